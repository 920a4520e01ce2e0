/*
 * Lists the finished downloads of one course, identified by the tcId argument, grouped by chapter.
 * lazyLoad reads the local download records, builds the groups and hands them to the outer
 * adapter, whose rows each hold a nested list of videos. lazyLoad runs again on every resume,
 * after each deletion and on a download_delete event while the page is hidden, so the list is
 * rebuilt from the stored records rather than edited in place. Tapping a video starts offline
 * playback, and swiping a video reveals a delete button that goes through a confirmation dialog.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.tools.PolyvDownLoadTools;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function 已下载（离线观看）列表
 * 这门课（参数 tcId）下载完成的视频按章节分组；章节可展开收起，点视频离线播放，右滑删除。
 */
public class MyOfflineFragment extends BaseFragment {

    /**
     * Outer adapter: one item per chapter, each item a non-empty list of that chapter's videos.
     */
    BaseNormalAdapter<List<PolyvDownloadInfo>> normalAdapter;
    int tcId;

    @Override
    public int getContentView() {
        return R.layout.fragment_my_offline;
    }

    @Override
    public void onActivityCreated() {
        tcId = getArguments().getInt("tcId");
        normalAdapter = new BaseNormalAdapter<List<PolyvDownloadInfo>>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_my_offline;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }
        };
        recycler.setAdapter(normalAdapter);
    }

    @Override
    public void lazyLoad() {
        // Does nothing before the first lazy load, which also makes the onResume call a no-op
        // until then.
        if (!isLazyLoad) return;
        // 已下载完成的，按章节分组，保持原来的顺序
        List<PolyvDownloadInfo> list = PolyvDownLoadTools.getPolyvDownloadInfo(tcId, true);
        ArrayList<List<PolyvDownloadInfo>> groups = new ArrayList<>();
        if (list != null) {
            for (PolyvDownloadInfo info : list) {
                List<PolyvDownloadInfo> group = null;
                // A linear search of the existing groups keeps chapters in first-seen order:
                // chapter ids 5, 7, 5 give one group for 5 holding the first and third videos and
                // one for 7 holding the second.
                for (List<PolyvDownloadInfo> g : groups) {
                    if (g.get(0).getZhangJieId() == info.getZhangJieId()) {
                        group = g;
                        break;
                    }
                }
                // A group is created only to receive the current item, so every group has at least
                // one element and get(0) is safe here and in setContent.
                if (group == null) {
                    group = new ArrayList<>();
                    groups.add(group);
                }
                group.add(info);
            }
        }
        // A null list yields no groups and shows the empty view.
        if (groups.size() == 0) {
            empty.showNoData();
        } else {
            empty.hideNoData();
        }
        normalAdapter.setNewDatas(groups);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 下载在后台完成后，回到页面时重新读取
        lazyLoad();
    }

    /**
     * 删除一个已下载的视频：文件、下载器和本地记录
     */
    void deleteVideo(final PolyvDownloadInfo info) {
        // Confirmation dialog; the cancel button has no listener, so cancelling changes nothing.
        new TitleDialog(getActivity()).setMessage("确定删除已下载的“" + info.getTitle() + "”吗？")
                .setNegativeButton("取消", null).setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Looked up by vid and bitrate; it may return null, in which case loader.delete is
                // skipped and only the stored record is removed.
                PolyvDownloader loader = PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate());
                if (loader != null) loader.delete();
                PolyvDownInfoHelper.getInstance().delete(info);
                // Reloads this page directly, then notifies other pages through the bus.
                lazyLoad();
                busPost("download_delete");
            }
        }).show();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 另一页删除了下载，或有下载完成时刷新
        if (info.isTag("download_delete") && !getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /**
     * 一个章节：标题、展开/收起、这一章的视频
     */
    class ViewHolder extends BaseViewHolder<List<PolyvDownloadInfo>> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.dropdown)
        TextView dropdown;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        BaseNormalAdapter<PolyvDownloadInfo> adapter;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            // The @BindView fields must already be filled when super returns, since the nested
            // adapter and the toggle are wired right after it.
            adapter = new BaseNormalAdapter<PolyvDownloadInfo>(context) {
                @Override
                public int getCustomView(int viewType) {
                    return R.layout.item_my_offline_child;
                }

                @Override
                public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                    return new ChildHolder(context, view);
                }
            };
            recycler.setAdapter(adapter);
            dropdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle reads the current visibility, so each tap flips between expanded
                    // and collapsed.
                    boolean open = recycler.getVisibility() != View.VISIBLE;
                    recycler.setVisibility(open ? View.VISIBLE : View.GONE);
                    dropdown.setText(open ? "收起" : "展开");
                }
            });
        }

        @Override
        public void setContent(List<PolyvDownloadInfo> list, int position) {
            String name = list.get(0).getZhangJieName();
            // Falls back to the course name when the chapter name is null or empty, then appends
            // the count: no chapter name, course X and three videos give X（3）.
            tx(title, (name == null || name.length() == 0 ? list.get(0).getTcName() : name) + "（" + list.size() + "）");
            // Each bind resets the row to expanded; otherwise a reused holder would keep another
            // chapter's collapsed state.
            recycler.setVisibility(View.VISIBLE);
            dropdown.setText("收起");
            adapter.setNewDatas(list);
        }
    }

    /**
     * 一个已下载的视频
     */
    class ChildHolder extends BaseViewHolder<PolyvDownloadInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.size)
        TextView size;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.swipeBtn)
        TextView swipeBtn;

        public ChildHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final PolyvDownloadInfo info, int position) {
            // Swipe setup is redone on every bind, and the delete button is dragged out from the
            // left edge.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.swipeBtn);
            swipeLayout.setLeftSwipeEnabled(true);
            swipeLayout.setRightSwipeEnabled(true);
            // Closed so that a reused row does not appear already swiped open.
            swipeLayout.close();
            tx(title, info.getTitle());
            // getTotal is treated as a byte count and shown as a short readable size.
            tx(size, Formatter.formatFileSize(mContext, info.getTotal()));
            tx(status, "已下载");
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 已下载的视频由播放页按本地文件播放
                    PolyvParameterUtils.courseTo(mContext, info.getTcId(), info.getVideoId());
                }
            });
            swipeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is closed before the dialog opens, so it is shut whether the user
                    // confirms or cancels.
                    swipeLayout.close();
                    deleteVideo(info);
                }
            });
        }
    }
}
