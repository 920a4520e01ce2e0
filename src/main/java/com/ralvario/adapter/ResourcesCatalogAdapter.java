/*
 * Builds the expandable resource catalog list. The constructor registers seven full-span node
 * providers. getItemType maps each node to a view type by its class and flags, and the adapter
 * hands each row to the provider for that type. The OnPlayListener goes to the video, live and
 * HuiFang providers, and MainPresenter goes only to the live provider. One provider is kept in a
 * field so that setCurrentId can forward the current id to it later.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.info.LineInfo;
import com.ralvario.info.LivePlanProductZhiBoInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.info.TitleInfo;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.provider.resources.ResourcesHuiFangLineProvider;
import com.ralvario.provider.resources.ResourcesHuiFangProvider;
import com.ralvario.provider.resources.ResourcesHuiFangTitleProvider;
import com.ralvario.provider.resources.ResourcesLiveProvider;
import com.ralvario.provider.resources.ResourcesVideoChildrenChildrenProvider;
import com.ralvario.provider.resources.ResourcesVideoChildrenProvider;
import com.ralvario.provider.resources.ResourcesVideoProvider;

import java.util.List;

public class ResourcesCatalogAdapter extends BaseNodeAdapter {
    /**
     * This is the only provider held by reference, because setCurrentId forwards to it.
     */
    ResourcesVideoChildrenChildrenProvider resourcesVideoChildrenChildrenProvider;

    public ResourcesCatalogAdapter(MainPresenter mainPresenter,OnPlayListener listener) {
        addFullSpanNodeProvider(new ResourcesVideoProvider(listener));
        addFullSpanNodeProvider(new ResourcesVideoChildrenProvider(listener));
        addFullSpanNodeProvider(resourcesVideoChildrenChildrenProvider = new ResourcesVideoChildrenChildrenProvider(listener));
        addFullSpanNodeProvider(new ResourcesLiveProvider(mainPresenter,listener));
        addFullSpanNodeProvider(new ResourcesHuiFangProvider(listener));
        addFullSpanNodeProvider(new ResourcesHuiFangTitleProvider());
        addFullSpanNodeProvider(new ResourcesHuiFangLineProvider());
    }

    public void setCurrentId(int id) {
        resourcesVideoChildrenChildrenProvider.setCurrentId(id);
    }


    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof ProductCatalogChildrenInfo) {
            ProductCatalogChildrenInfo item1 = (ProductCatalogChildrenInfo) item;
            // Live is tested first, so a live node gets LIVE_TYPE even when its first or video
            // flags are also set.
            if(item1.isLive()){
                return ProductEntity.LIVE_TYPE;
            }
            // isFrist matters only for non-video nodes. With isFrist true and isVideo false the
            // node gets VIDEO_TYPE. With isFrist true and isVideo true it skips both checks and
            // gets VIDEO_TYPE_2.
            if (item1.isFrist()) {
                if(!item1.isVideo()){
                    return ProductEntity.VIDEO_TYPE;
                }
            }
            if (!item1.isVideo()) {
                return ProductEntity.VIDEO_TYPE_1;
            }
            return ProductEntity.VIDEO_TYPE_2;
        }

        if(item instanceof LivePlanProductZhiBoInfo){
            return ProductEntity.VIDEO_HUIFANHG_TYPE;
        }
        if(item instanceof TitleInfo){
            return ProductEntity.VIDEO_HUIFANHG_TITLE_TYPE;
        }
        if(item instanceof LineInfo){
            // LineInfo maps to the literal type 1 rather than a ProductEntity constant, and any
            // other node class falls back to 0.
            return 1;
        }
        return 0;
    }
}
