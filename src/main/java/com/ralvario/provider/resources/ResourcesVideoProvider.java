/*
 * Binds a video row of a resource catalog tree, under ProductEntity.VIDEO_TYPE. Each bind flattens
 * the node's related-course items into one list and shows them in a nested recycler, which is
 * hidden when the list is empty. It then sets the numbered title and an expand indicator that is
 * shown only for nodes with children. The play listener given to the constructor is handed to the
 * nested adapter, and a click on the row expands or collapses the node.
 */
package com.ralvario.provider.resources;

import android.view.View;

import androidx.annotation.NonNull;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.adapter.VideoRelateCourseAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.info.ProductRelateCourseInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.OnPlayListener;

import java.util.ArrayList;
import java.util.List;

public class ResourcesVideoProvider extends BaseNodeProvider {
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public ResourcesVideoProvider(OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) data;
        WordImgTextView title = helper.getView(R.id.title);
        View choice = helper.getView(R.id.choice);
        BaseRecyclerView recycler = helper.getView(R.id.recycler);
        // The list is rebuilt on every bind. Items from the after-related courses come first, then
        // those from the before-related ones, with each course's items kept in their stored order.
        List<ProductRelateCourseItemInfo> children = new ArrayList<>();
        for (int i = 0; i < info.getAfterRelateCourseItemDtos().size(); i++) {
            ProductRelateCourseInfo course = info.getAfterRelateCourseItemDtos().get(i);
            children.addAll(course.getItemRelateRes());
        }
        for (int i = 0; i < info.getBeforeRelateCourseItemDtos().size(); i++) {
            ProductRelateCourseInfo course = info.getBeforeRelateCourseItemDtos().get(i);
            children.addAll(course.getItemRelateRes());
        }
        if (children.size() == 0) {
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            // Rows are recycled, so the nested adapter and its divider are set up only on the
            // first bind of this view; later binds swap in the new list through setNewInstance.
            if (recycler.getAdapter() == null) {
                recycler.setDivider(20, 0);
                recycler.setAdapter(new VideoRelateCourseAdapter(children, true, listener));
            } else {
                ((VideoRelateCourseAdapter) recycler.getAdapter()).setNewInstance(children);
            }
        }
        title.setTitleFromHtml(info.getPosition() + "." + info.getTitle());
        // An empty child list hides the indicator but keeps its space in the layout.
        if (info.getChildren().size() == 0) {
            choice.setVisibility(View.INVISIBLE);
        } else {
            choice.setVisibility(View.VISIBLE);
            choice.setSelected(info.isExpanded());
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }

    @Override
    public int getItemViewType() {
        return ProductEntity.VIDEO_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_catalog_video;
    }
}
