/*
 * Binds one offline course row with a swipe-out delete button and a tappable name. Deleting clears
 * the course's downloaded video files, then its stored course and download records. It then
 * removes the node from the adapter and turns on the empty view once nothing is left. A course id
 * of 0 instead clears each course id found in the node's catalogs. Tapping the name opens the
 * download list for that course id and name.
 */
package com.ralvario.provider.offline;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.helper.OfflineCourseInfoHelper;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.OfflineCourseInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.info.VideoCatalogInfo;

import java.util.ArrayList;
import java.util.List;

public class OfflineCourseProvider extends BaseItemProvider<BaseExpandNode> {

    @Override
    public int getItemViewType() {
        // Row type 1. The resource course provider in this package uses 0 with the same layout, so
        // the adapter can tell the two node kinds apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_offline_course;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseExpandNode baseExpandNode) {
        OfflineCourseInfo couresInfo = (OfflineCourseInfo) baseExpandNode;
        TextView name = holder.getView(R.id.name);
        View delete = holder.getView(R.id.delete);
        SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.swipeLayout);

        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        //add drag edge.(If the BottomView has 'layout_gravity' attribute, this line is unnecessary)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.delete);

        //set swipe direction
        swipeLayout.setLeftSwipeEnabled(true);
        swipeLayout.setRightSwipeEnabled(true);
        // Rows are recycled, so a row left open for a previous item is shut on every bind.
        swipeLayout.close();
        name.setText(couresInfo.getName());
        // The click handler reads the course back from this tag, not from the bound parameter.
        delete.setTag(couresInfo);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.close();
                OfflineCourseInfo info = (OfflineCourseInfo) v.getTag();
                int courseId = info.getTcId();
                // A course id of 0 marks a grouping node: each of its catalogs carries its own
                // course id, and each of those is cleared separately.
                if (courseId == 0) {
                    ArrayList<VideoCatalogInfo> keChengCatalogs = info.getKeChengCatalogs();
                    for (int i = 0; i < keChengCatalogs.size(); i++) {
                        int courseIdTmp = keChengCatalogs.get(i).getTcId();
                        clearVideos(courseIdTmp);
                    }
                } else {
                    clearVideos(courseId);
                }
                // The node is removed only after its files and records have been cleared.
                getAdapter().remove(baseExpandNode);
                // When the last row goes, the adapter is told to show its empty view; no empty
                // layout is set here.
                if (getAdapter().getData().size() == 0) {
                    getAdapter().setUseEmpty(true);
                }
            }
        });
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump.jumpMyDownloadActivity(getContext(), couresInfo.getTcId(), couresInfo.getName());
            }
        });
    }

    void clearVideos(int courseId) {
        // Records must be loaded before they are deleted below, because each one supplies the vid
        // and bitrate that locate its downloaded file. An empty list skips straight to the
        // deletes.
        List<PolyvDownloadInfo> infoList = PolyvDownInfoHelper.getInstance().loadAll(courseId);
        for (int i = 0; i < infoList.size(); i++) {
            PolyvDownloadInfo info = infoList.get(i);
            PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate()).delete();
        }
        OfflineCourseInfoHelper.getInstance().delete(courseId);
        PolyvDownInfoHelper.getInstance().delete(courseId);
    }

}
