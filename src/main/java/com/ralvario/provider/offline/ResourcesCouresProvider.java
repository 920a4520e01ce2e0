/*
 * Binds a resource course row in the same swipe-to-delete layout as offline courses. Deleting
 * reads the course id from the button's tag and clears every downloaded file listed for that id.
 * It then removes the course and download records and drops the node, installing and enabling the
 * empty layout once the list is empty. Tapping the name opens the newer download list with the
 * course id, SKU id and name.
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
import com.ralvario.helper.ResourcesCouresInfoHelper;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.ResourcesCouresInfo;
import com.ralvario.info.ResourcesDownLoadInfo;

import java.util.List;

public class ResourcesCouresProvider extends BaseItemProvider<BaseExpandNode> {

    @Override
    public int getItemViewType() {
        // Row type 0, distinct from the offline course provider's 1 although both use one layout.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_offline_course;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseExpandNode baseExpandNode) {
        ResourcesCouresInfo couresInfo = (ResourcesCouresInfo) baseExpandNode;
        TextView name = holder.getView(R.id.name);
        View delete = holder.getView(R.id.delete);
        SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.swipeLayout);

        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        //add drag edge.(If the BottomView has 'layout_gravity' attribute, this line is unnecessary)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.delete);

        //set swipe direction
        swipeLayout.setLeftSwipeEnabled(true);
        swipeLayout.setRightSwipeEnabled(true);
        // Closes any swipe left open by the previous item bound to this recycled row.
        swipeLayout.close();
        name.setText(couresInfo.getName());
        // Only the id is tagged here; the click handler unboxes it back to int.
        delete.setTag(couresInfo.getId());
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeLayout.close();
                int id = (int) v.getTag();
                // Download records are read before any record is deleted, since each one gives the
                // vid and bitrate needed to find its file.
                List<ResourcesDownLoadInfo> infoList = ResourcesDownLoadInfoHelper.getInstance().loadAll(id);
                for (int i = 0; i < infoList.size(); i++) {
                    ResourcesDownLoadInfo info = infoList.get(i);
                    PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate()).delete();
                }
                ResourcesCouresInfoHelper.getInstance().delete(id);
                ResourcesDownLoadInfoHelper.getInstance().delete(id);


                getAdapter().remove(baseExpandNode);
                if (getAdapter().getData().size() == 0) {
                    // 默认没有数据布局
                    getAdapter().setEmptyView(R.layout.view_empty);
                    getAdapter().setUseEmpty(true);
                }
            }
        });
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump.jumpMyNewDownloadActivity(getContext(), couresInfo.getId(), couresInfo.getSkuId(), couresInfo.getName());
            }
        });
    }


}
