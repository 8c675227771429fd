/*
 * Outline provider that gives a view rounded corners of a fixed pixel radius over its full width
 * and height. It also turns on clipping each time the outline is computed, so setting it on a view
 * both shapes and clips the view.
 */
package app.common.core.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

// 圆角轮廓，视图按它裁剪
public class RoundOutlineProvider extends ViewOutlineProvider {

    private final int radius;

    public RoundOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        view.setClipToOutline(true);
    }
}
