// Stand-in for the Polyv video SDK, which no registry serves: keeps one PolyvDownloader per
// vid and bit rate and runs their downloads one at a time.
package com.easefun.polyvsdk;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PolyvDownloaderManager {

    // one download runs at a time, the others wait in line
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private static final Map<String, PolyvDownloader> DOWNLOADERS = new HashMap<>();

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        String key = vid + "_" + bitrate;
        PolyvDownloader downloader = DOWNLOADERS.get(key);
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitrate);
            DOWNLOADERS.put(key, downloader);
        }
        return downloader;
    }

    public static synchronized boolean isWaitingDownload(String vid, int bitrate) {
        PolyvDownloader downloader = DOWNLOADERS.get(vid + "_" + bitrate);
        return downloader != null && downloader.isWaiting();
    }

    /**
     * Takes the downloader out of the manager; the caller deletes its file with delete().
     */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate) {
        PolyvDownloader downloader = DOWNLOADERS.remove(vid + "_" + bitrate);
        return downloader != null ? downloader : new PolyvDownloader(vid, bitrate);
    }

    public static void stopAll() {
        List<PolyvDownloader> all;
        synchronized (PolyvDownloaderManager.class) {
            all = new ArrayList<>(DOWNLOADERS.values());
        }
        for (PolyvDownloader downloader : all) {
            downloader.stop();
        }
    }

    /**
     * Downloaded videos live in one folder on the shared storage, named vid_bitrate.mp4.
     */
    public static File getDownloadDir() {
        return new File(Environment.getExternalStorageDirectory(), "polyvdownload");
    }
}
