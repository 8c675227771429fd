/*
 * Multi-type adapter for skin lists. Type 1 rows hand position, list size, item and the adapter's
 * skin type to SkinView.bindSkin; type 2 rows host a feed ad; type 0 rows use a placeholder
 * layout. Null items and other types are left unbound, and the ad binding follows the same steps
 * as in AssistListAdapter.
 */
package com.zalvorio.standard.main.adapter;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.common.core.util.ScreenUtils;
import app.common.core.widget.RoundOutlineProvider;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.candy.strange.flute.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvorio.standard.main.data.SkinInfo;
import com.zalvorio.standard.main.widget.SkinView;
import com.kwad.sdk.api.KsFeedAd;

import java.util.List;

/**
 * 皮肤列表适配器
 */
public class SkinsAdapter extends BaseMultiItemQuickAdapter<SkinInfo, BaseViewHolder> {

    // 皮肤类型
    public String skinType = "1";

    /**
     * The argument replaces the "1" default, so skinType is whatever the caller passes, including
     * null.
     */
    public SkinsAdapter(List<SkinInfo> data, String skinType) {
        super(data);
        this.skinType = skinType;
        addItemType(0, R.layout.item_unknown);
        addItemType(1, R.layout.item_skin_info);
        addItemType(2, R.layout.item_stream_adv);
    }

    @Override
    public void convert(BaseViewHolder helper, SkinInfo item) {
        if (item == null) return;

        switch (item.getItemType()) {
            case 1: {
                bindSkinItem(helper, item);
                break;
            }

            case 2: {
                bindStreamAd(helper, item);
                break;
            }
        }
    }

    public final void bindSkinItem(BaseViewHolder helper, SkinInfo item) {
        SkinView skinView = helper.getView(R.id.skin_item);
        // The size passed counts every row, ad and placeholder rows included, and
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
        // position.
        skinView.bindSkin(helper.getAdapterPosition(), getData().size(), item, skinType, false);
    }

    public final void bindStreamAd(BaseViewHolder helper, SkinInfo item) {
        // 信息流广告容器
        FrameLayout adContainer = helper.getView(R.id.item_stream_container);
        // 信息流广告数据
        TTNativeExpressAd adData = item.getExpressAd();
        KsFeedAd feedAd = item.getKsFeedAd();
        // 圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            adContainer.setOutlineProvider(new RoundOutlineProvider(ScreenUtils.getInstance().dp2px(12)));
        }

        // Width is the screen width minus 32 dp in px; for example, a 400 dp screen yields a 368
        // dp container whose height wraps its content.
        float adW = ScreenUtils.getInstance().getScreenWidthDp() - 32;
        adContainer.getLayoutParams().width = ScreenUtils.getInstance().dp2px(adW);
        adContainer.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // 显示信息流广告
        adContainer.removeAllViews();
        // The express ad takes precedence; a feed ad is shown only when there is no express ad.
        // Each ad view is detached from any old parent first, since a view can have only one
        // parent.
        if (adData != null) {
            ScreenUtils.getInstance().removeFromParent(adData.getExpressAdView());
            adContainer.addView(adData.getExpressAdView());
        } else if (feedAd != null) {
            View adView = feedAd.getFeedView(adContainer.getContext());
            ScreenUtils.getInstance().removeFromParent(adView);
            adContainer.addView(adView);
        }
    }
}
