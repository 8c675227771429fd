// 替身（stand-in）：穿山甲广告 SDK 在此拿不到，只留本项目调用的成员。
// 加载总在主线程稍后回调；广告是写着 SDK 名和广告位的纯色占位视图，激励视频视为看完并发放奖励。
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    public interface NativeExpressAdListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onRewardVerify();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadBannerExpressAd(Context context, String code, float widthDp, NativeExpressAdListener listener) {
        load(context, "Pangle banner " + code, widthDp, listener);
    }

    public void loadNativeExpressAd(Context context, String code, float widthDp, NativeExpressAdListener listener) {
        load(context, "Pangle feed " + code, widthDp, listener);
    }

    /**
     * Here the code argument is ignored and nothing is fetched or shown, unlike the Pangle SDK,
     * which loads an ad for that placement before any reward callback.
     */
    public void loadRewardVideoAd(String code, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify();
            }
        });
    }

    private void load(Context context, String text, float widthDp, final NativeExpressAdListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density), (int) (56 * density)));
        final TTNativeExpressAd ad = new TTNativeExpressAd(view);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(Collections.singletonList(ad));
            }
        });
    }
}
