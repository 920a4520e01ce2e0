/*
 * Maps catalog nodes in the offline download list to three providers, each given the
 * OnPlayListener. The adapter starts with no data, so nodes have to be supplied later through the
 * base adapter. The type mapping matches ResourcesDownLoadAdapter: first non-video nodes get 3,
 * other non-video nodes 4, video nodes 5 and everything else 0.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.provider.offline.ResourcesDownLoadChildrenChildrenProvider;
import com.ralvario.provider.offline.ResourcesDownLoadChildrenProvider;
import com.ralvario.provider.offline.ResourcesDownLoadProvider;

import java.util.List;

public class ResourcesDownLoadCatalogAdapter extends BaseNodeAdapter {
    public ResourcesDownLoadCatalogAdapter(OnPlayListener listener) {
        addFullSpanNodeProvider(new ResourcesDownLoadProvider(listener));
        addFullSpanNodeProvider(new ResourcesDownLoadChildrenProvider(listener));
        addFullSpanNodeProvider(new ResourcesDownLoadChildrenChildrenProvider(listener));

    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof ProductCatalogChildrenInfo) {
            ProductCatalogChildrenInfo item1 = (ProductCatalogChildrenInfo) item;
            // Because the check is nested, isFrist is ignored for video nodes, which always reach
            // 5.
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
