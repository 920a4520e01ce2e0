/*
 * Shows download catalog nodes using three full-span providers and the initial node list passed to
 * the constructor. getItemType sends each ProductCatalogChildrenInfo to type 3, 4 or 5 by its
 * first and video flags, and any other node to 0.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.provider.resources.ResourcesVideoDownLoadChildrenChildrenProvider;
import com.ralvario.provider.resources.ResourcesVideoDownLoadChildrenProvider;
import com.ralvario.provider.resources.ResourcesVideoDownLoadProvider;

import java.util.List;

public class ResourcesDownLoadAdapter extends BaseNodeAdapter {

    public ResourcesDownLoadAdapter(List<BaseNode> data) {
        super(data);
        addFullSpanNodeProvider(new ResourcesVideoDownLoadProvider());
        addFullSpanNodeProvider(new ResourcesVideoDownLoadChildrenProvider());
        addFullSpanNodeProvider(new ResourcesVideoDownLoadChildrenChildrenProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof ProductCatalogChildrenInfo) {
            ProductCatalogChildrenInfo item1 = (ProductCatalogChildrenInfo) item;
            // A first non-video node gets 3 and any other non-video node gets 4. Every video node
            // gets 5 whatever its first flag, so isFrist true with isVideo true returns 5.
            if (item1.isFrist()) {
                if(!item1.isVideo()){
                    return 3;
                }
            }
            if (!item1.isVideo()) {
                return 4;
            }
            return 5;
        }
        return 0;
    }


}
