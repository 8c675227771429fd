// 替身（stand-in）：快手广告 SDK 在此拿不到，只留本项目调用的成员。
// 加载总在主线程稍后回调；激励视频视为看完并发放奖励。
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    /**
     * Unlike the Kuaishou SDK listener, this declares no onError, so a failed load is never
     * reported.
     */
    public interface FeedAdListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onRewardVerify();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadConfigFeedAd(String code, final FeedAdListener listener) {
        final KsFeedAd ad = new KsFeedAd(code);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFeedAdLoad(Collections.singletonList(ad));
            }
        });
    }

    public void loadRewardVideoAd(String code, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVerify();
            }
        });
    }
}
