/*
 * Single-layout adapter for recommended assist entries that binds a title and a rounded icon to
 * each row and tags the row view with its item, so click handlers can read the item back.
 */
package com.zalvorio.standard.main.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.core.util.ImageLoader;
import app.common.core.util.ScreenUtils;
import app.common.core.widget.RoundOutlineProvider;

import com.candy.strange.flute.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvorio.standard.main.data.AssistInfo;

import java.util.List;

public class AssistRecAdapter extends BaseQuickAdapter<AssistInfo, BaseViewHolder> {

    public AssistRecAdapter(@Nullable List<AssistInfo> data) {
        super(R.layout.item_assist_rec, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AssistInfo item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_title, item.getTitle());
        // 图标
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // 圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A 12 dp corner radius is applied only on API 21+; below that the icon keeps square
            // corners.
            ivIcon.setOutlineProvider(new RoundOutlineProvider(ScreenUtils.getInstance().dp2px(12)));
        }
        // 加载图片
        ImageLoader.getInstance().loadImage(ivIcon, item.getIcon());
    }
}
