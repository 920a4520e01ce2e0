// Stand-in for the Polyv video SDK, which no registry serves: downloads one video by writing a
// placeholder file of fixed size in steps, reporting each step on the main thread.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PolyvDownloader {

    /**
     * What the com.polyv wrapper hears from a download; every call comes on the main thread.
     */
    public interface Callback {
        void onEnterWaiting();

        void onStart();

        void onProgress(long current, long total);

        void onSpeed(int bytesPerSecond);

        void onSuccess(int bitrate);

        void onFail(PolyvDownloaderErrorReason reason);

        void onStop();
    }

    private static final long TOTAL = 1024 * 1024;
    private static final int STEP = 64 * 1024;
    private static final long STEP_MILLIS = 100;

    private static final int IDLE = 0, WAITING = 1, RUNNING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String vid;
    private final int bitrate;
    private volatile int state = IDLE;
    private volatile boolean stopped;
    private volatile Callback callback;

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    /**
     * Queues the download; a download already queued or running only gets the new callback.
     */
    public synchronized void start(Callback callback) {
        this.callback = callback;
        // a start right after stop() keeps the running download going
        stopped = false;
        if (state != IDLE) return;
        state = WAITING;
        post(c -> c.onEnterWaiting());
        PolyvDownloaderManager.EXECUTOR.execute(this::download);
    }

    public boolean isDownloading() {
        return state == RUNNING;
    }

    boolean isWaiting() {
        return state == WAITING;
    }

    /**
     * 暂停; the part already written stays and the next start goes on from it.
     */
    public void stop() {
        if (state != IDLE) stopped = true;
    }

    /**
     * Stops the download and removes what it wrote.
     */
    public void delete() {
        stop();
        getPartFile().delete();
        getVideoFile().delete();
    }

    private void download() {
        if (stopped) {
            finish(c -> c.onStop());
            return;
        }
        state = RUNNING;
        post(c -> c.onStart());
        if (TextUtils.isEmpty(vid)) {
            fail(PolyvDownloaderErrorReason.ErrorType.VID_IS_EMPTY);
            return;
        }
        File part = getPartFile();
        File video = getVideoFile();
        if (video.exists()) {
            // 已下载过
            post(c -> c.onProgress(TOTAL, TOTAL));
        } else {
            part.getParentFile().mkdirs();
            byte[] step = new byte[STEP];
            try (FileOutputStream out = new FileOutputStream(part, true)) {
                long written = part.length();
                while (written < TOTAL) {
                    if (stopped) {
                        finish(c -> c.onStop());
                        return;
                    }
                    int n = (int) Math.min(STEP, TOTAL - written);
                    out.write(step, 0, n);
                    written += n;
                    final long current = written;
                    post(c -> {
                        c.onSpeed((int) (STEP * 1000 / STEP_MILLIS));
                        c.onProgress(current, TOTAL);
                    });
                    Thread.sleep(STEP_MILLIS);
                }
            } catch (IOException e) {
                fail(PolyvDownloaderErrorReason.ErrorType.WRITE_FILE_FAILED);
                return;
            } catch (InterruptedException e) {
                finish(c -> c.onStop());
                return;
            }
            if (!part.renameTo(video)) {
                fail(PolyvDownloaderErrorReason.ErrorType.WRITE_FILE_FAILED);
                return;
            }
        }
        finish(c -> c.onSuccess(bitrate));
    }

    private void fail(PolyvDownloaderErrorReason.ErrorType type) {
        final PolyvDownloaderErrorReason reason = new PolyvDownloaderErrorReason(type);
        finish(c -> c.onFail(reason));
    }

    private void finish(Report last) {
        synchronized (this) {
            state = IDLE;
            stopped = false;
        }
        post(last);
    }

    private void post(Report report) {
        final Callback c = callback;
        if (c == null) return;
        handler.post(() -> report.to(c));
    }

    private File getPartFile() {
        return new File(PolyvDownloaderManager.getDownloadDir(), vid + "_" + bitrate + ".part");
    }

    private File getVideoFile() {
        return new File(PolyvDownloaderManager.getDownloadDir(), vid + "_" + bitrate + ".mp4");
    }

    private interface Report {
        void to(Callback c);
    }
}
