/*
 * Queues offline video downloads, either for one video or for a whole course catalog. Each entry
 * point looks up every video id in the PolyvDownInfoHelper store and inserts a record for each
 * video not yet stored. If nothing new was inserted, the download service is simply started again.
 * Otherwise downLoad fetches the course's video tree through MainPresenter, caches it as JSON in
 * an OfflineCourseInfo record when it has changed, and then starts the service.
 * getPolyvDownloadInfo splits a course's stored records by whether their progress has reached 100.
 */
package com.ralvario.tools;

import android.content.Context;

import com.baseframework.tools.GsonUtils;
import com.ralvario.helper.OfflineCourseInfoHelper;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.OfflineCourseInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;

import java.util.ArrayList;
import java.util.List;

public class PolyvDownLoadTools {
    /**
     * Returns without calling the listener when info is null. A video already in the store skips
     * the catalog fetch and only starts the service for its id. A new video is inserted before
     * downLoad runs, so the record exists by the time the service starts.
     */
    public static void startDownLoad(Context context, MainPresenter mainPresenter, PolyvDownloadInfo info, final OnDownLoadListeners listeners) {
        if (info == null) return;
        PolyvDownloadInfo localInfo = PolyvDownInfoHelper.getInstance().query(info.getVideoId());
        if (localInfo == null) {
            PolyvDownInfoHelper.getInstance().insert(info);
            downLoad(context, mainPresenter, info.getTcId(), info.getTcName(), info.getVideoId(), listeners);
        } else {
            InitIntentService.startVideoDownLoad(context, true, true, info.getVideoId());
            if (listeners != null) listeners.end();
        }
    }

    /**
     * 下载整个课程的视频
     */
    public static void startDownLoad(Context context, MainPresenter mainPresenter, final int tcId, final String tcName, List<VideoCatalogInfo> list,
                                     final OnDownLoadListeners listeners) {
        // Counts the videos that had no local record; each of them gets a record before any
        // download is started.
        int notDownCount = 0;
        for (int i = 0; i < list.size(); i++) {
            VideoCatalogInfo videoCatalogInfo = list.get(i);
            PolyvDownloadInfo localInfo = PolyvDownInfoHelper.getInstance().query(videoCatalogInfo.getVideoId());
            if (localInfo == null) {
                PolyvDownloadInfo polyvDownloadInfo = new PolyvDownloadInfo();
                polyvDownloadInfo.setTitle(videoCatalogInfo.getName());
                polyvDownloadInfo.setTcName(tcName);
                polyvDownloadInfo.setVideoId(videoCatalogInfo.getVideoId());
                // The course id is taken from the catalog entry, not from the tcId parameter, so
                // each record keeps the course its entry belongs to.
                polyvDownloadInfo.setTcId(videoCatalogInfo.getTcId());
                PolyvDownInfoHelper.getInstance().insert(polyvDownloadInfo);
                notDownCount++;
            }
        }
        // When every video was already stored, the catalog is not fetched and the service is
        // started without a video id.
        if (notDownCount == 0) {
            InitIntentService.startVideoDownLoad(context, true, true);
            if (listeners != null) listeners.end();
        } else {
            // Passes 0 as videoId, which downLoad forwards unchanged to the service once the
            // catalog is cached.
            downLoad(context, mainPresenter, tcId, tcName, 0, listeners);
        }
    }

    /**
     * 下载处理逻辑，判断当前这个课程是否存了下载列表
     *
     * @param tcId    当前下载课程的id
     * @param tcName  当前下载课程名称
     * @param videoId 当前下载课程的视频vid
     */
    private static void downLoad(final Context context, MainPresenter mainPresenter, final int tcId, final String tcName, final int videoId,
                                 final OnDownLoadListeners downLoadListeners) {
        // With tcId 0 the catalog fetch is skipped, and the listener ends at once after the
        // service is started.
        if (tcId == 0) {
            InitIntentService.startVideoDownLoad(context, true, true);
            if (downLoadListeners != null) downLoadListeners.end();
        } else {
            // The fetch is asynchronous, so end or fail is called later from the callback, not
            // before this method returns.
            mainPresenter.loadVideoTree(tcId, new DataCallBack<ArrayList<VideoCatalogInfo>>() {
                @Override
                public void onSuccess(ArrayList<VideoCatalogInfo> result) {
                    // Serializes the fetched tree so it can be compared with the cached catalog
                    // string and stored in its place.
                    String json = GsonUtils.getInstance().toJson(result);
                    // Looks up the cached course record by id; when none exists, a new record
                    // named tcName is built for it.
                    OfflineCourseInfo offlineCourseInfo = OfflineCourseInfoHelper.getInstance().formTcId(tcId);
                    if (offlineCourseInfo == null) {
                        offlineCourseInfo = new OfflineCourseInfo();
                        offlineCourseInfo.setName(tcName);
                        offlineCourseInfo.setTcId(tcId);
                    }
                    // 目录不同才做更新缴存
                    if (!json.equals(offlineCourseInfo.getCatalogStr())) {
                        offlineCourseInfo.setCatalogStr(json);
                        OfflineCourseInfoHelper.getInstance().instarOrupdate(offlineCourseInfo);
                    }

                    // The service is started whether or not the catalog changed.
                    InitIntentService.startVideoDownLoad(context, true, true, videoId);
                    if (downLoadListeners != null) downLoadListeners.end();
                }

                @Override
                public void onError(String code, String error) {
                    // Only the message reaches the listener; the code is dropped and the service
                    // is not started.
                    if (downLoadListeners != null) downLoadListeners.fail(error);
                }
            });
        }
    }

    /**
     * Returns null when the store returns null, otherwise a new list in stored order. Progress of
     * 100 or more counts as finished: with finish true a record at 100 is kept and one at 99 is
     * left out, and with finish false the reverse.
     */
    public static List<PolyvDownloadInfo> getPolyvDownloadInfo(int tcId, boolean finish) {
        List<PolyvDownloadInfo> list = PolyvDownInfoHelper.getInstance().loadAll(tcId);
        if (list == null) return null;
        List<PolyvDownloadInfo> list1 = new ArrayList<>();
        for (PolyvDownloadInfo polyvDownloadInfo : list) {
            if (polyvDownloadInfo.getProgress() >= 100) {
                if (finish) list1.add(polyvDownloadInfo);
            } else {
                if (!finish) list1.add(polyvDownloadInfo);
            }
        }
        return list1;
    }

    /**
     * Each startDownLoad call with non-null info leads to exactly one of these: end after the
     * service is started, or fail when the catalog load fails.
     */
    public interface OnDownLoadListeners {
        public void end();

        public void fail(String errorStr);
    }
}
