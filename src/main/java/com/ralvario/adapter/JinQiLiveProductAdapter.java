/*
 * Shows a tree of live-product nodes through two full-span providers: a title provider and a live
 * provider built from the sideline flag. Row types come from each node's class. setStatus forwards
 * an open flag to the live provider kept in the field.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.info.JinQiLiveProductInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.provider.jinqi.ProductJinQiLiveProvider;
import com.ralvario.provider.jinqi.ProductJinQiLiveTitleProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class JinQiLiveProductAdapter extends BaseNodeAdapter {
    private ProductJinQiLiveProvider liveProvider;
    public JinQiLiveProductAdapter(boolean sideline) {
        addFullSpanNodeProvider(new ProductJinQiLiveTitleProvider());
        liveProvider = new ProductJinQiLiveProvider(sideline);
        addFullSpanNodeProvider(liveProvider);
    }

    public void setStatus(boolean open){
        liveProvider.setStatus(open);
    }

    /**
     * A JinQiLiveProductInfo node maps to 1, a ProductDetailInfo node to 2, and any other node to
     * 0.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof JinQiLiveProductInfo) {
            return 1;
        } else if (item instanceof ProductDetailInfo) {
            return 2;
        }
        return 0;
    }

}
