/*
 * Draws a catalog title row in the node tree. The row shows the node's HTML name and marks its
 * indicator as selected while the node is expanded. Tapping the row makes the adapter expand or
 * collapse the node, so the indicator follows the expansion state each time the row is bound
 * again.
 */
package com.ralvario.provider.product;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductCatalogInfo;
import com.ralvario.info.ProductEntity;

public class ProductCatalogProvider extends BaseNodeProvider {
    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast only holds because this provider answers for TITLE_TYPE, so the adapter sends
        // it catalog title nodes.
        ProductCatalogInfo cateInfo = (ProductCatalogInfo) item;
        WordImgTextView title = helper.getView(R.id.title);
        View view = helper.getView(R.id.choice);
        title.setTitleFromHtml(cateInfo.getName());
        // Selected means expanded, so the indicator flips each time onClick toggles the node.
        view.setSelected(cateInfo.isExpanded());
    }

    @Override
    public int getItemViewType() {
        return ProductEntity.TITLE_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_catalog_title;
    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
