/*
 * Lists selectable products with load-more support, sending each ProductDetailInfo to the live,
 * video or package provider according to its flags.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.provider.xuanke.LiveProvider;
import com.ralvario.provider.xuanke.PkgProvider;
import com.ralvario.provider.xuanke.VideoProvider;

import java.util.List;

public class XuanKeProductAdapter extends BaseProviderMultiAdapter<BaseExpandNode> implements LoadMoreModule {
    public XuanKeProductAdapter() {
        addItemProvider(new LiveProvider());
        addItemProvider(new VideoProvider());
        addItemProvider(new PkgProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseExpandNode> list, int i) {
        BaseExpandNode item = list.get(i);
        if(item instanceof ProductDetailInfo){
            ProductDetailInfo info= (ProductDetailInfo) item;
            // Flags are checked in order: live or zhiboComp gives 0, then video or videoComb gives
            // 1, then study gives 2.
            if(info.isLive()||info.isZhiboComp()){
                return 0;
            }
            if(info.isVideo()||info.isVideoComb()){
                return 1;
            }
            if(info.isStudy()){
                return 2;
            }
        }
        // Everything else falls back to 1, the same value as video products. That includes a
        // ProductDetailInfo with none of these flags and a node of any other class.
        return 1;
    }
}
