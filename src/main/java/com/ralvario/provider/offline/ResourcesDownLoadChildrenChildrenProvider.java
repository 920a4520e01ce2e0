/*
 * Binds a fourth-level catalog row on the resource download screen and keeps its download labels
 * current. Each bind looks up the download record by course id and item id and shows
 * not-downloaded, in-progress or done, with sizes. While the download is unfinished, it also
 * registers a listener that updates the same views. The delete button's tag holds the bound node,
 * so both the delete click and the listener callbacks act only for the node the recycled row still
 * shows. The row also lists related course items, builds a dotted number from its ancestors, and
 * hands the node to the play listener when start is tapped.
 */
package com.ralvario.provider.offline;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.polyv.interfaces.PolyvDownloaderListener;
import com.polyv.util.PolyvDownloaderListenerUtils;
import com.ralvario.R;
import com.ralvario.adapter.VideoRelateCourseAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductRelateCourseInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.info.ResourcesDownLoadInfo;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.service.InitIntentService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 四级标题。
public class ResourcesDownLoadChildrenChildrenProvider extends BaseNodeProvider {

    /**
     * May be null: the start button checks before calling it, and the same listener is passed into
     * the nested related-items adapter.
     */
    private OnPlayListener playListener;

    public ResourcesDownLoadChildrenChildrenProvider(OnPlayListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public int getItemViewType() {
        // Type 5, one above the third-level provider's 4.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_download_catalog_children_children;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode baseNode) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) baseNode;

        WordImgTextView title = (WordImgTextView) holder.getView(R.id.title);

        // 缓存的size
        TextView size = holder.getView(R.id.size);
        // 缓存的状态
        TextView status = holder.getView(R.id.status);

        // 滑动布局
        SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.swipeLayout);
        // 删除按钮
        TextView swipeBtn = holder.getView(R.id.swipeBtn);

        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        //add drag edge.(If the BottomView has 'layout_gravity' attribute, this line is unnecessary)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.swipeBtn);

        //set swipe direction
        swipeLayout.setSwipeEnabled(true);
        // Left swipe, the edge the delete button is attached to, starts off. It is turned on below
        // only when a download record exists, so rows with nothing to delete cannot reveal the
        // button.
        swipeLayout.setLeftSwipeEnabled(false);
        swipeLayout.setRightSwipeEnabled(true);


        // The tag is overwritten on every bind, and the listener callbacks compare against it to
        // detect that the row now shows another node.
        swipeBtn.setTag(childrenInfo);
        swipeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1. 删除数据库缓存信息
                //2. 删除文件夹
                //3. 重置UI
                //4. 如果有其它清单的小节也要重置，使用EventBus更新其它已经加载的Node
                swipeLayout.close();
                // Swiping stays off after a delete until the row is bound again, where it is
                // re-enabled above.
                swipeLayout.setSwipeEnabled(false);
                ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) swipeBtn.getTag();
                // Looked up again at click time using the node from the tag, so a download that
                // finished or was removed since binding is seen as it is now.
                ResourcesDownLoadInfo polyvDownloadInfo = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(info.getCourseId(), info.getId());
                // With no record, the click only closes and locks the swipe; labels and other rows
                // are left as they are.
                if (polyvDownloadInfo != null) {
                    // 清除下载文件
                    PolyvDownloaderManager.clearPolyvDownload(polyvDownloadInfo.getVid(), polyvDownloadInfo.getBitrate()).delete();
                    // 清除数据库信息
                    ResourcesDownLoadInfoHelper.getInstance().delete(polyvDownloadInfo);

                    InitIntentService.startVideoDownLoad(getContext(), true, true);

                    // No rebind is requested here, so the labels are reset directly to the
                    // not-downloaded state.
                    size.setText("0.00MB");
                    status.setText("未下载");

                    // Posted only when something was actually deleted.
                    EventBus.getDefault().post(new EvenBusInfo("download_delete"));
                }
            }
        });


        // Read once per bind. The listener below keeps using this same object, so its total is the
        // value stored at bind time.
        ResourcesDownLoadInfo polyvDownloadInfo = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(childrenInfo.getCourseId(), childrenInfo.getId());
        if (polyvDownloadInfo == null) {
            // 设置左滑
            swipeLayout.setLeftSwipeEnabled(false);
            size.setText("0.00MB");
            status.setText("未下载");
        } else {
            swipeLayout.setLeftSwipeEnabled(true);
            // Progress under 100 counts as unfinished. A value of 100 or more is treated as done
            // and shows the stored total size instead of the current one.
            if (polyvDownloadInfo.getProgress() < 100) {
                // Status checks run in order: active download first, then queued, and anything
                // else is shown as paused.
                if (PolyvDownloaderManager.getPolyvDownloader(polyvDownloadInfo.getVid(), polyvDownloadInfo.getBitrate()).isDownloading()) {
                    status.setText("正在下载");
                } else if (PolyvDownloaderManager.isWaitingDownload(polyvDownloadInfo.getVid(), polyvDownloadInfo.getBitrate())) {
                    status.setText("等待下载");
                } else {
                    status.setText("暂停下载");
                }
                // Shows the bytes received so far, formatted for the device locale.
                size.setText(Formatter.formatFileSize(getContext(), polyvDownloadInfo.getCurrent()));

                // A listener is registered under the record's course item id on every bind of an
                // unfinished item; finished items register none.
                PolyvDownloaderListenerUtils.getInstance().registerReceiver(polyvDownloadInfo.getCourseItemId(), new PolyvDownloaderListener() {
                    @Override
                    public void onEnterWaiting(int courseItemId, String vid) {
                        // Each callback returns early unless the event's item id matches the
                        // record read at bind time and the row still shows this node.
                        if (courseItemId != polyvDownloadInfo.getCourseItemId() || swipeBtn.getTag() != childrenInfo) {
                            return;
                        }
                        status.setText("等待下载");
                    }

                    @Override
                    public void onDownloadSuccess(int courseItemId, String vid, int bitrate) {
                        if (courseItemId != polyvDownloadInfo.getCourseItemId() || swipeBtn.getTag() != childrenInfo) {
                            return;
                        }
                        status.setText("已下载");
                        size.setText(Formatter.formatFileSize(getContext(), polyvDownloadInfo.getTotal()));
                    }

                    @Override
                    public void onDownloadProgress(int courseItemId, String vid, int progress) {
                        if (courseItemId != polyvDownloadInfo.getCourseItemId() || swipeBtn.getTag() != childrenInfo) {
                            return;
                        }
                        // Example: progress 45 shows "45%".
                        status.setText(progress + "%");
                    }

                    @Override
                    public void onDownload(int courseItemId, String vid, long current, long total) {
                        if (courseItemId != polyvDownloadInfo.getCourseItemId() || swipeBtn.getTag() != childrenInfo) {
                            return;
                        }

                        // Only the size label changes here; the status keeps whatever the last
                        // progress or start event set.
                        size.setText(Formatter.formatFileSize(getContext(), current));
                    }

                    @Override
                    public void onStart(int courseItemId, String vid) {
                        if (courseItemId != polyvDownloadInfo.getCourseItemId() || swipeBtn.getTag() != childrenInfo) {
                            return;
                        }
                        status.setText("正在下载");
                    }

                    @Override
                    public void onStop(int courseItemId, String vid) {
                        if (courseItemId != polyvDownloadInfo.getCourseItemId() || swipeBtn.getTag() != childrenInfo) {
                            return;
                        }
                        // Re-reads state through the Polyv download helper by item id, not from
                        // the resource record read at bind. With no stored info, the row falls
                        // back to the not-downloaded labels.
                        PolyvDownloadInfo info = PolyvDownInfoHelper.getInstance().query(courseItemId);
                        if (info == null) {
                            size.setText("0.00MB");
                            status.setText("未下载");
                        } else {
                            if (PolyvDownloaderManager.getPolyvDownloader(info.getVid(), info.getBitrate()).isDownloading()) {
                                status.setText("正在下载");
                            } else if (PolyvDownloaderManager.isWaitingDownload(info.getVid(), info.getBitrate())) {
                                status.setText("等待下载");
                            } else {
                                status.setText("暂停下载");
                            }
                        }
                    }
                });
            } else {
                status.setText("已下载");
                size.setText(Formatter.formatFileSize(getContext(), polyvDownloadInfo.getTotal()));
            }
        }


        BaseRecyclerView recyclerView = (BaseRecyclerView) holder.getView(R.id.recycler);
        // Related items are flattened: every after-list's resources first, then every
        // before-list's, in list order.
        List<ProductRelateCourseItemInfo> infoList = new ArrayList<>();
        for (int i = 0; i < childrenInfo.getAfterRelateCourseItemDtos().size(); i++) {
            infoList.addAll(childrenInfo.getAfterRelateCourseItemDtos().get(i).getItemRelateRes());
        }

        for (int i = 0; i < childrenInfo.getBeforeRelateCourseItemDtos().size(); i++) {
            infoList.addAll(childrenInfo.getBeforeRelateCourseItemDtos().get(i).getItemRelateRes());
        }

        // With nothing related, the nested list is hidden while any earlier adapter stays attached
        // for reuse.
        if (infoList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter and divider are created once per recycled view; later binds only swap
            // the data.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setDivider(20, 0);
                recyclerView.setAdapter(new VideoRelateCourseAdapter(infoList, true, playListener));
            } else {
                ((VideoRelateCourseAdapter) recyclerView.getAdapter()).setNewInstance(infoList);
            }
        }

        // The title number is the grandparent's position, the parent's place among its children and
        // this row's offset from the parent. Example: grandparent with position 3, parent as its
        // third child, this row two below the parent gives "3.3.2.Title".
        int position = getAdapter().findParentNode(baseNode);
        // No parent found: the number falls back to the node's own position, so position 7 gives
        // "7.Title".
        if (position == -1) {
            title.setTitleFromHtml(childrenInfo.getPosition() + "." + childrenInfo.getTitle());
        } else {
            // A parent of any other type also falls back to the node's own position.
            if (getAdapter().getData().get(position) instanceof ProductCatalogChildrenInfo) {
                ProductCatalogChildrenInfo childrenInfoFirst = (ProductCatalogChildrenInfo) getAdapter().getData().get(position);
                int position2 = getAdapter().findParentNode(childrenInfoFirst);
                // Without a grandparent the number has two parts. Example: parent at position 4
                // and this row directly below it gives "4.1.Title".
                if (position2 == -1) {
                    // The offset is a distance in the flat list, so any expanded rows between the
                    // parent and this row are counted too.
                    title.setTitleFromHtml(childrenInfoFirst.getPosition() + "." + (holder.getBindingAdapterPosition() - position) + "." + childrenInfo.getTitle());
                } else {
                    BaseNode baseNodeTmp = getAdapter().getData().get(position2);
                    if (baseNodeTmp instanceof ProductCatalogChildrenInfo) {
                        ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) baseNodeTmp;
                        // indexOf is zero-based, hence the +1: a parent that is the grandparent's
                        // first child gives 1.
                        title.setTitleFromHtml(info.getPosition() + "." + (info.getChildren().indexOf(childrenInfoFirst) + 1) + "." + (holder.getBindingAdapterPosition() - position) + "." + childrenInfo.getTitle());
                    } else {
                        title.setTitleFromHtml(childrenInfoFirst.getPosition() + "." + (holder.getBindingAdapterPosition() - position) + "." + childrenInfo.getTitle());
                    }
                }
            } else {
                title.setTitleFromHtml(childrenInfo.getPosition() + "." + childrenInfo.getTitle());
            }
        }
        holder.getView(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playListener != null) {
                    // Passes this node with 0 as the second argument.
                    playListener.onPlay(childrenInfo, 0);
                }
            }
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Tapping the row toggles its expansion at the adapter position.
        getAdapter().expandOrCollapse(position);
    }
}
