// Stand-in for the Polyv player module (com.polyv), which no registry serves: starts downloads
// through PolyvDownloaderManager and passes every report to the starter's listener and to the
// listeners registered for the same id.
package com.polyv.util;

import android.content.Context;

import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.polyv.interfaces.PolyvDownloaderListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Passes each download report to the listener given to start and then to every listener registered
 * for the same id. listeners() builds a fresh list under the lock, so the callbacks run outside it
 * and may register or remove listeners safely. In onProgress, a total of zero makes the percent
 * division throw ArithmeticException.
 */
public class PolyvDownloaderListenerUtils {

    private static final PolyvDownloaderListenerUtils INSTANCE = new PolyvDownloaderListenerUtils();

    // id -> listeners, at most one per listener class (a row bound again replaces its old one)
    private final Map<Integer, List<PolyvDownloaderListener>> receivers = new HashMap<>();

    public static PolyvDownloaderListenerUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void registerReceiver(int id, PolyvDownloaderListener listener) {
        List<PolyvDownloaderListener> list = receivers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(id, list);
        }
        Iterator<PolyvDownloaderListener> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().getClass() == listener.getClass()) it.remove();
        }
        list.add(listener);
    }

    /**
     * Drops the listeners made inside the named class (its anonymous and inner classes too).
     */
    public synchronized void removeClass(String className) {
        for (List<PolyvDownloaderListener> list : receivers.values()) {
            Iterator<PolyvDownloaderListener> it = list.iterator();
            while (it.hasNext()) {
                String name = it.next().getClass().getName();
                if (name.equals(className) || name.startsWith(className + "$")) it.remove();
            }
        }
    }

    public void start(Context context, final int id, final String vid, int bitrate, final PolyvDownloaderListener listener) {
        PolyvDownloaderManager.getPolyvDownloader(vid, bitrate).start(new PolyvDownloader.Callback() {
            @Override
            public void onEnterWaiting() {
                for (PolyvDownloaderListener l : listeners(id, listener)) l.onEnterWaiting(id, vid);
            }

            @Override
            public void onStart() {
                for (PolyvDownloaderListener l : listeners(id, listener)) l.onStart(id, vid);
            }

            @Override
            public void onProgress(long current, long total) {
                int progress = (int) (current * 100 / total);
                for (PolyvDownloaderListener l : listeners(id, listener)) {
                    l.onDownload(id, vid, current, total);
                    l.onDownloadProgress(id, vid, progress);
                }
            }

            @Override
            public void onSpeed(int bytesPerSecond) {
                for (PolyvDownloaderListener l : listeners(id, listener)) l.onSpeed(id, vid, bytesPerSecond);
            }

            @Override
            public void onSuccess(int bitrate) {
                for (PolyvDownloaderListener l : listeners(id, listener)) l.onDownloadSuccess(id, vid, bitrate);
            }

            @Override
            public void onFail(PolyvDownloaderErrorReason reason) {
                for (PolyvDownloaderListener l : listeners(id, listener)) l.onDownloadFail(id, vid, reason);
            }

            @Override
            public void onStop() {
                for (PolyvDownloaderListener l : listeners(id, listener)) l.onStop(id, vid);
            }
        });
    }

    private synchronized List<PolyvDownloaderListener> listeners(int id, PolyvDownloaderListener starter) {
        List<PolyvDownloaderListener> all = new ArrayList<>();
        if (starter != null) all.add(starter);
        List<PolyvDownloaderListener> registered = receivers.get(id);
        if (registered != null) all.addAll(registered);
        return all;
    }
}
