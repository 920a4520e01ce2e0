/*
 * Lists mixed product search results with load-more support, choosing one of four item providers
 * for each row through getItemType.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.TitleInfo;
import com.ralvario.provider.xuanke.LiveProvider;
import com.ralvario.provider.xuanke.PkgProvider;
import com.ralvario.provider.xuanke.TitleProvider;
import com.ralvario.provider.xuanke.VideoProvider;

import java.util.List;

public class SearchProductAdapter extends BaseProviderMultiAdapter<BaseExpandNode> implements LoadMoreModule {
    public SearchProductAdapter() {
        addItemProvider(new LiveProvider());
        addItemProvider(new PkgProvider());
        addItemProvider(new VideoProvider());
        addItemProvider(new TitleProvider());
    }

    /**
     * A ProductDetailInfo row gets 0 when it is live or zhiboComp, 1 when it is video or
     * videoComb, and 2 otherwise. TitleInfo rows get 3 and any other node gets 4. The checks run
     * in that order, so an item flagged both live and video gets 0.
     */
    @Override
    protected int getItemType(List<? extends BaseExpandNode> list, int i) {
        BaseExpandNode item = list.get(i);
        if (item instanceof ProductDetailInfo) {
            ProductDetailInfo info = (ProductDetailInfo) item;
            if (info.isLive() || info.isZhiboComp()) {
                return 0;
            }
            if (info.isVideo() || info.isVideoComb()) {
                return 1;
            }
            return 2;
        }
        if (item instanceof TitleInfo) {
            return 3;
        }
        return 4;
    }
}
