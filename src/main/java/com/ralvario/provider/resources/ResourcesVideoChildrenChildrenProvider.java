/*
 * Binds the deepest video lesson row of a catalog tree and highlights the lesson chosen through
 * setCurrentId. It flattens the related items of every after and before group into one list for a
 * nested adapter, shows duration and study ratio, and builds a dot-joined title. The start button
 * hands the lesson to the play listener with 0. A click on the row itself expands or collapses the
 * node at that adapter position.
 */
package com.ralvario.provider.resources;

import android.view.View;
import android.widget.TextView;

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

public class ResourcesVideoChildrenChildrenProvider extends BaseNodeProvider {

    /**
     * Id of the highlighted lesson, 0 until setCurrentId is called. setCurrentId refreshes no
     * rows, so a new value appears only when rows are bound again.
     */
    private int currentId;

    private OnPlayListener playListener;

    public ResourcesVideoChildrenChildrenProvider(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setCurrentId(int currentId) {
        this.currentId = currentId;
    }

    @Override
    public int getItemViewType() {
        return ProductEntity.VIDEO_TYPE_2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_catalog_video_children_children;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) data;
        WordImgTextView title = helper.getView(R.id.title);
        TextView desc = helper.getView(R.id.desc);
        // The first placeholder is the duration and the second the study ratio, both inserted as
        // the model returns them.
        desc.setText(String.format("%1$s 时长   已学习%2$s", childrenInfo.getVideoDuration(), childrenInfo.getVideoViewRatio()));
        BaseRecyclerView mRecyclerView = helper.getView(R.id.recycler);
        List<ProductRelateCourseItemInfo> infos = new ArrayList<>();
        // After groups are added first, then before groups. For example, after groups with 1 and 2
        // items plus one before group with 3 items give 6 entries, with the after items in front.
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
            // Reuses a recycled row's adapter and only replaces its data.
            if (mRecyclerView.getAdapter() == null) {
                mRecyclerView.setDivider(20, 0);
                mRecyclerView.setAdapter(new VideoRelateCourseAdapter(infos, true, playListener));
            } else {
                ((VideoRelateCourseAdapter) mRecyclerView.getAdapter()).setNewInstance(infos);
            }
        }
        title.setSelected(currentId == childrenInfo.getId());
        // The getZhang value, the position and the title are joined by dots and parsed as HTML;
        // for example 2, 3 and Intro give 2.3.Intro.
        title.setTitleFromHtml(childrenInfo.getZhang() + "." + childrenInfo.getPosition() + "." + childrenInfo.getTitle());
        helper.getView(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playListener != null) {
                    playListener.onPlay(childrenInfo, 0);
                }
            }
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
