/*
 * Singleton for screen sizes taken from the system display metrics, dp-to-pixel conversion, and
 * detaching a view from its parent.
 */
package app.common.core.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtils {

    private static final ScreenUtils instance = new ScreenUtils();

    public static ScreenUtils getInstance() {
        return instance;
    }

    public float getScreenWidthDp() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Pixels divided by density give dp, for example 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // 从父布局移除
    public void removeFromParent(View view) {
        // Does nothing when there is no parent or the parent is not a ViewGroup. Callers run it
        // before addView, which throws for a child that still has a parent.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
