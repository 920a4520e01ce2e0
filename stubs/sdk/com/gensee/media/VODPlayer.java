// Stand-in for the Gensee live/VOD SDK, which no registry serves: the player of a recorded room
// that the app's document fragments share.
// The stand-in plays an imaginary recording of DURATION ms: play() reports it initialised, then
// the position every second on the main thread until paused, stopped or at the end.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;

public class VODPlayer {
    /** length of the stand-in's recording, 45 minutes */
    public static final int DURATION = 45 * 60 * 1000;

    public interface OnVodPlayListener {
        /** @param result 0 = ready, otherwise an error */
        void onInit(int result, int duration);

        void onPosition(int position);

        void onPlayPause();

        void onPlayResume();

        void onPlayStop();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodPlayListener listener;
    private int position;
    private boolean playing;
    private float speed = 1f;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            position = Math.min(DURATION, position + (int) (1000 * speed));
            if (listener != null) listener.onPosition(position);
            if (position >= DURATION) {
                stop();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setGSVideoView(GSVideoViewEx view) {
    }

    public void play(String vodId, String pwd, OnVodPlayListener listener) {
        this.listener = listener;
        final boolean ok = !TextUtils.isEmpty(vodId);
        position = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (VODPlayer.this.listener == null) return;
                VODPlayer.this.listener.onInit(ok ? 0 : -1, ok ? DURATION : 0);
                if (ok) {
                    playing = true;
                    handler.postDelayed(tick, 1000);
                }
            }
        });
    }

    public void seekTo(int position) {
        this.position = Math.max(0, Math.min(DURATION, position));
        if (listener != null) listener.onPosition(this.position);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(tick);
        if (listener != null) listener.onPlayPause();
    }

    public void resume() {
        if (playing || listener == null || position >= DURATION) return;
        playing = true;
        handler.postDelayed(tick, 1000);
        listener.onPlayResume();
    }

    public void stop() {
        boolean was = playing;
        playing = false;
        handler.removeCallbacks(tick);
        if (was && listener != null) listener.onPlayStop();
    }

    public void release() {
        playing = false;
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
