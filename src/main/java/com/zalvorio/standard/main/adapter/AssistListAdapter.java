/*
 * Multi-type list adapter for assist entries. Type 1 rows show a title, subtitle, rounded icon and
 * an open or download label; type 2 rows host a feed ad; type 0 rows use a placeholder layout with
 * nothing bound. convert dispatches on getItemType, and null items or any other type are left
 * unbound.
 */
package com.zalvorio.standard.main.adapter;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.core.install.PackageHelper;
import app.common.core.util.ImageLoader;
import app.common.core.util.ScreenUtils;
import app.common.core.widget.RoundOutlineProvider;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.candy.strange.flute.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvorio.standard.AppGame;
import com.zalvorio.standard.main.data.AssistInfo;
import com.kwad.sdk.api.KsFeedAd;

import java.util.List;

public class AssistListAdapter extends BaseMultiItemQuickAdapter<AssistInfo, BaseViewHolder> {

    public AssistListAdapter(List<AssistInfo> data) {
        super(data);
        // These type ids must match the values AssistInfo.getItemType returns, or rows get the
        // wrong layout.
        addItemType(0, R.layout.item_unknown);
        addItemType(1, R.layout.item_assist_info);
        addItemType(2, R.layout.item_stream_adv);
    }

    @Override
    public void convert(BaseViewHolder helper, AssistInfo item) {
        if (item == null) return;

        switch (item.getItemType()) {
            case 1: {
                bindAssistItem(helper, item);
                break;
            }

            case 2: {
                bindStreamAd(helper, item);
                break;
            }
        }
    }

    public final void bindAssistItem(BaseViewHolder helper, AssistInfo item) {
        // The tag lets click handlers read the row's item back from its view.
        helper.itemView.setTag(item);
        // 信息项
        helper.setText(R.id.tv_desp, item.getSub_title())
                .setText(R.id.tv_download, PackageHelper.getInstance().isAppInstalled(AppGame.getInstance().getContext(),
                        item.getPackage_name()) ? "打开" : "下载");
        // 标题
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        tvTitle.getPaint().setFakeBoldText(true);
        // 图标
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // 圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clips the icon to 12 dp rounded corners on API 21+; older versions show square
            // icons.
            ivIcon.setOutlineProvider(new RoundOutlineProvider(ScreenUtils.getInstance().dp2px(12)));
        }
        // 加载图片
        ImageLoader.getInstance().loadImage(ivIcon, item.getIcon());
    }

    public final void bindStreamAd(BaseViewHolder helper, AssistInfo item) {
        // 信息流广告容器
        FrameLayout adContainer = helper.getView(R.id.item_stream_container);
        // 信息流广告数据
        TTNativeExpressAd adData = item.getExpressAd();
        KsFeedAd feedAd = item.getKsFeedAd();
        // 圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            adContainer.setOutlineProvider(new RoundOutlineProvider(ScreenUtils.getInstance().dp2px(12)));
        }

        // Width is the screen width minus 32 dp, converted to px; for example, a 360 dp screen
        // gives a 328 dp container.
        float adW = ScreenUtils.getInstance().getScreenWidthDp() - 32;
        adContainer.getLayoutParams().width = ScreenUtils.getInstance().dp2px(adW);
        adContainer.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // 显示信息流广告
        adContainer.removeAllViews();
        // An ad view can have only one parent, so it is detached from any earlier container before
        // being added. When both ads are present only the express ad is shown; with neither, the
        // container stays empty after clearing.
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
