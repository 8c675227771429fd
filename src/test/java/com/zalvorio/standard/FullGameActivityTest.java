/*
 * Robolectric tests of FullGameActivity. Each test loads a JSON config, starts the activity and
 * drains the main looper so ad callbacks posted there run. They check the WebView's last URL, the
 * banner slot, the JavaScript bridge's reward flow and the back-press exit.
 */
package com.zalvorio.standard;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.core.ad.manager.RewardVideoManager;
import app.common.core.config.manager.ConfigManager;

import com.candy.strange.flute.R;
import com.zalvorio.standard.game.activity.FullGameActivity;
import com.zalvorio.standard.pangolin.data.PostConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import i.k.b_2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FullGameActivityTest {

    private FullGameActivity start(String json) {
        // The config is loaded before setup so the activity sees this JSON when it is created;
        // idle then runs callbacks that TTAdNative posts to the main looper.
        ConfigManager.getInstance().loadConfig(new StringReader(json));
        FullGameActivity activity = Robolectric.setupActivity(FullGameActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String lastUrl(FullGameActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void loadsConfiguredOrDefaultUrl() {
        assertEquals("https://g.test/", lastUrl(start("{'game_url':'https://g.test/'}")));
        // An empty game_url is expected to fall back to the default game address.
        assertEquals("https://game.example/play/", lastUrl(start("{'game_url':''}")));
    }

    @Test
    public void bannerOnlyWithPostConfig() {
        // With a post entry, the first child of ad_view must be the banner view whose text names
        // the source and code 7.
        ViewGroup ad = start("{'post':{'ad_code':'7','ad_type':'banner','ad_source':'tt'}}").findViewById(R.id.ad_view);
        assertEquals("Pangle banner 7", ((TextView) ad.getChildAt(0)).getText().toString());
        // With no post entry, ad_view must stay empty.
        ad = start("{}").findViewById(R.id.ad_view);
        assertEquals(0, ad.getChildCount());
    }

    @Test
    public void rewardVideoContinuesGame() {
        FullGameActivity activity = start("{}");
        // Gets the object registered as "injectedObject" so the test can call it the way page
        // JavaScript would.
        FullGameActivity.JsBridge bridge = (FullGameActivity.JsBridge) shadowOf(activity.webView).getJavascriptInterface("injectedObject");
        // A message other than show_reward_video must leave the game page as the last loaded URL.
        bridge.setJsContent("other", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://game.example/play/", lastUrl(activity));
        // show_reward_video runs a rewarded ad; once the reward arrives, the game resumes by
        // loading javascript:continue_game().
        bridge.setJsContent("show_reward_video", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:continue_game()", lastUrl(activity));
    }

    @Test
    public void unknownRewardSourceFailsWithoutReward() {
        final List<Object> calls = new ArrayList<>();
        // Source "none" matches neither SDK, so only the failure callback may run.
        RewardVideoManager.getInstance().loadRewardVideo("1", "none", new b_2<String>() {
            @Override
            public void call(String message) {
                calls.add("fail");
            }
        }).q(new b_2<PostConfig>() {
            @Override
            public void call(PostConfig post) {
                calls.add(post);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The list must hold exactly one "fail" and no PostConfig.
        assertEquals(Collections.singletonList("fail"), calls);
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        FullGameActivity activity = start("{}");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows the exit hint toast.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        // 上次按下已超过 2 秒：再提示一次
        activity.lastBackPressTime -= 3000;
        // Three seconds after the previous press, this counts as a first press again, so the
        // activity keeps running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        // A second press right after the last one finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
