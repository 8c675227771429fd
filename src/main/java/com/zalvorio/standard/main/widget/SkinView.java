/*
 * Vertical LinearLayout built in code, with an image above a title. bindSkin shows the skin's
 * title and loads its icon URL into the image.
 */
package com.zalvorio.standard.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.core.util.ImageLoader;
import app.common.core.util.ScreenUtils;

import com.zalvorio.standard.main.data.SkinInfo;

/**
 * 皮肤项：图片和标题
 */
public class SkinView extends LinearLayout {

    private final ImageView ivSkin;
    private final TextView tvTitle;

    public SkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ivSkin = new ImageView(context);
        // The size is converted with the system display metrics, so at density 2.0 the image is
        // 192 by 128 pixels.
        addView(ivSkin, ScreenUtils.getInstance().dp2px(96), ScreenUtils.getInstance().dp2px(64));
        tvTitle = new TextView(context);
        addView(tvTitle);
    }

    public void bindSkin(int position, int total, SkinInfo skin, String skinType, boolean selected) {
        // A null title shows as empty text.
        tvTitle.setText(skin.getTitle());
        ImageLoader.getInstance().loadImage(ivSkin, skin.getIcon());
    }
}
