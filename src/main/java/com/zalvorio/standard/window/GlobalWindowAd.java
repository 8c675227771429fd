/*
 * FrameLayout holding a single 56 dp square image pinned to the end edge and centred vertically.
 * setAdInfo loads the config's icon URL into it.
 */
package com.zalvorio.standard.window;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.common.core.util.ImageLoader;
import app.common.core.util.ScreenUtils;

/**
 * 全局浮窗广告：透明层，只在右侧显示一张小图，不拦截触摸
 */
public class GlobalWindowAd extends FrameLayout {

    private final ImageView ivIcon;

    public GlobalWindowAd(Context context) {
        super(context);
        int size = ScreenUtils.getInstance().dp2px(56);
        ivIcon = new ImageView(context);
        // END follows layout direction, so in a right-to-left layout the icon sits on the left.
        addView(ivIcon, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setAdInfo(GlobalConfig config) {
        ImageLoader.getInstance().loadImage(ivIcon, config.getIcon());
    }
}
