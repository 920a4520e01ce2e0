/*
 * Shows a product catalogue tree of section titles, video entries at several depths and live
 * entries, each drawn by a full-span provider. The four providers after the title provider all
 * receive the same presenter, type, Id and play listener. getItemType picks among them for each
 * node.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductCatalogInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.provider.product.ProductCatalogProvider;
import com.ralvario.provider.product.ProductLiveProvider;
import com.ralvario.provider.product.ProductVideoChildrenChildrenProvider;
import com.ralvario.provider.product.ProductVideoChildrenProvider;
import com.ralvario.provider.product.ProductVideoProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProductCatalogAdapter extends BaseNodeAdapter {
    public ProductCatalogAdapter(MainPresenter presenter, int type, int Id, OnPlayListener listener) {
        addFullSpanNodeProvider(new ProductCatalogProvider());
        addFullSpanNodeProvider(new ProductVideoProvider(presenter, type, Id, listener));
        addFullSpanNodeProvider(new ProductVideoChildrenProvider(presenter, type, Id, listener));
        addFullSpanNodeProvider(new ProductVideoChildrenChildrenProvider(presenter, type, Id, listener));
        addFullSpanNodeProvider(new ProductLiveProvider(presenter, type, Id, listener));
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof ProductCatalogInfo) {
            return ProductEntity.TITLE_TYPE;
        } else if (item instanceof ProductCatalogChildrenInfo) {
            // A Live resource type wins first. After that, a node with isFrist set and isVideo
            // false is VIDEO_TYPE, any other non-video node is VIDEO_TYPE_1, and a video node is
            // VIDEO_TYPE_2 whatever isFrist says. For example, isFrist true with isVideo true
            // gives VIDEO_TYPE_2.
            ProductCatalogChildrenInfo video = (ProductCatalogChildrenInfo) item;
            // equals is called on the value getItemResType returns, so that value must not be null
            // for child nodes.
            if (video.getItemResType().equals("Live")) {
                return ProductEntity.LIVE_TYPE;
            }
            if (video.isFrist()) {
                if (!video.isVideo()) {
                    return ProductEntity.VIDEO_TYPE;
                }
            }
            if (!video.isVideo()) {
                return ProductEntity.VIDEO_TYPE_1;
            } else {
                return ProductEntity.VIDEO_TYPE_2;
            }

        }
        return 0;
    }

}
