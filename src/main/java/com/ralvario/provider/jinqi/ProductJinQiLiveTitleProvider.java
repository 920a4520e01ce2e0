/*
 * Renders a JinQiLiveProductInfo group header as an item_jinqi_live_product_title row, showing
 * only its time string. A tap toggles the group open or closed, so its product rows appear or
 * disappear below it.
 */
package com.ralvario.provider.jinqi;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.JinQiLiveProductInfo;

import org.jetbrains.annotations.NotNull;

public class ProductJinQiLiveTitleProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Header nodes use type 1 and product rows use type 2; keeping them distinct lets the
        // adapter pick the right provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jinqi_live_product_title;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        JinQiLiveProductInfo entity = (JinQiLiveProductInfo) baseNode;
        // The header displays getTimeStr directly, with no formatting at this point.
        baseViewHolder.setText(R.id.title, entity.getTimeStr());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode baseNode, int position) {
        getAdapter().expandOrCollapse(position);
    }

}
