// 替身（stand-in）：穿山甲模板广告，只有本项目调用的成员。
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeExpressAd {

    private final View view;

    public TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }
}
