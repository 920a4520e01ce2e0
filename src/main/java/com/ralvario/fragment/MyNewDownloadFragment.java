/*
 * Lists a course's unfinished video downloads from the local download store and lets the user
 * start, pause or delete each one. lazyLoad fills DataAdapter from ResourcesDownLoadInfoHelper.
 * convert binds each row from the stored record and the live state of the matching
 * PolyvDownloader. It also registers a PolyvDownloaderListener keyed by course item id, so
 * progress, speed and state events repaint that row. Starting a download goes through
 * changeNetWork, which asks before using a non-Wi-Fi connection and then hands off to
 * InitIntentService. Deleting removes the row, the downloader files and the stored record, then
 * posts a bus event so the other tab reloads.
 */
package com.ralvario.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baseframework.tools.GlideTools;
import com.baseframework.tools.NetUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.polyv.interfaces.PolyvDownloaderListener;
import com.polyv.util.PolyvDownloaderListenerUtils;
import com.polyv.util.PolyvErrorMessageUtils;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ResourcesDownLoadInfo;
import com.ralvario.interfaces.NetWorkListener;
import com.ralvario.service.InitIntentService;

import java.util.List;

public class MyNewDownloadFragment extends BaseFragment {

    /**
     * Created in onActivityCreated; lazyLoad and every row listener use it after that.
     */
    DataAdapter normalAdapter;
    /**
     * Status labels for tv_status. The waiting and paused states also mark tv_status selected, and
     * the downloading state clears that mark.
     */
    final String DOWNLOADED = "已下载";
    final String DOWNLOADING = "正在下载";
    final String PAUSEED = "暂停下载";
    final String WAITED = "等待下载";
    /**
     * Last network prompt, kept so the next changeNetWork call can dismiss it before showing
     * another.
     */
    TitleDialog dialog;

    int courseId;
    int skuId;

    @Override
    public int getContentView() {
        return R.layout.base_recycler_white_view;
    }

    @Override
    public void onActivityCreated() {
        // courseId selects which stored records lazyLoad reads.
        courseId = getArguments().getInt("courseId");
        skuId = getArguments().getInt("skuId");
        normalAdapter = new DataAdapter(R.layout.item_my_new_download);
        recycler.setAdapter(normalAdapter);
        recycler.setDivider(10, 0);
    }

    /**
     * Runs the start action according to the connection type string from NetUtil. On Wi-Fi, play
     * runs at once. With no connection, a notice is shown whose cancel button calls stop. On any
     * other connection, the user is asked: cancel calls stop and continue calls play.
     */
    void changeNetWork(NetWorkListener linstener) {
        // Closes any earlier prompt first, so two network dialogs never stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (NetUtil.GetNetworkType(getContext()).equals("WIFI")) {
            linstener.play();
        } else if (NetUtil.GetNetworkType(getContext()).equals("未连接")) {
            dialog = new TitleDialog(getActivity()).setMessage("暂无网络。。").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            });
            dialog.show();
        } else {
            dialog = new TitleDialog(getActivity()).setMessage("正在使用非WIFI下载视频，是否继续").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            }).setPositiveButton("继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.play();
                }
            });
            dialog.show();
        }
    }

    /**
     * The row leaves the adapter first, then the Polyv downloader for this vid and bitrate deletes
     * its download, then the database record is removed.
     */
    public void deleteTask(ResourcesDownLoadInfo info) {
        normalAdapter.remove(info);
        PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate()).delete();
        ResourcesDownLoadInfoHelper.getInstance().delete(info);
        // Both fragments reload on this tag only while they are not the visible page.
        busPost("download_delete");
    }

    /**
     * Shows bytes received, estimated from the stored percentage instead of a speed. For example,
     * a total of 200,000,000 at progress 45 shows 90,000,000 bytes, formatted by formatFileSize.
     */
    void showPauseSpeeView(ResourcesDownLoadInfo resourcesDownLoadInfo, TextView tv_speed) {
        int progress = resourcesDownLoadInfo.getProgress();
        // Multiplying before dividing keeps the integer percentage from truncating the result.
        // Because total is a long, the product is computed in long arithmetic.
        long l = resourcesDownLoadInfo.getTotal() * progress / 100;
        tv_speed.setText(Formatter.formatFileSize(getContext(), l));
    }

    /**
     * Binds ResourcesDownLoadInfo records to item_my_new_download rows. Each row has a swipe-out
     * delete button and a start/pause button.
     */
    class DataAdapter extends BaseQuickAdapter<ResourcesDownLoadInfo, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ResourcesDownLoadInfo resourcesDownLoadInfo) {
            SwipeLayout swipeLayout = baseViewHolder.getView(R.id.swipeLayout);
            TextView deleteView = baseViewHolder.getView(R.id.tv_delete);
            FrameLayout startLayout = baseViewHolder.getView(R.id.fl_start);
            ImageView iv_head = baseViewHolder.getView(R.id.iv_head);
            ImageView startImage = baseViewHolder.getView(R.id.iv_start);
            TextView seriView = baseViewHolder.getView(R.id.tv_seri);
            TextView titleView = baseViewHolder.getView(R.id.tv_title);
            TextView tv_size = baseViewHolder.getView(R.id.tv_size);
            TextView tv_status = baseViewHolder.getView(R.id.tv_status);
            TextView tv_speed = baseViewHolder.getView(R.id.tv_speed);
            ProgressBar pb_progress = baseViewHolder.getView(R.id.pb_progress);
            // Rows are recycled, so the swipe setup and close run on every bind; this keeps a
            // reused row from showing an open delete button.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.tv_delete);
            swipeLayout.setLeftSwipeEnabled(true);
            swipeLayout.setRightSwipeEnabled(true);
            swipeLayout.close();
            final int courseItemId = resourcesDownLoadInfo.getCourseItemId();
            final String vid = resourcesDownLoadInfo.getVid();
            final int bitrate = resourcesDownLoadInfo.getBitrate();
            String title = resourcesDownLoadInfo.getTitle();
            long total = resourcesDownLoadInfo.getTotal();
            long current = resourcesDownLoadInfo.getCurrent();
            int progress = resourcesDownLoadInfo.getProgress();
            // The live downloader state decides which status the row shows. The stored progress
            // only decides whether the row counts as unfinished.
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate);
            pb_progress.setVisibility(View.VISIBLE);
            tv_speed.setVisibility(View.VISIBLE);
            tv_status.setSelected(false);
            // With no stored cover, the image stays hidden until onVideoInfo supplies one.
            if (TextUtils.isEmpty(resourcesDownLoadInfo.getFirstImage())) {
                iv_head.setVisibility(View.GONE);
            } else {
                iv_head.setVisibility(View.VISIBLE);
                GlideTools.downloadImage(getContext(), resourcesDownLoadInfo.getFirstImage(), iv_head, R.drawable.loading_small_icon);
            }
            titleView.setText(title);
            tv_size.setText(Formatter.formatFileSize(getContext(), total));
            pb_progress.setProgress(progress);
            // Holds the course item id this row is currently bound to. Every listener callback
            // reads it back and ignores events for other items, because a recycled row may have
            // been rebound after its listener was registered.
            pb_progress.setTag(courseItemId);
            // Lets the click handler read whichever record is bound at click time.
            startLayout.setTag(resourcesDownLoadInfo);
            // Below 100 the row is unfinished and shows downloading, waiting or paused, checked in
            // that order. At 100 it shows a play icon and hides progress and speed.
            if (progress < 100) {
                if (polyvDownloader.isDownloading()) {
                    startImage.setImageResource(R.drawable.polyv_btn_dlpause);
                    tv_status.setText(DOWNLOADING);
                    // Speed reads zero until the first onSpeed event arrives.
                    tv_speed.setText("0.00B/S");
                } else if (PolyvDownloaderManager.isWaitingDownload(vid, bitrate)) {
                    startImage.setImageResource(R.drawable.polyv_btn_download2);
                    tv_status.setText(WAITED);
                    tv_status.setSelected(true);
                    // When the item is not downloading, the speed field shows bytes received so
                    // far instead.
                    tv_speed.setText(Formatter.formatFileSize(getContext(), current));
                } else {
                    startImage.setImageResource(R.drawable.polyv_btn_download2);
                    tv_status.setText(PAUSEED);
                    tv_status.setSelected(true);
                    tv_speed.setText(Formatter.formatFileSize(getContext(), current));
                }
                // Registers with the shared listener registry under this course item id.
                // onDestroyView later drops this class's registrations.
                PolyvDownloaderListenerUtils.getInstance().registerReceiver(courseItemId, new PolyvDownloaderListener() {
                    @Override
                    public void onEnterWaiting(int videoPlayFlag, String vid) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        startImage.setImageResource(R.drawable.polyv_btn_download2);
                        tv_status.setText(WAITED);
                        tv_status.setSelected(true);
                    }

                    @Override
                    public void onVideoInfo(int videoPlayFlag, String vid, PolyvVideoVO videoVO) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        iv_head.setVisibility(View.VISIBLE);
                        String firstImage = videoVO.getFirstImage();
                        resourcesDownLoadInfo.setFirstImage(firstImage);
                        // Glide is only called while the fragment is attached and its activity is
                        // alive, since this event can arrive after the screen closes.
                        if (isAdded() && !getActivity().isFinishing() && !getActivity().isDestroyed())
                            GlideTools.downloadImage(getContext(), firstImage, iv_head, R.drawable.loading_small_icon);
                    }

                    @Override
                    public void onSpeed(int videoPlayFlag, String vid, int second) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        // second is a byte rate; it is shortened by formatShortFileSize and
                        // suffixed with /S.
                        String speed = Formatter.formatShortFileSize(getContext(), second);
                        tv_speed.setText(speed + "/S");
                    }

                    @Override
                    public void onDownload(int videoPlayFlag, String vid, long current, long total) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        tv_size.setText(Formatter.formatFileSize(getContext(), total));
                        // Converts byte counts to a percentage. For example, current 30,000,000 of
                        // total 120,000,000 gives 25; the 100L keeps the multiplication in long.
                        int progress = (int) (current * 100L / total);
                        pb_progress.setProgress(progress);
                    }

                    @Override
                    public void onDownloadSuccess(int videoPlayFlag, String vid, int second) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        // A finished item drops out of the unfinished list, so the whole list is
                        // reloaded instead of updating the row.
                        lazyLoad();
                    }

                    @Override
                    public void onDownloadFail(int videoPlayFlag, String vid, PolyvDownloaderErrorReason reason) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        tv_status.setText(PAUSEED);
                        tv_status.setSelected(true);
                        startImage.setImageResource(R.drawable.polyv_btn_download2);
                        // The speed field falls back to the stored byte estimate. The toast names
                        // the row's 1-based position, its title, the SDK's error text and the
                        // error code.
                        showPauseSpeeView(resourcesDownLoadInfo, tv_speed);
                        String errorMessage = "第" + (baseViewHolder.getBindingAdapterPosition() + 1) + "视频:" + title + "下载失败";
                        errorMessage += PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType());
                        errorMessage += "(error code " + reason.getType().getCode() + ")";
                        toast(errorMessage);
                    }

                    @Override
                    public void onStart(int videoPlayFlag, String vid) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        startImage.setImageResource(R.drawable.polyv_btn_dlpause);
                        tv_status.setText(DOWNLOADING);
                        tv_status.setSelected(false);
                    }

                    @Override
                    public void onStop(int videoPlayFlag, String vid) {
                        int courseItemId = (int) pb_progress.getTag();
                        if (videoPlayFlag != courseItemId) return;
                        // Rebinds every row so each one re-reads its downloader state.
                        normalAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                startImage.setImageResource(R.drawable.polyv_btn_play);
                tv_status.setText(DOWNLOADED);
                pb_progress.setVisibility(View.GONE);
                tv_speed.setVisibility(View.GONE);
            }
            // Two-digit, 1-based position; for example, the fourth row shows 04.
            seriView.setText(String.format("%02d", baseViewHolder.getBindingAdapterPosition() + 1));

            startLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-queries the store by course id and course item id, so the decision uses
                    // the latest saved progress, vid and bitrate rather than the copy bound
                    // earlier.
                    ResourcesDownLoadInfo info = (ResourcesDownLoadInfo) v.getTag();
                    ResourcesDownLoadInfo info1 = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(
                            info.getCourseId(), info.getCourseItemId());
                    int bitrate = info1.getBitrate();
                    String vid = info1.getVid();
                    PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate);
                    // Clicks on completed items do nothing here.
                    if (info1.getProgress() < 100) {
                        // If the item is neither queued nor downloading, the click starts it after
                        // the network check. Otherwise the click pauses the running or queued
                        // download.
                        if (!PolyvDownloaderManager.isWaitingDownload(vid, info1.getBitrate()) && !polyvDownloader.isDownloading()) {
                            changeNetWork(new NetWorkListener() {
                                @Override
                                public void play() {
                                    tv_status.setText(DOWNLOADING);
                                    tv_status.setSelected(false);
                                    startImage.setImageResource(R.drawable.polyv_btn_dlpause);
                                    // The labels flip first; the actual downloading is handed to
                                    // InitIntentService for this course item id.
                                    InitIntentService.startResourcesDownLoad(getContext(), true, true, info1.getCourseItemId());
                                }

                                @Override
                                public void stop() {

                                }
                            });

                        } else {
                            tv_status.setText(PAUSEED);
                            tv_status.setSelected(true);
                            startImage.setImageResource(R.drawable.polyv_btn_download2);
                            // The labels switch before stopping, so the row shows the pause
                            // immediately.
                            polyvDownloader.stop();
                            showPauseSpeeView(info1, tv_speed);
                        }
                    }
                }
            });
            deleteView.setTag(resourcesDownLoadInfo);
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteTask((ResourcesDownLoadInfo) v.getTag());
                }
            });
        }

    }

    @Override
    public void lazyLoad() {
        // Nothing loads until BaseFragment's isLazyLoad flag is set.
        if (!isLazyLoad) return;
        // Only this course's records that are not yet complete are loaded; setNewInstance replaces
        // the whole list.
        List<ResourcesDownLoadInfo> list = ResourcesDownLoadInfoHelper.getInstance().loadNotCompleteFromCourseId(courseId);
        normalAdapter.setNewInstance(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up items and progress that changed while the screen was away.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops listener registrations under this class name when the view goes, so events no
        // longer reach its views.
        PolyvDownloaderListenerUtils.getInstance().removeClass(getClass().getName());
    }

    @Override
    public void onEventBusMain(EvenBusInfo msg) {
        // A switch to mobile data stops every Polyv download while the fragment is attached. Each
        // item must then be restarted by hand, which goes through the non-Wi-Fi prompt.
        if (msg.isTag("NetWork_MOBILE") && isAdded()) {
            PolyvDownloaderManager.stopAll();
        } else if (!getUserVisibleHint() && msg.isTag("download_delete")) {
            lazyLoad();
        }
    }
}
