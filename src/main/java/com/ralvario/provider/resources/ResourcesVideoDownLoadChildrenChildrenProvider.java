/*
 * Binds the deepest lesson row of the download picker and keeps selection flags consistent up two
 * tree levels. On bind it looks up a download record by course id and lesson id. With a record,
 * the lesson is marked selected and its checkbox is replaced by a completed or in-progress label;
 * without one, the checkbox shows the node's select flag. Toggling the checkbox recomputes the
 * parent's and grandparent's flags and then redraws the whole adapter.
 */
package com.ralvario.provider.resources;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ResourcesDownLoadInfo;

import org.jetbrains.annotations.NotNull;

public class ResourcesVideoDownLoadChildrenChildrenProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_catalog_video_children_children_download;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) data;
        WordImgTextView title = helper.getView(R.id.title);
        ImageView check = helper.getView(R.id.check);
        TextView download = helper.getView(R.id.download);
        title.setTitleFromHtml(childrenInfo.getZhang() + "." + childrenInfo.getPosition() + "." + childrenInfo.getTitle());
        ResourcesDownLoadInfo info = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(childrenInfo.getCourseId(), childrenInfo.getId());
        if (info == null) {
            check.setSelected(childrenInfo.isSelect());
            check.setVisibility(View.VISIBLE);
            download.setVisibility(View.GONE);
        } else {
            // Lessons already downloaded or downloading are set to selected on every bind, so
            // parent checks count them as selected.
            childrenInfo.setSelect(true);
            check.setVisibility(View.GONE);
            download.setVisibility(View.VISIBLE);
            download.setText(info.isComplete() ? "下载完成" : "正在下载");
        }
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childrenInfo.setSelect(!childrenInfo.isSelect());
                boolean isCheckAll;
                // -1 means the lesson has no parent node, so only its own flag changes before the
                // redraw.
                if (getAdapter().findParentNode(data) == -1) {
                    getAdapter().notifyDataSetChanged();
                    return;
                }
                // parent is selected only when all of its children are selected
                ProductCatalogChildrenInfo childrenInfo1 = (ProductCatalogChildrenInfo) getAdapter().getData().get(getAdapter().findParentNode(data));
                // The parent becomes selected only if this lesson is now selected and every
                // sibling is too. For example, with 3 siblings of which 2 were selected, selecting
                // the third selects the parent, while deselecting any one clears it.
                if (childrenInfo.isSelect()) {
                    boolean isCheckAll1 = true;
                    for (int m = 0; m < childrenInfo1.getChildren().size(); m++) {
                        if (!childrenInfo1.getChildren().get(m).isSelect()) {
                            isCheckAll1 = false;
                            break;
                        }
                    }
                    isCheckAll = isCheckAll1;
                } else {
                    isCheckAll = false;
                }
                childrenInfo1.setSelect(isCheckAll);
                // Stops at a parent that has no parent of its own.
                if (getAdapter().findParentNode(childrenInfo1) == -1) {
                    getAdapter().notifyDataSetChanged();
                    return;
                }
                // same rule one level higher
                ProductCatalogChildrenInfo childrenInfo2 = (ProductCatalogChildrenInfo) getAdapter().getData().get(getAdapter().findParentNode(childrenInfo1));
                // isCheckAll is true whenever this branch runs, so the grandparent ends up
                // selected only if all its children are selected, including the parent just
                // updated.
                if (childrenInfo1.isSelect()) {
                    for (int m = 0; m < childrenInfo2.getChildren().size(); m++) {
                        if (!childrenInfo2.getChildren().get(m).isSelect()) {
                            isCheckAll = false;
                            break;
                        }
                    }
                    childrenInfo2.setSelect(isCheckAll);
                } else {
                    childrenInfo2.setSelect(false);
                }
                // A full redraw is needed because the parent and grandparent rows may have changed
                // too, not only this one.
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
