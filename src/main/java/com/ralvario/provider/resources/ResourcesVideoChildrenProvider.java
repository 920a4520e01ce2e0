/*
 * Binds a second-level video row of a catalog tree. It flattens the related items of all the row's
 * after and before groups into one nested list, shows a dot-joined title and shows an expand
 * indicator. Tapping the row expands or collapses its child lessons through the adapter, and the
 * indicator mirrors the node's expanded flag.
 */
package com.ralvario.provider.resources;

import android.view.View;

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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ResourcesVideoChildrenProvider extends BaseNodeProvider {

    /**
     * Passed to the nested adapter so its items can start playback; this provider never calls it
     * directly.
     */
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public ResourcesVideoChildrenProvider(OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        return ProductEntity.VIDEO_TYPE_1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_catalog_video_children;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) data;
        WordImgTextView title = helper.getView(R.id.title);
        View choice = helper.getView(R.id.choice);
        BaseRecyclerView mRecyclerView = helper.getView(R.id.recycler);
        List<ProductRelateCourseItemInfo> infos = new ArrayList<>();
        // Uses the same flattening order as the deeper lesson rows: after groups first, then
        // before groups. The nested list is hidden when the total is 0.
        for (int m = 0; m < childrenInfo.getAfterRelateCourseItemDtos().size(); m++) {
            ProductRelateCourseInfo info = childrenInfo.getAfterRelateCourseItemDtos().get(m);
            infos.addAll(info.getItemRelateRes());
        }
        for (int m = 0; m < childrenInfo.getBeforeRelateCourseItemDtos().size(); m++) {
            ProductRelateCourseInfo info = childrenInfo.getBeforeRelateCourseItemDtos().get(m);
            infos.addAll(info.getItemRelateRes());
        }
        if (infos.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            // Creates the nested adapter with a 20 divider on the first bind of a view, and only
            // swaps its data afterwards.
            if (mRecyclerView.getAdapter() == null) {
                mRecyclerView.setDivider(20, 0);
                mRecyclerView.setAdapter(new VideoRelateCourseAdapter(infos, true, listener));
            } else {
                ((VideoRelateCourseAdapter) mRecyclerView.getAdapter()).setNewInstance(infos);
            }
        }
        title.setTitleFromHtml(childrenInfo.getZhang() + "." + childrenInfo.getPosition() + "." + childrenInfo.getTitle());
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the row does
        // not shift when the node has no children.
        if (childrenInfo.getChildren().size() == 0) {
            choice.setVisibility(View.INVISIBLE);
        } else {
            choice.setVisibility(View.VISIBLE);
            choice.setSelected(childrenInfo.isExpanded());
        }
    }

    /**
     * A click on the whole row toggles the children of the node at this adapter position.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
