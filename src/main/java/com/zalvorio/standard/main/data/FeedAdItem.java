/*
 * Base for list rows that a multi-type adapter tells apart with getItemType. Rows parsed from
 * config keep the default type 1. Rows built with an ad get type 2 and carry the TT or the
 * Kuaishou ad; MainPresenter passes null for the other one.
 */
package com.zalvorio.standard.main.data;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kwad.sdk.api.KsFeedAd;

/**
 * 列表项：itemType 1 为数据行，2 为信息流广告行
 */
public class FeedAdItem implements MultiItemEntity {

    private int itemType = 1;
    /**
     * transient keeps Gson from reading or writing the ad objects, so they exist only at runtime.
     */
    private transient TTNativeExpressAd expressAd;
    private transient KsFeedAd ksFeedAd;

    public FeedAdItem() {
    }

    public FeedAdItem(TTNativeExpressAd expressAd, KsFeedAd ksFeedAd) {
        this.itemType = 2;
        this.expressAd = expressAd;
        this.ksFeedAd = ksFeedAd;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public KsFeedAd getKsFeedAd() {
        return ksFeedAd;
    }
}
