/*
 * List row for an assist app. Gson fills title, sub_title, package_name and icon through the
 * no-argument constructor. The ad constructor builds an itemType 2 ad row and leaves those fields
 * null.
 */
package com.zalvorio.standard.main.data;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;

// 助手信息
public class AssistInfo extends FeedAdItem {

    private String title;
    private String sub_title;
    private String package_name;
    private String icon;

    public AssistInfo() {
    }

    public AssistInfo(TTNativeExpressAd expressAd, KsFeedAd ksFeedAd) {
        super(expressAd, ksFeedAd);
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
}
