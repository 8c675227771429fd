// 替身（stand-in）：快手信息流广告，视图是写着 SDK 名和广告位的纯色占位。
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class KsFeedAd {

    private final String code;
    private TextView view;

    public KsFeedAd(String code) {
        this.code = code;
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = new TextView(context);
            view.setText("Kuaishou feed " + code);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFFEF6C00);
            view.setGravity(Gravity.CENTER);
            view.setMinHeight((int) (56 * context.getResources().getDisplayMetrics().density));
        }
        return view;
    }
}
