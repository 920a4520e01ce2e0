/*
 * Lists the video download tasks for one tcId. Each row shows a thumbnail, size, progress, status
 * and speed, a start/pause control and a swipe-out delete button. Binding a row that is not
 * finished registers a downloader listener under the row's videoId. Its callbacks check the id
 * against the tag on pb_progress and return early on a mismatch, so they update only the row that
 * still shows that video. lazyLoad rebuilds the list from PolyvDownLoadTools; it runs on resume,
 * after a download succeeds, and on a "download_delete" event while the fragment is not visible.
 * onDestroyView removes the listeners stored under this class's name.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.NetUtil;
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
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.interfaces.NetWorkListener;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.PolyvDownLoadTools;

/**
 * @Function 下载任务列表
 */
public class MyDownloadFragment extends BaseFragment {

    BaseNormalAdapter<PolyvDownloadInfo> normalAdapter;
    TitleDialog dialog;
    /**
     * Task group id read from the arguments; it selects which stored downloads lazyLoad loads.
     */
    int tcId;
    /**
     * Status labels shown in tv_status; the paused and waiting states also mark tv_status as
     * selected, while the downloading state clears it.
     */
    final String DOWNLOADED = "已下载";
    final String DOWNLOADING = "正在下载";
    final String PAUSEED = "暂停下载";
    final String WAITED = "等待下载";

    @Override
    public int getContentView() {
        return R.layout.base_recycler_white_view;
    }

    @Override
    public void onActivityCreated() {
        tcId = getArguments().getInt("tcId");
        normalAdapter = new BaseNormalAdapter<PolyvDownloadInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_my_download;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }
        };
        recycler.setAdapter(normalAdapter);
        recycler.setDivider(10, Color.TRANSPARENT);
    }

    /**
     * Dismisses any dialog still open so at most one shows. On WIFI it calls play at once. For the
     * not-connected type it offers only a cancel button, which calls stop. For any other network
     * it asks for confirmation, with cancel calling stop and continue calling play. The network
     * type is read twice, once per comparison.
     */
    void changeNetWork(NetWorkListener linstener) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (NetUtil.GetNetworkType(getContext()).equals("WIFI")) {//wifi
            linstener.play();
        } else if (NetUtil.GetNetworkType(getContext()).equals("未连接")) {
            dialog = new TitleDialog(getActivity()).setMessage("暂无网络。。").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    linstener.stop();
                }
            });
            dialog.show();
        } else {
            dialog = new TitleDialog(getActivity()).setMessage("正在使用非WIFI下载视频，是否继续").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    linstener.stop();
                }
            }).setPositiveButton("继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    linstener.play();
                }
            });
            dialog.show();
        }
    }

    class ViewHolder extends BaseViewHolder<PolyvDownloadInfo> {
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.fl_start)
        FrameLayout fl_start;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_start)
        ImageView iv_start;
        @BindView(R.id.tv_seri)
        TextView tv_seri;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_speed)
        TextView tv_speed;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.pb_progress)
        ProgressBar pb_progress;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(PolyvDownloadInfo downloadInfo, int position) {
            //设置Item显示模式
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            //第一个参数为要拖动的方向,第二个参数为部分可见的view,用来判断父布局是否满足拖动的要求
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.tv_delete);
            // 允许拉出左侧的删除按钮
            swipeLayout.setLeftSwipeEnabled(true);
            // 用来设置开关控制SwipeLayout是否可以向右拖动。
            swipeLayout.setRightSwipeEnabled(true);
            // 关闭SwipeLayout
            swipeLayout.close();
            int videoId = downloadInfo.getVideoId();
            String vid = downloadInfo.getVid();
            int bitrate = downloadInfo.getBitrate();
            String title = downloadInfo.getTitle();
            long total = downloadInfo.getTotal();
            int progress = downloadInfo.getProgress();
            // The downloader is looked up by vid and bitrate; isDownloading is called on it below
            // without a null check.
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate);
            pb_progress.setVisibility(View.VISIBLE);
            tv_speed.setVisibility(View.VISIBLE);
            tv_status.setSelected(false);

            if (TextUtils.isEmpty(downloadInfo.getFirstImage())) {
                iv_head.setVisibility(View.GONE);
            } else {
                iv_head.setVisibility(View.VISIBLE);
                showImage(iv_head, downloadInfo.getFirstImage(), R.drawable.loading_small_icon);
            }
            tv_title.setText(title);
            tv_size.setText(Formatter.formatFileSize(mContext, total));
            pb_progress.setProgress(progress);
            // videoId is stored on pb_progress for the listener callbacks and on fl_start for the
            // click handler, so both read the id of the row this holder currently shows.
            pb_progress.setTag(videoId);
            fl_start.setTag(videoId);
            // progress is a percentage, so any value below 100 counts as unfinished and takes the
            // live-status branch.
            if (progress < 100) {//未下载完成
                if (polyvDownloader.isDownloading()) {//正在下载
                    iv_start.setImageResource(R.drawable.polyv_btn_dlpause);
                    tv_status.setText(DOWNLOADING);
                    tv_speed.setText("0.00B/S");
                } else {
                    // A task that is not downloading is shown as waiting if the manager has it
                    // queued, and as paused otherwise; both show the bytes already fetched.
                    if (PolyvDownloaderManager.isWaitingDownload(vid, bitrate)) {
                        iv_start.setImageResource(R.drawable.polyv_btn_download2);
                        tv_status.setText(WAITED);
                        tv_status.setSelected(true);
                        // Bytes already fetched are estimated from the percentage: total
                        // 200,000,000 at progress 35 gives 70,000,000.
                        tv_speed.setText(Formatter.formatFileSize(mContext, total * progress / 100));
                    } else {
                        iv_start.setImageResource(R.drawable.polyv_btn_download2);
                        tv_status.setText(PAUSEED);
                        tv_status.setSelected(true);
                        tv_speed.setText(Formatter.formatFileSize(mContext, total * progress / 100));
                    }
                }
                PolyvDownloaderListenerUtils.getInstance().registerReceiver(videoId, new PolyvDownloaderListener() {
                    @Override
                    public void onEnterWaiting(int i, String s) {
                        if (i != (int) pb_progress.getTag()) return;
                        iv_start.setImageResource(R.drawable.polyv_btn_download2);
                        tv_status.setText(WAITED);
                        tv_status.setSelected(true);
                    }

                    @Override
                    public void onVideoInfo(int i, String s, PolyvVideoVO polyvVideoVO) {
                        if (i != (int) pb_progress.getTag()) return;
                        iv_head.setVisibility(View.VISIBLE);
                        String fristImage = polyvVideoVO.getFirstImage();
                        // The thumbnail URL is written back into the bound info, so a later bind
                        // of this row shows it through showImage.
                        downloadInfo.setFirstImage(fristImage);

                        // Glide is called only while the fragment is attached and its activity is
                        // neither finishing nor destroyed.
                        if (isAdded() && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            GlideTools.downloadImage(mContext, fristImage, iv_head, R.drawable.loading_small_icon);
                        }

                    }

                    @Override
                    public void onSpeed(int i, String s, int i1) {
                        if (i != (int) pb_progress.getTag()) return;
                        // i1 is taken as bytes per second and formatted in short form with a "/S"
                        // suffix.
                        String size = Formatter.formatShortFileSize(mContext, i1) + "/S";
                        tv_speed.setText(size);
                    }

                    @Override
                    public void onDownload(int i, String s, long l, long l1) {
                        if (i != (int) pb_progress.getTag()) return;
                        String size = Formatter.formatFileSize(mContext, l1);
                        tv_size.setText(size);
                        // Progress is computed in long before the cast to int: l 30,000,000 of l1
                        // 120,000,000 gives 25.
                        int current = (int) (l * 100 / l1);
                        pb_progress.setProgress(current);
                    }

                    @Override
                    public void onDownloadSuccess(int i, String s, int i1) {
                        if (i != (int) pb_progress.getTag()) return;
                        // Reloading the list makes this row rebind with progress 100, which
                        // switches it to the downloaded layout.
                        lazyLoad();
                        //下载完成。。
                    }

                    @Override
                    public void onDownloadFail(int i, String s, PolyvDownloaderErrorReason polyvDownloaderErrorReason) {
                        if (i != (int) pb_progress.getTag()) return;
                        tv_status.setText(PAUSEED);
                        tv_status.setSelected(true);
                        iv_start.setImageResource(R.drawable.polyv_btn_download2);
                        showPauseSpeeView(PolyvDownInfoHelper.getInstance().query(i), tv_speed);
                        // The task number uses the position captured when the row was bound, plus
                        // one, and is followed by the error text and the error type's code.
                        String msg = "第" + (position + 1) + "个任务";
                        msg += PolyvErrorMessageUtils.getDownloaderErrorMessage(polyvDownloaderErrorReason.getType());
                        msg += "(error code " + polyvDownloaderErrorReason.getType().getCode() + ")";
                        toast(msg);
                    }

                    @Override
                    public void onStart(int i, String s) {
                        if (i != (int) pb_progress.getTag()) return;
                        iv_start.setImageResource(R.drawable.polyv_btn_dlpause);
                        tv_status.setText(DOWNLOADING);
                        tv_status.setSelected(false);
                    }

                    @Override
                    public void onStop(int i, String s) {
                        if (i != (int) pb_progress.getTag()) return;
                        //更改下载任务状态
                        normalAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // Finished rows register no listener and hide progress and speed.
                iv_start.setImageResource(R.drawable.polyv_btn_play);
                tv_status.setText(DOWNLOADED);
                pb_progress.setVisibility(View.GONE);
                tv_speed.setVisibility(View.GONE);
            }
            // The row number is one-based and zero-padded below ten: position 4 shows "05", and
            // position 12 shows "13".
            int seri = position + 1;
            if (seri < 10) {
                tv_seri.setText("0" + seri);
            } else {
                tv_seri.setText(seri + "");
            }
            //开始暂停
            fl_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The task is queried again by the tagged videoId, so the decision uses the
                    // stored progress rather than the values read when the row was bound.
                    int videoId = (int) view.getTag();
                    PolyvDownloadInfo info = PolyvDownInfoHelper.getInstance().query(videoId);
                    int bitrate = info.getBitrate();
                    String vid = info.getVid();
                    PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate);
                    if (info.getProgress() < 100) {//没有下载完成状态
                        // A task that is queued or running is paused: the UI shows paused, the
                        // downloader is stopped and the fetched bytes are shown.
                        if (PolyvDownloaderManager.isWaitingDownload(vid, info.getBitrate()) || polyvDownloader.isDownloading()) {//下载状态中
                            tv_status.setText(PAUSEED);
                            tv_status.setSelected(true);
                            iv_start.setImageResource(R.drawable.polyv_btn_download2);
                            polyvDownloader.stop();
                            showPauseSpeeView(info, tv_speed);
                        } else {
                            // Otherwise the restart goes through the network check, and only play
                            // starts the download, using the info bound to this row.
                            changeNetWork(new NetWorkListener() {
                                @Override
                                public void play() {
                                    tv_status.setText(DOWNLOADING);
                                    tv_status.setSelected(false);
                                    iv_start.setImageResource(R.drawable.polyv_btn_dlpause);
                                    PolyvDownLoadTools.startDownLoad(mContext, presenter, downloadInfo, new PolyvDownLoadTools.OnDownLoadListeners() {
                                        @Override
                                        public void end() {

                                        }

                                        @Override
                                        public void fail(String msg) {
                                            toast(msg);
                                        }
                                    });
                                }

                                @Override
                                public void stop() {

                                }
                            });
                        }
                    }
                }
            });
            // The row position is stored on the delete button and read back when it is clicked.
            tv_delete.setTag(position);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = (int) view.getTag();
                    deleteTask(i, downloadInfo);
                }
            });
        }

    }

    /**
     * Positions past the end of the data are ignored. Otherwise the row is removed, the downloader
     * is cleared from the manager and delete is called on it, and the stored record is deleted.
     * The download service is then started again, and "download_delete" is posted so instances
     * that are not visible reload their lists.
     */
    public void deleteTask(int position, PolyvDownloadInfo info) {
        if (position >= normalAdapter.getData().size()) return;
        normalAdapter.removeDatas(position);
        PolyvDownloader loader = PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate());
        loader.delete();
        PolyvDownInfoHelper.getInstance().delete(info);
        //并且再次开始下载任务;
        InitIntentService.startVideoDownLoad(getContext(), true, true);
        busPost("download_delete");
    }

    void showPauseSpeeView(PolyvDownloadInfo info, TextView tv_speed) {
        //显示已下载大小
        int progress = info.getProgress();
        long total = info.getTotal();
        long size = total * progress / 100;
        String vol = Formatter.formatFileSize(getContext(), size);
        tv_speed.setText(vol);
    }

    @Override
    public void lazyLoad() {
        // The reload is skipped while isLazyLoad is false.
        if (!isLazyLoad) return;
        normalAdapter.setNewDatas(PolyvDownLoadTools.getPolyvDownloadInfo(tcId, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the downloader listeners registered under this fragment's class name, so row
        // callbacks stop after the views are gone.
        PolyvDownloaderListenerUtils.getInstance().removeClass(MyDownloadFragment.this.getClass().getName());
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // A "NetWork_MOBILE" event stops all downloads while the fragment is added. Otherwise a
        // hidden instance reloads on "download_delete", while the visible instance has already
        // removed the row itself in deleteTask.
        if (info.isTag("NetWork_MOBILE") && isAdded()) {
            PolyvDownloaderManager.stopAll();
        } else if (!getUserVisibleHint()) {
            if (info.isTag("download_delete"))
                lazyLoad();
        }
    }
}
