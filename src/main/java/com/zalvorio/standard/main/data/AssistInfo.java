package com.zalvorio.standard.main.data;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kwad.sdk.api.KsFeedAd;

/**
 * 助手信息，itemType 2 为信息流广告行
 */
public class AssistInfo implements MultiItemEntity {

    private String title;
    private String sub_title;
    private String package_name;
    private String icon;
    private int itemType = 1;
    private transient TTNativeExpressAd expressAd;
    private transient KsFeedAd ksFeedAd;

    public AssistInfo() {
    }

    public AssistInfo(TTNativeExpressAd expressAd, KsFeedAd ksFeedAd) {
        this.itemType = 2;
        this.expressAd = expressAd;
        this.ksFeedAd = ksFeedAd;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getIcon() {
        return icon;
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
