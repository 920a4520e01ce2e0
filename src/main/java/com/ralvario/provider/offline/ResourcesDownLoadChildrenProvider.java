/*
 * Binds a third-level catalog row with a nested list of its related course items, a dotted title
 * number taken from its parent, and an expand indicator. The indicator is hidden when the node has
 * no children and otherwise shows as selected while expanded. Tapping the row toggles expansion,
 * and the next bind reflects the new state. The play listener passed in is only forwarded to the
 * nested related-items adapter.
 */
package com.ralvario.provider.offline;

import android.view.View;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.adapter.VideoRelateCourseAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductRelateCourseInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.OnPlayListener;

import java.util.ArrayList;
import java.util.List;

// 三级标题。
public class ResourcesDownLoadChildrenProvider extends BaseNodeProvider {

    /**
     * Forwarded to every VideoRelateCourseAdapter this provider creates; it is never called
     * directly here.
     */
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public ResourcesDownLoadChildrenProvider(OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Type 4, between the second-level provider's 3 and the fourth-level provider's 5.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_download_catalog_children;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode baseNode) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) baseNode;

        WordImgTextView title = (WordImgTextView) holder.getView(R.id.title);
        View choice = holder.getView(R.id.choice);
        BaseRecyclerView recyclerView = (BaseRecyclerView) holder.getView(R.id.recycler);
        // Gathers every after-list's related resources, then every before-list's, into one flat
        // list.
        List<ProductRelateCourseItemInfo> infoList = new ArrayList<>();
        for (int i = 0; i < childrenInfo.getAfterRelateCourseItemDtos().size(); i++) {
            infoList.addAll(childrenInfo.getAfterRelateCourseItemDtos().get(i).getItemRelateRes());
        }

        for (int i = 0; i < childrenInfo.getBeforeRelateCourseItemDtos().size(); i++) {
            infoList.addAll(childrenInfo.getBeforeRelateCourseItemDtos().get(i).getItemRelateRes());
        }

        // An empty list hides the nested view but leaves its adapter in place for later binds.
        if (infoList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The first bind of a recycled view creates the adapter and sets the divider; later
            // binds only replace the data.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setDivider(20, 0);
                recyclerView.setAdapter(new VideoRelateCourseAdapter(infoList, true, listener));
            } else {
                ((VideoRelateCourseAdapter) recyclerView.getAdapter()).setNewInstance(infoList);
            }
        }

        // The number is the parent's position plus this row's place among the parent's children.
        // Example: parent with position 2, this row as its second child gives "2.2.Title". With no
        // parent (-1), only the node's own position is used.
        int pos = getAdapter().findParentNode(baseNode);
        if (pos == -1) {
            title.setTitleFromHtml(childrenInfo.getPosition() + "." + childrenInfo.getTitle());
        } else {
            // The parent row is read as a ProductCatalogChildrenInfo to get its position and its
            // children list.
            ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) getAdapter().getData().get(pos);
            // indexOf is zero-based, so the +1 makes the first child 1.
            title.setTitleFromHtml(info.getPosition() + "." + (info.getChildren().indexOf(baseNode) + 1) + "." + childrenInfo.getTitle());
        }

        if (childrenInfo.getChildren().size() == 0) {
            // INVISIBLE keeps the indicator's space, so titles line up with rows that show one.
            choice.setVisibility(View.INVISIBLE);
        } else {
            choice.setVisibility(View.VISIBLE);
            if (childrenInfo.isExpanded()) {
                choice.setSelected(true);
            } else {
                choice.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Toggles expansion at the tapped position; the indicator updates when the row is bound
        // again.
        getAdapter().expandOrCollapse(position);
    }
}
