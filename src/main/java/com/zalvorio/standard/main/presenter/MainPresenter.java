/*
 * Presenter for MainActivity that loads two feed ads from the config's post placement, one for the
 * assist list and one for the skin list. Each load goes to KsLoadManager when the source is "ks"
 * and to TTAdNative otherwise. The first ad returned is handed to the view, with the assist flag
 * saying which list gets it.
 */
package com.zalvorio.standard.main.presenter;

import android.content.Context;

import app.common.core.ad.manager.AdPostManager;
import app.common.core.presenter.BasePresenter;
import app.common.core.util.ScreenUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.zalvorio.standard.main.activity.MainActivity;
import com.zalvorio.standard.pangolin.data.PostConfig;

import java.util.List;

public class MainPresenter extends BasePresenter<MainActivity> {

    // 助手列表和皮肤列表各加载一条信息流广告
    public void loadFeedAds(Context context) {
        PostConfig post = AdPostManager.getInstance().getPostConfig();
        // Without a post entry neither list gets an ad row.
        if (post == null) return;
        loadFeedAd(context, post, true);
        loadFeedAd(context, post, false);
    }

    private void loadFeedAd(Context context, PostConfig post, final boolean assist) {
        // Unlike RewardVideoManager, any source other than "ks", including null, takes the
        // TTAdNative branch here rather than failing.
        if ("ks".equals(post.getAd_source())) {
            new KsLoadManager().loadConfigFeedAd(post.getAd_code(), new KsLoadManager.FeedAdListener() {
                @Override
                public void onFeedAdLoad(List<KsFeedAd> ads) {
                    // Drops the result if the view was detached in the meantime; only the first ad
                    // in the list is used.
                    if (view != null) view.onFeedAd(assist, null, ads.get(0));
                }
            });
        } else {
            // The width is the screen width in dp less 32, so a 360 dp screen requests a 328 dp
            // ad.
            float width = ScreenUtils.getInstance().getScreenWidthDp() - 32;
            new TTAdNative().loadNativeExpressAd(context, post.getAd_code(), width, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (view != null) view.onFeedAd(assist, ads.get(0), null);
                }
            });
        }
    }
}
