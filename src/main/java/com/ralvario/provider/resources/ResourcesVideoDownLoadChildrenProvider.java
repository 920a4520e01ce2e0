/*
 * Binds a second-level row of the download picker: a dot-joined title, an expand indicator shown
 * only when the node has children, and a checkbox that reflects its select flag. Toggling the
 * checkbox copies the new flag to each direct child and sets the parent selected only when all of
 * the parent's children are selected. It then redraws the adapter. A tap on the row expands or
 * collapses its children.
 */
package com.ralvario.provider.resources;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductCatalogChildrenInfo;

import org.jetbrains.annotations.NotNull;

public class ResourcesVideoDownLoadChildrenProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_catalog_video_children_download;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) data;
        WordImgTextView title = helper.getView(R.id.title);
        View choice = helper.getView(R.id.choice);
        ImageView check = helper.getView(R.id.check);
        title.setTitleFromHtml(childrenInfo.getZhang() + "." + childrenInfo.getPosition() + "." + childrenInfo.getTitle());
        if (childrenInfo.getChildren().size() == 0) {
            choice.setVisibility(View.INVISIBLE);
        } else {
            choice.setVisibility(View.VISIBLE);
            choice.setSelected(childrenInfo.isExpanded());
        }
        check.setSelected(childrenInfo.isSelect());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childrenInfo.setSelect(!childrenInfo.isSelect());
                // Pushes the new state down one level only; for example, deselecting a row with 4
                // children clears all 4 child flags.
                for (int m = 0; m < childrenInfo.getChildren().size(); m++) {
                    childrenInfo.getChildren().get(m).setSelect(childrenInfo.isSelect());
                }
                // parent is selected only when all of its children are selected
                ProductCatalogChildrenInfo childrenInfo1 = (ProductCatalogChildrenInfo) getAdapter().getData().get(getAdapter().findParentNode(data));
                // The parent is selected only if this row is now selected and so are all its
                // siblings; deselecting clears the parent at once.
                if (childrenInfo.isSelect()) {
                    boolean isCheckAll = true;
                    for (int m = 0; m < childrenInfo1.getChildren().size(); m++) {
                        if (!childrenInfo1.getChildren().get(m).isSelect()) {
                            isCheckAll = false;
                            break;
                        }
                    }
                    childrenInfo1.setSelect(isCheckAll);
                } else {
                    childrenInfo1.setSelect(false);
                }
                // Redraws the whole list so the children and the parent rows show their new flags.
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
