/*
 * Robolectric tests of MainActivity. Each test formats a config with the is_forbid flag and the ad
 * source, builds the activity and drains the main looper so the feed-ad loads arrive. They compare
 * the visible texts of each list, count global overlay views on the decor view, check that destroy
 * detaches the presenter, and check the app label override.
 */
package com.zalvorio.standard;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.core.config.manager.ConfigManager;
import app.common.core.constant.Constants;
import app.common.core.util.AppInfoManager;

import com.candy.strange.flute.R;
import com.zalvorio.standard.main.activity.MainActivity;
import com.zalvorio.standard.main.presenter.MainPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.StringReader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The first %s is is_forbid and the second is the ad source. A1's package is this app's own,
     * so it counts as installed and shows 打开; A2's is not installed and shows 下载.
     */
    private static final String JSON = "{'cpl_ad':{'is_forbid':'%s'},'post':{'ad_code':'7','ad_source':'%s'},'assists':["
            + "{'title':'A1','sub_title':'S1','package_name':'com.candy.strange.flute'},"
            + "{'title':'A2','sub_title':'S2','package_name':'no.such.app'}],'skins':[{'title':'K1'},{'title':'K2'}]}";

    private ActivityController<MainActivity> start(String json) {
        ConfigManager.getInstance().loadConfig(new StringReader(json));
        // setup runs create through resume; idle then delivers the posted feed-ad callbacks.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    // 视图树里显示的文字，以 | 连接
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // Walks depth-first, a parent before its children, and skips TextViews that are not shown.
        if (view instanceof TextView && view.isShown()) sb.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }

    private static int overlays(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int count = 0;
        // Counts only direct children of the decor view that have the window_global id.
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i).getId() == R.id.window_global) count++;
        return count;
    }

    @Test
    public void listsShowAssistsSkinsAndPangleAds() {
        MainActivity activity = start(String.format(JSON, "1", "tt")).get();
        assertEquals("A1|A2|", texts(activity.findViewById(R.id.rv_rec)));
        // Expected order: each assist's title, subtitle and button, then the single ad row
        // appended by onFeedAd.
        assertEquals("A1|S1|打开|A2|S2|下载|Pangle feed 7|", texts(activity.findViewById(R.id.rv_assist)));
        assertEquals("K1|K2|Pangle feed 7|", texts(activity.findViewById(R.id.rv_skins)));
    }

    @Test
    public void kuaishouSourceShowsKuaishouFeedAds() {
        MainActivity activity = start(String.format(JSON, "1", "ks")).get();
        assertEquals("A1|S1|打开|A2|S2|下载|Kuaishou feed 7|", texts(activity.findViewById(R.id.rv_assist)));
        assertEquals("K1|K2|Kuaishou feed 7|", texts(activity.findViewById(R.id.rv_skins)));
    }

    @Test
    public void overlayOnceOnlyWhenForbidIsOne() {
        MainActivity activity = start(String.format(JSON, "1", "tt")).get();
        // Calling setContentView again must not add a second overlay.
        activity.setContentView(R.layout.activity_main);
        assertEquals(1, overlays(activity));
        // is_forbid "0", or no cpl_ad at all, gives no overlay.
        assertEquals(0, overlays(start(String.format(JSON, "0", "tt")).get()));
        assertEquals(0, overlays(start("{}").get()));
    }

    @Test
    public void destroyRemovesOverlayAndDetachesPresenter() {
        ActivityController<MainActivity> controller = start(String.format(JSON, "1", "tt"));
        MainPresenter presenter = controller.get().presenter;
        RecyclerView rvAssist = controller.get().findViewById(R.id.rv_assist);
        // After destroy the presenter is detached, so the new loadFeedAds result is dropped. The
        // assist list keeps 3 items, two assists plus the first ad, and the overlay is gone.
        controller.destroy();
        presenter.loadFeedAds(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, overlays(controller.get()));
        assertEquals(3, rvAssist.getAdapter().getItemCount());
    }

    @Test
    public void labelReadsAppNameAndRecordsRealLabel() {
        Context app = RuntimeEnvironment.getApplication();
        // loadLabel returns the fixed name, and along the way records the label from resources in
        // AppInfoManager.
        assertEquals(Constants.APP_NAME, app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(app.getString(R.string.app_name), AppInfoManager.getInstance().getAppName());
    }
}
