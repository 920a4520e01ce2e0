/*
 * Binds a top-level row of the study-data tree, under view type 0 with its own layout. The title
 * is chosen by node type: live, video and other groups show their names. Live children show the
 * getZhiboPlan builder time or, failing that, their title. Video children show a dotted number
 * prefix built from the item and up to two video-child ancestors. The indicator is shown selected
 * while the node is collapsed, and a click on the row toggles expansion through the adapter.
 */
package com.ralvario.provider.studydata;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.StudyDataLiveChildInfo;
import com.ralvario.info.StudyDataLiveInfo;
import com.ralvario.info.StudyDataOtherInfo;
import com.ralvario.info.StudyDataVideoChildInfo;
import com.ralvario.info.StudyDataVideoInfo;

public class StudyDataLiveProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_study_live;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        String title = "";
        boolean isExpanded = false;

        // A node of an unmatched type keeps an empty title and counts as collapsed.
        if (data instanceof StudyDataLiveInfo) {
            isExpanded = ((StudyDataLiveInfo) data).isExpanded();

            title = ((StudyDataLiveInfo) data).getName();
        } else if (data instanceof StudyDataLiveChildInfo) {
            isExpanded = ((StudyDataLiveChildInfo) data).isExpanded();
            StudyDataLiveChildInfo info = (StudyDataLiveChildInfo) data;
            // Falls back to the plain title when there is no plan or its builder time is empty.
            if (info.getZhiboPlan() == null || TextUtils.isEmpty(info.getZhiboPlan().getBuilderTime())) {
                title = info.getTitle();
            } else {
                title = info.getZhiboPlan().getBuilderTime();
            }
        } else if (data instanceof StudyDataVideoInfo) {
            isExpanded = ((StudyDataVideoInfo) data).isExpanded();
            title = ((StudyDataVideoInfo) data).getName();
        } else if (data instanceof StudyDataVideoChildInfo) {
            isExpanded = ((StudyDataVideoChildInfo) data).isExpanded();
            StudyDataVideoChildInfo info = (StudyDataVideoChildInfo) data;
            title = info.getTitle();
            // A result of -1 means there is no parent row, so the title becomes the item number
            // followed by the title, for example 4.Intro.
            int findParentNode = getAdapter().findParentNode(data);
            if (findParentNode == -1) {
                title = info.getOrdNum() + "." + info.getTitle();
            } else {
                BaseNode baseNode = getAdapter().getData().get(findParentNode);
                int first = -1;
                if (baseNode instanceof StudyDataVideoChildInfo) {
                    first = ((StudyDataVideoChildInfo) baseNode).getOrdNum();
                }
                // The grandparent lookup uses the parent's position. With a grandparent numbered 1
                // and a parent numbered 5, item 2 titled Notes reads 1.5.2.Notes; a parent that
                // has no parent gives 5.2.Notes.
                int findParentNode2 = getAdapter().findParentNode(findParentNode);
                if (findParentNode2 == -1) {
                    if (first == -1) {
                        title = info.getOrdNum() + "." + info.getTitle();
                    } else {
                        title = first + "." + info.getOrdNum() + "." + info.getTitle();
                    }
                } else {
                    BaseNode baseNodeFirst = getAdapter().getData().get(findParentNode2);
                    // A grandparent adds its number in front only when it is a video child.
                    if (baseNodeFirst instanceof StudyDataVideoChildInfo) {
                        title = ((StudyDataVideoChildInfo) baseNodeFirst).getOrdNum() + "." + first + "." + info.getOrdNum() + "." + info.getTitle();
                    } else {
                        title = first + "." + info.getOrdNum() + "." + info.getTitle();
                    }
                }
            }
        } else if (data instanceof StudyDataOtherInfo) {
            isExpanded = ((StudyDataOtherInfo) data).isExpanded();

            title = ((StudyDataOtherInfo) data).getName();
        }
        ImageView choice = helper.getView(R.id.choice);
        choice.setVisibility(View.VISIBLE);
        // The flag is inverted so that selected marks a collapsed row.
        choice.setSelected(!isExpanded);
        WordImgTextView title_tv = helper.getView(R.id.title);
        title_tv.setTitleFromHtml(title);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
