// Stand-in for the Polyv player module (com.polyv), which no registry serves: what a caller
// hears about one download; id is the one given to start / registerReceiver. All calls come on
// the main thread.
package com.polyv.interfaces;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

public abstract class PolyvDownloaderListener {

    public void onEnterWaiting(int id, String vid) {
    }

    public void onStart(int id, String vid) {
    }

    public void onVideoInfo(int id, String vid, PolyvVideoVO videoVO) {
    }

    /**
     * @param current bytes written so far, of total
     */
    public void onDownload(int id, String vid, long current, long total) {
    }

    /**
     * @param progress percent, 0 - 100
     */
    public void onDownloadProgress(int id, String vid, int progress) {
    }

    /**
     * @param speed bytes per second
     */
    public void onSpeed(int id, String vid, int speed) {
    }

    public void onDownloadSuccess(int id, String vid, int bitrate) {
    }

    public void onDownloadFail(int id, String vid, PolyvDownloaderErrorReason reason) {
    }

    public void onStop(int id, String vid) {
    }
}
