/*
 * Binds a second-level catalog row with its related course items in a nested list, a title
 * numbered only by the node's own position, and an expand indicator that follows the node's
 * expanded state. Tapping the row toggles expansion through the adapter. The play listener is only
 * handed to the nested adapter this provider creates.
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
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.OnPlayListener;

import java.util.ArrayList;
import java.util.List;

// 二级标题
public class ResourcesDownLoadProvider extends BaseNodeProvider {

    /**
     * Forwarded to the related-items adapter; this provider never calls it.
     */
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public ResourcesDownLoadProvider(OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Type 3, the lowest of the three catalog provider types (3, 4 and 5).
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_download_catalog;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode baseNode) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) baseNode;

        WordImgTextView title = (WordImgTextView) holder.getView(R.id.title);
        View choice = holder.getView(R.id.choice);

        BaseRecyclerView recyclerView = (BaseRecyclerView) holder.getView(R.id.recycler);
        // After-list resources come first, then before-list ones, all in one flat list.
        List<ProductRelateCourseItemInfo> infoList = new ArrayList<>();
        for (int i = 0; i < childrenInfo.getAfterRelateCourseItemDtos().size(); i++) {
            infoList.addAll(childrenInfo.getAfterRelateCourseItemDtos().get(i).getItemRelateRes());
        }

        for (int i = 0; i < childrenInfo.getBeforeRelateCourseItemDtos().size(); i++) {
            infoList.addAll(childrenInfo.getBeforeRelateCourseItemDtos().get(i).getItemRelateRes());
        }


        if (infoList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter and divider are set up once per recycled view; afterwards only the data
            // is replaced.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setDivider(20, 0);
                recyclerView.setAdapter(new VideoRelateCourseAdapter(infoList, true, listener));
            } else {
                ((VideoRelateCourseAdapter) recyclerView.getAdapter()).setNewInstance(infoList);
            }
        }

        // Only the node's own position is used, unlike the deeper levels: position 2 with title
        // "Intro" gives "2.Intro".
        title.setTitleFromHtml(childrenInfo.getPosition() + "." + childrenInfo.getTitle());

        if (childrenInfo.getChildren().size() == 0) {
            // Hidden but still taking space when there are no children; otherwise selected means
            // expanded.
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
        // Toggles expansion at the tapped adapter position, and the indicator follows on the next
        // bind.
        getAdapter().expandOrCollapse(position);
    }
}
