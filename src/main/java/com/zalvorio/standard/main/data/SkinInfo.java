/*
 * Skin list row. Gson fills title and icon through the no-argument constructor; the ad constructor
 * makes an itemType 2 ad row with both fields null.
 */
package com.zalvorio.standard.main.data;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;

// 皮肤信息
public class SkinInfo extends FeedAdItem {

    private String title;
    private String icon;

    public SkinInfo() {
    }

    public SkinInfo(TTNativeExpressAd expressAd, KsFeedAd ksFeedAd) {
        super(expressAd, ksFeedAd);
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
