/*
 * Singleton for one rewarded-video request at a time. loadRewardVideo stores the placement, tagged
 * type "reward", and the failure callback, then returns the instance so q can be chained. q picks
 * the ad SDK by the stored source. The calls must come in that order, because q reads the stored
 * post and throws NullPointerException if loadRewardVideo never ran. State lives on the shared
 * instance, so a new loadRewardVideo replaces the pending request and callback.
 */
package app.common.core.ad.manager;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.KsLoadManager;
import com.zalvorio.standard.pangolin.data.PostConfig;

import i.k.b_2;

/**
 * 激励视频
 */
public class RewardVideoManager {

    private static final RewardVideoManager instance = new RewardVideoManager();
    private PostConfig post;
    private b_2<String> onFail;

    public static RewardVideoManager getInstance() {
        return instance;
    }

    // 记下广告请求
    public RewardVideoManager loadRewardVideo(String adCode, String adSource, b_2<String> onFail) {
        this.post = new PostConfig(adCode, "reward", adSource);
        this.onFail = onFail;
        return this;
    }

    // 加载并播放，发放奖励后回调
    public void q(final b_2<PostConfig> onReward) {
        // The request is copied into a final local so each callback reports the request current
        // when q ran, even if loadRewardVideo is called again before the ad answers.
        final PostConfig request = post;
        // Source "tt" goes to TTAdNative and "ks" to KsLoadManager. Any other value, including
        // null, only reaches onFail with a message and never calls onReward.
        if ("tt".equals(request.getAd_source())) {
            new TTAdNative().loadRewardVideoAd(request.getAd_code(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onRewardVerify() {
                    onReward.call(request);
                }
            });
        } else if ("ks".equals(request.getAd_source())) {
            new KsLoadManager().loadRewardVideoAd(request.getAd_code(), new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onRewardVerify() {
                    onReward.call(request);
                }
            });
        } else if (onFail != null) {
            onFail.call("未知的广告来源: " + request.getAd_source());
        }
    }
}
