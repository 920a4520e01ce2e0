/*
 * Runs background work for the app: start-up set-up, queued caching of course videos and study
 * resources through the Polyv downloader, plain file downloads, and upload of study records saved
 * offline. The static start methods each put an action and its extras in an Intent and enqueue it
 * under one job id, and onHandleWork dispatches on that action. The video queue walks the stored
 * download rows with position and downloadNumber, and the resource queue walks pending rows with
 * newPosition and newDownloadNumber. Before downloading, either queue asks the presenter for a vid
 * if the row has none. Downloader callbacks write progress back to the rows and then call the
 * queue method again, so one item is downloaded at a time and the shared fields carry the queue's
 * place between callbacks.
 */
package com.ralvario.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.LogManager;
import com.baseframework.tools.NetUtil;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.video.PolyvVideoUtil;
import com.easefun.polyvsdk.vo.PolyvValidateLocalVideoVO;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.gensee.utils.GenseeLog;
import com.polyv.interfaces.PolyvDownloaderListener;
import com.polyv.util.PolyvDownloaderListenerUtils;
import com.polyv.util.PolyvErrorMessageUtils;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.helper.LiveFlowWaterInfoHelper;
import com.ralvario.helper.LogRefreshInfoHelper;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.helper.ResourcesFlowWaterInfoHelper;
import com.ralvario.helper.VideoFlowWaterInfoHelper;
import com.ralvario.info.LiveFlowWaterInfo;
import com.ralvario.info.LogRefreshInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.info.ResourcesDownLoadInfo;
import com.ralvario.info.ResourcesFlowWaterInfo;
import com.ralvario.info.VideoDownLoadInfo;
import com.ralvario.info.VideoFlowWaterInfo;
import com.ralvario.info.VideoPlatFormInfo;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.RecordSaveUpload;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * An {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class InitIntentService extends JobIntentService implements BaseView {
    /**
     * onHandleWork compares the action with these constants using equals, so each static start
     * method and the dispatch must use the same constant.
     */
    private static final String ACTION_INIT = "com.valvivio.zhuanshengben.action.APP_INIT";//初始化App
    private static final String ACTION_VIDEO_DOWNLOAD = "com.valvivio.zhuanshengben.action.VIDEO.DOWNLOAD";
    private static final String ACTION_RESOURCES_DOWNLOAD = "com.valvivio.zhuanshengben.action.RESOURCES.DOWNLOAD";
    private static final String ACTION_FILE_DOWNLOAD = "com.valvivio.zhuanshengben.action.FILE.DOWNLOAD";
    private static final String ACTION_UPLOAD_RECORD = "com.valvivio.zhuanshengben.action.UPLOAD.RECORD";

    /**
     * Built in onCreate with this service and the presenter; uploadRecord uses it for the four
     * offline record uploads.
     */
    private RecordSaveUpload saveUpload;
    /**
     * Created in onCreate with an empty BaseView, because the service has no screen; every server
     * lookup for a missing vid goes through it.
     */
    private MainPresenter presenter;
    /**
     * Counts the video rows tried in the current pass; downLoad stops once it reaches the table
     * size, which ends the chain of callbacks. startVideoDownLoad(Intent) resets it to 0.
     */
    private int downloadNumber;
    /**
     * Set to 1 when a resource pass starts and raised when newPosition wraps past the end;
     * resourcesDownLoad stops at 2, so after the first wrap only one more row is tried.
     */
    private int newDownloadNumber;
    /**
     * Index of the video row being handled; set to -1 when a scan finds no row to download.
     */
    private int position = 0;
    /**
     * Index into the pending-resource list; -1 tells resourcesDownLoad to first search for the
     * requested courseItemId.
     */
    private int newPosition = 0;
    private int flowWaterNumber = 0;//数据上传计数
    /**
     * Id of the last video handed to the downloader; polyvDownLoad returns at once if asked for
     * the same id again.
     */
    private int videoId;


    @Override
    public void onCreate() {
        // The presenter must exist before RecordSaveUpload is built, because that object receives
        // it.
        super.onCreate();
        presenter = new MainPresenter(new BaseView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });

        saveUpload = new RecordSaveUpload(this, presenter);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Start-up order: logging and channel metadata come first, then rows marked complete
            // whose local file is gone are reset, and only then are both download queues enqueued,
            // so the reset rows are picked up.
            if (action.equals(ACTION_INIT)) {
                GenseeLog.initLog(this);
                getUmeng();
                initVideoDownLoad();
                initResourceDownLoad();
                // These Context overloads enqueue new work with isFlow false and isChecked read
                // from the preference, so the downloads run in later onHandleWork calls.
                startVideoDownLoad(this);
                startResourcesDownLoad(this);
            } else if (action.equals(ACTION_VIDEO_DOWNLOAD)) {
                startVideoDownLoad(intent);
            } else if (action.equals(ACTION_RESOURCES_DOWNLOAD)) {
                startResourcesDownLoad(intent);
            } else if (action.equals(ACTION_FILE_DOWNLOAD)) {
                startFileDownLoad(intent);
            } else if (action.equals(ACTION_UPLOAD_RECORD)) {
                uploadRecord();
            }
        }
    }

    /**
     * Enqueues the app initialization work.
     */
    public static void startInit(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_INIT);
        enqueueWork(context, intent);
    }

    /**
     * Also called by uploadRecord to enqueue itself again while offline records remain.
     */
    public static void startUpload(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPLOAD_RECORD);
        enqueueWork(context, intent);
    }

    public static void startVideoDownLoad(Context context, boolean isFlow, boolean isChecked) {
        // A videoId of 0 means the queue downloads every unfinished video.
        startVideoDownLoad(context, isFlow, isChecked, 0);
    }

    /**
     * 可传入 videoId 是否为被动缓存
     *
     * @param context
     */
    public static void startVideoDownLoad(Context context, boolean isFlow, boolean isChecked, int videoId) {
        // The extra keys must match those read in startVideoDownLoad(Intent). isflow true allows
        // any network and false allows WIFI only; ischecked false stops all Polyv downloads.
        Intent intent = new Intent();
        intent.putExtra("isflow", isFlow);
        intent.putExtra("ischecked", isChecked);
        intent.putExtra("videoId", videoId);
        intent.setAction(ACTION_VIDEO_DOWNLOAD);
        enqueueWork(context, intent);
    }

    /**
     * 可传入 false 判断接口返回的是否可以缓存
     *
     * @param context
     */
    public static void startVideoDownLoad(Context context, boolean isChecked) {
        startVideoDownLoad(context, false, isChecked);
    }

    public static void startVideoDownLoad(Context context) {
        // The automateDownLoad preference defaults to true; isFlow is false here, so the download
        // runs only on WIFI.
        startVideoDownLoad(context, false, (boolean) PreferenceUtils.getInstance().get("automateDownLoad", true));
    }

    public static void startResourcesDownLoad(Context context, boolean isFlow, boolean isChecked) {
        // A courseItemId of 0 usually matches no row, so the resource pass starts from the first
        // pending row.
        startResourcesDownLoad(context, isFlow, isChecked, 0);
    }

    /**
     * 可传入 courseItemId 是否为被动缓存
     *
     * @param context
     */
    public static void startResourcesDownLoad(Context context, boolean isFlow, boolean isChecked, int courseItemId) {
        // Same extra keys as the video request, plus courseItemId; all are read back in
        // startResourcesDownLoad(Intent).
        Intent intent = new Intent();
        intent.putExtra("isflow", isFlow);
        intent.putExtra("ischecked", isChecked);
        intent.putExtra("courseItemId", courseItemId);
        intent.setAction(ACTION_RESOURCES_DOWNLOAD);
        enqueueWork(context, intent);
    }

    /**
     * 可传入 false 判断接口返回的是否可以缓存
     *
     * @param context
     */
    public static void startResourcesDownLoad(Context context, boolean isChecked) {
        startResourcesDownLoad(context, false, isChecked);
    }

    public static void startResourcesDownLoad(Context context) {
        // Uses the same automateDownLoad preference as the video queue, so one setting governs
        // both kinds of download.
        startResourcesDownLoad(context, false, (boolean) PreferenceUtils.getInstance().get("automateDownLoad", true));
    }

    public static void startFileDown(Context context, String path, String url) {
        // startFileDownLoad drops the request if either extra is empty.
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("path", path);
        intent.setAction(ACTION_FILE_DOWNLOAD);
        enqueueWork(context, intent);
    }

    /**
     * Unique job ID for this service.
     */
    private static final int JOB_ID = 1000;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    private static void enqueueWork(Context context, Intent intent) {
        // Every action shares JOB_ID, so all of this work goes into one queue for this service.
        enqueueWork(context, InitIntentService.class, JOB_ID, intent);

    }

    /**
     * Copies the UMENG_CHANNEL and UMENG_APPKEY manifest meta-data into Constant; the channel
     * falls back to "xisai" if it is missing. A missing package is only logged.
     */
    private void getUmeng() {
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Constant.UM_CHANNEL = appInfo.metaData.getString("UMENG_CHANNEL", "xisai");
                Constant.UM_KEY = appInfo.metaData.getString("UMENG_APPKEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * video下载初始化
     */
    private void initVideoDownLoad() {
        // Only rows that have a vid can be checked against the local Polyv store.
        List<PolyvDownloadInfo> downloadInfos = PolyvDownInfoHelper.getInstance().queryVidNotNull();
        boolean isUpdata = false;
        for (int i = 0; i < downloadInfos.size(); i++) {
            PolyvDownloadInfo downloadInfo = downloadInfos.get(i);
            PolyvValidateLocalVideoVO firstLocalVideo = PolyvVideoUtil.validateLocalVideo(downloadInfo.getVid()).getFirstLocalVideo();
            // A row whose progress is 100 but whose local file is gone has its percent set to 0,
            // so a later queue pass can pick it up again.
            if (downloadInfo.getProgress() >= 100 && !firstLocalVideo.hasLocalVideo()) {
                downloadInfo.setPercent(0);
                isUpdata = true;
            }
        }
        // The table is written only if at least one row changed.
        if (isUpdata) {
            PolyvDownInfoHelper.getInstance().updateList(downloadInfos);
        }
    }

    /**
     * RESOURCES下载初始化
     */
    private void initResourceDownLoad() {
        // Works the same way as initVideoDownLoad, but for resource rows: a complete row with no
        // local file gets current set to 0.
        List<ResourcesDownLoadInfo> downloadInfos = ResourcesDownLoadInfoHelper.getInstance().queryVidNotNull();
        boolean isUpdata = false;
        for (int i = 0; i < downloadInfos.size(); i++) {
            ResourcesDownLoadInfo downloadInfo = downloadInfos.get(i);
            PolyvValidateLocalVideoVO firstLocalVideo = PolyvVideoUtil.validateLocalVideo(downloadInfo.getVid()).getFirstLocalVideo();
            if (downloadInfo.getProgress() >= 100 && !firstLocalVideo.hasLocalVideo()) {
                downloadInfo.setCurrent(0);
                isUpdata = true;
            }
        }
        if (isUpdata) {
            ResourcesDownLoadInfoHelper.getInstance().update(downloadInfos);
        }
    }

    private void startVideoDownLoad(Intent intent) {
        // A missing extra counts as true, so a request without extras downloads on any network.
        boolean isFlow = true;
        boolean ischecked = true;

        if (intent != null) {
            isFlow = intent.getBooleanExtra("isflow", true);
        }
        if (intent != null)
            ischecked = intent.getBooleanExtra("ischecked", true);

        // This local videoId hides the field of the same name; the field holds the last started
        // download, while this holds the requested one.
        int videoId;
        if (intent == null)
            videoId = 0;
        else
            videoId = intent.getIntExtra("videoId", 0);

        LogManager.e("VideoDownLoad startVideoDownLoad isFlow:" + isFlow + "  isChecked:" + ischecked + "  videoId" + videoId + "   intent:" + intent);
        // If logged out, or if isChecked is false, every Polyv download is stopped. If isChecked
        // is true but isFlow is false and the network is not WIFI, nothing happens.
        if (MyApplication.getInstance().isLogin()) {
            if (ischecked) {
                if (isFlow || NetUtil.GetNetworkType(InitIntentService.this).equals("WIFI")) {
                    // Each new request restarts the scan at row 0 with a zero attempt count.
                    position = 0;
                    downloadNumber = 0;
                    downLoad(videoId);
                }
            } else {
                PolyvDownloaderManager.stopAll();
            }
        } else {
            PolyvDownloaderManager.stopAll();
        }
    }

    /***
     * 下载 视频
     *
     * @param videoId 具体下载的videoID  为0时下载全部未下载完成的
     */
    private void downLoad(int videoId) {
        // With no network or no rows, the pass ends quietly; the next start request begins a new
        // one.
        if (!NetUtil.isNetworkConnected(getApplicationContext())) {
            return;
        }
        List<PolyvDownloadInfo> infos = PolyvDownInfoHelper.getInstance().loadAll();
        if (infos == null || infos.size() <= 0) {
            return;
        }
        // downloadNumber rises on each attempt, so with 3 rows the chain stops after three tries,
        // even if some failed.
        if (downloadNumber >= infos.size()) {
            return;
        }
        if (position >= infos.size())
            position = 0;

        // With videoId 0, the scan stops at the first row from position that has no vid or
        // progress below 100. Otherwise it stops at the row with that videoId. If the loop ends
        // without a break, position is -1: for example, starting at 2 with rows 2 and 3 complete
        // in a table of 4.
        for (int i = position; i < infos.size(); i++) {
            PolyvDownloadInfo info = infos.get(i);
            if (videoId == 0) {
                if (TextUtils.isEmpty(info.getVid())) {
                    position = i;
                    break;
                }
                if (info.getProgress() < 100) {
                    position = i;
                    break;
                }
                position = -1;
            } else {
                if (info.getVideoId() == videoId) {
                    position = i;
                    break;
                }
                position = -1;
            }
        }

        if (position == -1) {
            return;
        }
        // The list cannot be empty here, because the earlier check returned on an empty list.
        getDataDownLoad(infos.size() > 0 ? infos.get(position) : null);


    }

    /***
     * 缓存下载数据
     */
    private void getDataDownLoad(PolyvDownloadInfo downloadInfo) {
        // A row without a vid must first be filled in from the server by tcId and videoId before
        // Polyv can fetch it.
        if (downloadInfo == null) {
            return;
        }
        LogManager.e("VideoDownLoad getDataDownLoad");
        if (TextUtils.isEmpty(downloadInfo.getVid())) {
            presenter.loadServiceResByVideoId(downloadInfo.getTcId(), downloadInfo.getVideoId(), new DataCallBack<VideoDownLoadInfo>() {
                @Override
                public void onSuccess(VideoDownLoadInfo data) {
                    // The row is stored only when the detail and the course both come back.
                    // Otherwise the row counts as tried, and the queue moves on with videoId 0,
                    // that is, with the general queue even if one video was asked for.
                    if (data != null && data.getVideoDetail() != null && data.getCourse() != null) {
                        downloadInfo.setVideoDetailsBean(data.getVideoDetail(), data.getCourse(), data.getRes());
                        PolyvDownInfoHelper.getInstance().insert(downloadInfo);
                        polyvDownLoad(downloadInfo.getVideoId(), downloadInfo.getVid(), downloadInfo.getBitrate(), downloadInfo.getTitle());
                    } else {
                        downloadNumber++;
                        position++;
                        downLoad(0);
                    }

                }

                @Override
                public void onError(String errCode, String errMsg) {
                    downloadNumber++;
                    position++;
                    downLoad(0);
                }
            });
        } else {
            // A row that already has a vid goes straight to the downloader.
            polyvDownLoad(downloadInfo.getVideoId(), downloadInfo.getVid(), downloadInfo.getBitrate(), downloadInfo.getTitle());
        }
    }

    /**
     * 下载的具体实现
     */
    private void polyvDownLoad(int videoId, String vid, int bitrate, final String title) {
        // Stops a second start of the video that was last handed to the downloader.
        if (this.videoId == videoId)
            return;

        // A row still without a vid after the lookup is skipped: it counts as tried, position
        // moves past it, the queue continues, and the user is told the video does not exist.
        if (TextUtils.isEmpty(vid)) {
            downloadNumber++;
            position++;
            downLoad(0);
            ToastUtil.toast(getApplicationContext(), "视频:" + title + "不存在");
            LogManager.e("VideoDownLoad polyvDownLoad video not vid ");
            return;
        }
        // position is not advanced here; the success and failure callbacks below do that once the
        // download ends.
        this.videoId = videoId;
        downloadNumber++;
        LogManager.e("VideoDownLoad polyvDownLoad  videoId:" + videoId + "   vid:" + vid + "  bitrate:" + bitrate);
        // The listener runs after this method returns. Both onDownloadSuccess and onDownloadFail
        // call downLoad(0), which chains the queue one video at a time.
        PolyvDownloaderListenerUtils.getInstance().start(getApplicationContext(), videoId, vid, bitrate, new PolyvDownloaderListener() {
            @Override
            public void onVideoInfo(int videoId, String vid, PolyvVideoVO videoVO) {
                LogManager.e("VideoDownLoad Listener  onVideoInfo  videoId:" + videoId + "   vid:" + vid);
                // All rows sharing this vid get the cover image; a null entry stops the loop.
                List<PolyvDownloadInfo> infos = PolyvDownInfoHelper.getInstance().query(vid);
                for (PolyvDownloadInfo info : infos) {
                    if (info == null) {
                        return;
                    }
                    info.setFirstImage(videoVO.getFirstImage());
                    PolyvDownInfoHelper.getInstance().update(info);
                }

            }

            @Override
            public void onDownload(int videoId, String vid, long current, long total) {
                LogManager.e("VideoDownLoad Listener  onDownload  videoId:" + videoId + "   vid:" + vid);
                List<PolyvDownloadInfo> infos = PolyvDownInfoHelper.getInstance().query(vid);
                for (PolyvDownloadInfo info : infos) {
                    if (info == null) {
                        return;
                    }
                    // Progress is written on each callback, so the stored rows show partial
                    // downloads.
                    info.setPercent(current);
                    info.setTotal(total);
                    PolyvDownInfoHelper.getInstance().update(info, current, total);
                }
            }

            @Override
            public void onDownloadSuccess(int videoId, String vid, int bitrate) {
                LogManager.e("VideoDownLoad Listener  onDownloadSuccess  videoId:" + videoId + "   vid:" + vid);
                List<PolyvDownloadInfo> infos = PolyvDownInfoHelper.getInstance().query(vid);
                for (PolyvDownloadInfo info : infos) {
                    if (info == null) {
                        return;
                    }
                    info.setBitrate(bitrate);
                    // Setting percent to total marks the row as fully downloaded before the queue
                    // moves on.
                    info.setPercent(info.getTotal());
                    info.setTotal(info.getTotal());
                    PolyvDownInfoHelper.getInstance().update(info);
                }

                position++;
                downLoad(0);
            }

            @Override
            public void onDownloadFail(int videoId, String vid, PolyvDownloaderErrorReason reason) {
                LogManager.e("VideoDownLoad Listener  onDownloadFail  videoId:" + videoId + "   vid:" + vid);
                List<PolyvDownloadInfo> infos = PolyvDownInfoHelper.getInstance().query(vid);
                for (PolyvDownloadInfo info : infos) {
                    if (info == null) {
                        return;
                    }
                    // A failed row goes back to percent 0 and stays unfinished, so a later pass
                    // retries it; this pass moves to the next row.
                    info.setPercent(0);
                    PolyvDownInfoHelper.getInstance().update(info);
                }

                position++;
                downLoad(0);
            }
        });

    }


    //===============================================================================================================================
    private void startResourcesDownLoad(Intent intent) {
        // Same decision tree as the video request, but with the resource queue's own counters.
        boolean isFlow = true;
        boolean ischecked = true;
        if (intent != null) {
            isFlow = intent.getBooleanExtra("isflow", true);
        }
        if (intent != null)
            ischecked = intent.getBooleanExtra("ischecked", true);
        int courseItemId = 0;
        if (intent != null)
            courseItemId = intent.getIntExtra("courseItemId", 0);

        if (MyApplication.getInstance().isLogin()) {
            if (ischecked) {
                if (isFlow || NetUtil.GetNetworkType(InitIntentService.this).equals("WIFI")) {
                    // -1 makes resourcesDownLoad search for courseItemId first. newDownloadNumber
                    // starts at 1, so only one wrap past the end is allowed.
                    newPosition = -1;
                    newDownloadNumber = 1;
                    resourcesDownLoad(courseItemId);
                }
            } else {
                PolyvDownloaderManager.stopAll();
            }
        } else {
            PolyvDownloaderManager.stopAll();
        }
    }

    /***
     * 下载 资料
     */
    private synchronized void resourcesDownLoad(int courseItemId) {
        if (!NetUtil.isNetworkConnected(getApplicationContext())) {
            return;
        }
        // Only unfinished rows are listed, so indexes shift as rows complete; onDownloadSuccess
        // lowers newPosition by one to allow for that.
        List<ResourcesDownLoadInfo> infos = ResourcesDownLoadInfoHelper.getInstance().queryNotComplete();
        if (infos == null || infos.size() <= 0) {
            return;
        }
        int maxNumber = 2;
        if (newDownloadNumber >= maxNumber) {
            return;
        }
        // On the first call of a pass, newPosition is set to the matching row; later calls move
        // one row forward.
        if (newPosition == -1) {
            for (int i = 0; i < infos.size(); i++) {
                ResourcesDownLoadInfo info = infos.get(i);
                if (info.getCourseItemId() == courseItemId) {
                    newPosition = i;
                    break;
                }
            }
        } else {
            newPosition++;
        }
        // If courseItemId matched nothing, the pass starts at row 0.
        if (newPosition == -1)
            newPosition = 0;
        // Example: 3 pending rows with newPosition at 2. The next call makes it 3, which wraps to
        // 0 and raises the counter to 2. Row 0 is still fetched, and the call after that returns.
        if (newPosition >= infos.size()) {
            newPosition = 0;
            newDownloadNumber++;
        }
        getResourcesDataDownLoad(infos.get(newPosition));
    }

    /***
     * 缓存下载数据
     */
    private void getResourcesDataDownLoad(ResourcesDownLoadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(downloadInfo.getVid())) {
            // On success with a Polyv uri, the row is read again by course id and item id, filled
            // in while keeping the original source, saved, and then downloaded. Any other result
            // moves the queue to the next row.
            DataCallBack callBack = new DataCallBack<VideoPlatFormInfo>() {
                @Override
                public void onSuccess(VideoPlatFormInfo data) {
                    if (data != null && !TextUtils.isEmpty(data.getPolyvVideoUri())) {
                        ResourcesDownLoadInfo info = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(data.getCourseId(), data.getCourseItemId());
                        info.setData(data, downloadInfo.getSoure());
                        ResourcesDownLoadInfoHelper.getInstance().update(info);
                        resourcesPolyvDownLoad(info.getCourseId(), info.getCourseItemId(), info.getVid(), info.getBitrate(), info.getTitle());
                    } else {
                        resourcesDownLoad(0);
                    }
                }

                @Override
                public void onError(String errCode, String errMsg) {
                    resourcesDownLoad(0);
                }
            };

            // The source value on the row picks which presenter lookup is used; any source not
            // listed uses the plain course-item lookup.
            if (downloadInfo.getSoure() == Constant.VIDEO_SOURE.VIDEO_CHAPTER_SOURE) {
                presenter.loadVideoResourcesChapterVideoPlatform(downloadInfo.getCourseId(), downloadInfo.getCourseItemId(),
                        downloadInfo.getRelateCourseId(), downloadInfo.getRelateCourseItemId(), downloadInfo.getVideoId(), callBack);
            } else if (downloadInfo.getSoure() == Constant.VIDEO_SOURE.LIVE_CLICK_SOURE) {
                presenter.loadLiveResourcesClickPlatform(downloadInfo.getCourseId(), downloadInfo.getCourseItemId(),
                        downloadInfo.getPlanId(), downloadInfo.getVideoId(), callBack);
            } else if (downloadInfo.getSoure() == Constant.VIDEO_SOURE.LIVE_CHAPTER_SOURE) {
                presenter.loadLiveResourcesChapterVideoPlatform(downloadInfo.getCourseId(), downloadInfo.getCourseItemId(),
                        downloadInfo.getRelateCourseId(), downloadInfo.getRelateCourseItemId(), downloadInfo.getVideoId(), callBack);
            } else {
                presenter.loadVideoResourcesPlatform(downloadInfo.getCourseId(), downloadInfo.getCourseItemId(), callBack);
            }
        } else {
            // A row that already has a vid skips the lookup.
            resourcesPolyvDownLoad(downloadInfo.getCourseId(), downloadInfo.getCourseItemId(), downloadInfo.getVid(), downloadInfo.getBitrate(), downloadInfo.getTitle());
        }
    }

    /**
     * 下载的具体实现
     */
    private void resourcesPolyvDownLoad(int courseId, int courseItemId, String vid, int bitrate, final String title) {

        // Unlike the video path, there is no check for a repeat id here. An empty vid skips the
        // row and tells the user.
        if (TextUtils.isEmpty(vid)) {
            resourcesDownLoad(0);
            ToastUtil.toast(getApplicationContext(), "视频:" + title + "不存在");
            LogManager.e("ResourcesDownLoad polyvDownLoad video not vid ");
            return;
        }
        LogManager.e("ResourcesDownLoad polyvDownLoad  courseId:" + courseId + " courseItemId:" + courseItemId + "   vid:" + vid + "  bitrate:" + bitrate);
        // courseItemId is passed as the listener id, so the callbacks below receive it in place of
        // a videoId.
        PolyvDownloaderListenerUtils.getInstance().start(getApplicationContext(), courseItemId, vid, bitrate, new PolyvDownloaderListener() {
            @Override
            public void onVideoInfo(int courseItemId, String vid, PolyvVideoVO videoVO) {
                LogManager.e("ResourcesDownLoad Listener  onVideoInfo  courseItemId:" + courseItemId + "   vid:" + vid);
                List<ResourcesDownLoadInfo> infos = ResourcesDownLoadInfoHelper.getInstance().queryFromVid(vid);
                // All pending rows that share this vid are updated together, in one batch write.
                if (infos == null || infos.size() == 0)
                    return;
                for (ResourcesDownLoadInfo info : infos) {
                    info.setFirstImage(videoVO.getFirstImage());
                }
                ResourcesDownLoadInfoHelper.getInstance().update(infos);
            }

            @Override
            public void onDownload(int courseItemId, String vid, long current, long totall) {
                LogManager.e("ResourcesDownLoad Listener  onDownload  courseItemId:" + courseItemId + "   vid:" + vid);
                List<ResourcesDownLoadInfo> infos = ResourcesDownLoadInfoHelper.getInstance().queryFromVid(vid);
                if (infos == null || infos.size() == 0)
                    return;
                for (ResourcesDownLoadInfo info : infos) {
                    // Progress is saved on each callback so partial downloads can be seen.
                    info.setCurrent(current);
                    info.setTotal(totall);
                }
                ResourcesDownLoadInfoHelper.getInstance().update(infos);
            }

            @Override
            public void onDownloadSuccess(int courseItemId, String vid, int bitrate) {
                LogManager.e("ResourcesDownLoad Listener  onDownloadSuccess  courseItemId:" + courseItemId + "   vid:" + vid);
                List<ResourcesDownLoadInfo> infos = ResourcesDownLoadInfoHelper.getInstance().queryFromVid(vid);
                if (infos == null || infos.size() == 0) {
                    resourcesDownLoad(0);
                    return;
                }
                for (ResourcesDownLoadInfo info : infos) {
                    info.setBitrate(bitrate);
                    // current is set to total, which marks the row complete so it leaves
                    // queueNotComplete.
                    info.setCurrent(info.getTotal());
                    info.setTotal(info.getTotal());
                }
                ResourcesDownLoadInfoHelper.getInstance().update(infos);
                // The completed row leaves the pending list, so the next row now sits at the
                // current index.
                newPosition--;
                resourcesDownLoad(0);
            }

            @Override
            public void onDownloadFail(int courseItemId, String vid, PolyvDownloaderErrorReason reason) {
                // The error text is built only for the log line below.
                String errorReason = PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType()) + "(error code " + reason.getType().getCode() + ")";

                LogManager.e("ResourcesDownLoad Listener  onDownloadFail  courseItemId:" + courseItemId + "   vid:" + vid + " errorReason:" + errorReason);
                List<ResourcesDownLoadInfo> infos = ResourcesDownLoadInfoHelper.getInstance().queryFromVid(vid);
                if (infos == null || infos.size() == 0) {
                    resourcesDownLoad(0);
                    return;
                }
                for (ResourcesDownLoadInfo info : infos) {
                    // The row stays pending with current 0; because it keeps its index, the next
                    // call moves on to the following row.
                    info.setCurrent(0);
                }
                ResourcesDownLoadInfoHelper.getInstance().update(infos);
                resourcesDownLoad(0);
            }
        });

    }

    /**
     * 上传 学习记录
     */
    private void uploadRecord() {
        // With no network the records stay stored locally until the next upload request.
        if (!NetUtil.isNetworkConnected(getApplicationContext())) {
            return;
        }
        // Reset for each run, since the same service instance may handle several uploads.
        flowWaterNumber = 0;
        // No scheduler is set, so subscribe runs on the worker thread. onNext then runs on
        // whichever thread each upload listener calls back on.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(final ObservableEmitter<Integer> emitter) throws Exception {
                saveUpload.uploadOfflineVideoResourcesFlowWater(new RecordSaveUpload.OnUploadOfflineListener() {//资源记录上传
                    @Override
                    public void upload() {
                        emitter.onNext(1);
                    }
                });

                saveUpload.offlineLogRefresh(new RecordSaveUpload.OnUploadOfflineListener() {//时间记录上传
                    @Override
                    public void upload() {
                        emitter.onNext(1);
                    }
                });

                saveUpload.offlineVideoFlowWater(new RecordSaveUpload.OnUploadOfflineListener() {//视频记录上传
                    @Override
                    public void upload() {
                        emitter.onNext(1);
                    }
                });

                saveUpload.offlineLiveFlowWater(new RecordSaveUpload.OnUploadOfflineListener() {//直播记录上传
                    @Override
                    public void upload() {
                        emitter.onNext(1);
                    }
                });
            }
        }).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer value) {
                // Each of the four uploads sends 1; the source never completes itself, so
                // onComplete is called here once all four have reported.
                flowWaterNumber += value;
                // The 4 matches the number of uploads started in subscribe. If a listener never
                // calls upload, the check below never runs for that run.
                if (flowWaterNumber >= 4) {
                    onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached only if subscribe throws; it does the same check as onComplete, so a
                // failed run still retries while records remain.
                List<ResourcesFlowWaterInfo> flowWaterInfos = ResourcesFlowWaterInfoHelper.getInstance().loadAll();
                List<LogRefreshInfo> refreshInfos = LogRefreshInfoHelper.getInstance().loadAll();
                List<VideoFlowWaterInfo> flowWaterInfos1 = VideoFlowWaterInfoHelper.getInstance().loadAll();
                List<LiveFlowWaterInfo> liveFlowWaterInfos = LiveFlowWaterInfoHelper.getInstance().loadAll();
                // Empty branch: with all four tables empty there is nothing left to send.
                if (flowWaterInfos.size() == 0 && refreshInfos.size() == 0 && flowWaterInfos1.size() == 0 && liveFlowWaterInfos.size() == 0) {
                } else {
                    startUpload(getApplicationContext());
                }
            }

            @Override
            public void onComplete() {
                List<ResourcesFlowWaterInfo> flowWaterInfos = ResourcesFlowWaterInfoHelper.getInstance().loadAll();
                List<LogRefreshInfo> refreshInfos = LogRefreshInfoHelper.getInstance().loadAll();
                List<VideoFlowWaterInfo> flowWaterInfos1 = VideoFlowWaterInfoHelper.getInstance().loadAll();
                List<LiveFlowWaterInfo> liveFlowWaterInfos = LiveFlowWaterInfoHelper.getInstance().loadAll();

                // If any record table still has rows, the upload action is enqueued again,
                // repeating until all are empty or the network is gone.
                if (flowWaterInfos.size() == 0 && refreshInfos.size() == 0 && flowWaterInfos1.size() == 0 && liveFlowWaterInfos.size() == 0) {
                } else {
                    startUpload(getApplicationContext());
                }
            }
        });
    }

    /**
     * 下载文件
     */
    private void startFileDownLoad(Intent intent) {

        // Both extras come from startFileDown. The actual transfer is left to RetrofitDownLoad
        // with the given path and url.
        String url = intent.getStringExtra("url");
        String path = intent.getStringExtra("path");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return;
        }

        RetrofitDownLoad.getInstance().downLoad(path, url);
    }

    /**
     * The service's own BaseView methods do nothing, because it has no screen to update.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroy() {
        // Only calls the superclass; nothing here stops Polyv downloads that are running.
        super.onDestroy();
    }
}
