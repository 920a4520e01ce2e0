/*
 * Binds one row of a resource catalog tree in a multi-type node adapter, under view type 3. Each
 * row shows a numbered title, an expand indicator that appears only when the node has children,
 * and a check box. Toggling the check box passes the new selection down to every descendant and
 * redraws the whole list, while a click on the row expands or collapses it.
 */
package com.ralvario.provider.resources;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductCatalogChildrenInfo;

import java.util.List;

public class ResourcesVideoDownLoadProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_catalog_video_download;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) data;
        WordImgTextView title = helper.getView(R.id.title);
        View choice = helper.getView(R.id.choice);
        ImageView check = helper.getView(R.id.check);
        title.setTitleFromHtml(info.getPosition() + "." + info.getTitle());
        // INVISIBLE rather than GONE keeps the indicator's space in the layout for leaf rows.
        if (info.getChildren().size() == 0) {
            choice.setVisibility(View.INVISIBLE);
        } else {
            choice.setVisibility(View.VISIBLE);
            choice.setSelected(info.isExpanded());
        }
        check.setSelected(info.isSelect());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.setSelect(!info.isSelect());
                allSelect(info.getChildren(), info.isSelect());
                // A full refresh is used because the cascade may change descendants that sit on
                // other rows.
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Works depth-first: it sets each node in the list, then recurses into that node's children.
     * An empty list ends the recursion, so getChildren must never return null anywhere in the
     * subtree.
     */
    private void allSelect(List<ProductCatalogChildrenInfo> values, boolean isSelect) {
        for (int i = 0; i < values.size(); i++) {
            ProductCatalogChildrenInfo info = values.get(i);
            info.setSelect(isSelect);
            allSelect(info.getChildren(), isSelect);
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
