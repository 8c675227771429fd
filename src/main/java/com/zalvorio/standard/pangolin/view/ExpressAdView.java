/*
 * Container that loads one template ad into itself. The setters record the placement code, type,
 * width in dp and source, and loadAd must be called after them. Source "ks" loads a Kuaishou feed
 * ad. Any other source loads a TT ad: a banner when the type is "banner", a feed ad otherwise.
 * When the ad arrives, showAd replaces whatever the container held.
 */
package com.zalvorio.standard.pangolin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.common.core.util.ScreenUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * 模板广告容器
 */
public class ExpressAdView extends FrameLayout {

    private String adCode;
    private String adType;
    private String adSource;
    private float adWidth;

    public ExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdPost(String adCode) {
        this.adCode = adCode;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdWidth(float adWidth) {
        this.adWidth = adWidth;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void loadAd() {
        // 快手信息流
        if ("ks".equals(adSource)) {
            new KsLoadManager().loadConfigFeedAd(adCode, new KsLoadManager.FeedAdListener() {
                @Override
                public void onFeedAdLoad(List<KsFeedAd> ads) {
                    // Uses the first ad returned and builds its view with this container's
                    // context.
                    showAd(ads.get(0).getFeedView(getContext()));
                }
            });
            // Returning here keeps the Kuaishou branch from also starting a TT load.
            return;
        }
        // 穿山甲 banner 或信息流
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                showAd(ads.get(0).getExpressAdView());
            }
        };
        // adWidth is passed on unchanged, so it is 0 if setAdWidth was never called.
        if ("banner".equals(adType)) new TTAdNative().loadBannerExpressAd(getContext(), adCode, adWidth, listener);
        else new TTAdNative().loadNativeExpressAd(getContext(), adCode, adWidth, listener);
    }

    private void showAd(View adView) {
        // Clears the old ad and detaches the new view from any earlier parent, because addView
        // throws for a view that already has one.
        removeAllViews();
        ScreenUtils.getInstance().removeFromParent(adView);
        addView(adView);
    }
}
