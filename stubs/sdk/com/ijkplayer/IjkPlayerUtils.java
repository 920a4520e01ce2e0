// Stand-in for the ijkplayer wrapper module (com.ijkplayer), which no registry serves: one shared
// audio player for the question pages. No sound is decoded; it keeps a play clock on the main
// Looper and reports prepared, time, progress, pause and completion to the listener.
package com.ijkplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Runs a play clock on the main Looper instead of decoding anything. prepareAsync never reads its
 * url, and every clip reports a fixed 60 s through onTotalTime and getDuration, whereas
 * ijkplayer's IMediaPlayer reports the real length of the loaded media. While playing, tick posts
 * position and progress once a second until the clock reaches 60 s, then fires onCompletion.
 * pause, seekTo and start all move the same position field.
 */
public class IjkPlayerUtils {

    // every stand-in clip is one minute long
    private static final int DURATION = 60 * 1000;
    private static final long TICK = 1000;

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4, COMPLETED = 5;

    private static final IjkPlayerUtils INSTANCE = new IjkPlayerUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Player player = new Player();
    private OnMediaPlayerListener listener;
    private int state = IDLE;
    private long position;
    private long playingSince;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != PLAYING) return;
            if (currentPosition() >= DURATION) {
                position = DURATION;
                state = COMPLETED;
                if (listener != null) listener.onCompletion(player);
                return;
            }
            reportPosition();
            handler.postDelayed(this, TICK);
        }
    };

    public static IjkPlayerUtils getInstance() {
        return INSTANCE;
    }

    public void setOnMediaPlayerListener(OnMediaPlayerListener listener) {
        this.listener = listener;
    }

    public IMediaPlayer getPlayer() {
        return player;
    }

    /**
     * Prepares the clip at url; the listener hears onPrepared on the main thread afterwards.
     */
    public void prepareAsync(String url) {
        handler.removeCallbacksAndMessages(null);
        state = PREPARING;
        position = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = PREPARED;
                if (listener == null || !listener.onPreToStar()) start();
                if (listener != null) {
                    listener.onPrepared(player);
                    int[] hms = hms(DURATION);
                    listener.onTotalTime(hms[0], hms[1], hms[2]);
                }
            }
        });
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public void start() {
        if (state != PREPARED && state != PAUSED && state != COMPLETED) return;
        if (state == COMPLETED) position = 0;
        state = PLAYING;
        playingSince = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        if (state != PLAYING) return;
        position = currentPosition();
        state = PAUSED;
        handler.removeCallbacks(tick);
        if (listener != null) listener.onPause(player);
    }

    public void stop(Context context) {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        position = 0;
        listener = null;
    }

    private long currentPosition() {
        if (state != PLAYING) return position;
        return Math.min(DURATION, position + SystemClock.uptimeMillis() - playingSince);
    }

    private void reportPosition() {
        if (listener == null) return;
        int now = (int) currentPosition();
        int[] hms = hms(now);
        listener.onCurrentTime(hms[0], hms[1], hms[2]);
        listener.onProgress(DURATION, now, 100);
    }

    private static int[] hms(long ms) {
        int s = (int) (ms / 1000);
        return new int[]{s / 3600, s / 60 % 60, s % 60};
    }

    private class Player implements IMediaPlayer {

        @Override
        public long getDuration() {
            return DURATION;
        }

        @Override
        public void seekTo(long ms) {
            boolean playing = state == PLAYING;
            position = Math.max(0, Math.min(ms, DURATION));
            if (state == COMPLETED) state = PAUSED;
            if (playing) playingSince = SystemClock.uptimeMillis();
            reportPosition();
        }
    }
}
