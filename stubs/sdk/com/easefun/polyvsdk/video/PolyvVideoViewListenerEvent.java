// Stand-in for the Polyv video SDK, which no registry serves: the video view. No picture is
// decoded; it keeps a play clock (position, pause, speed) on the main Looper and tells the
// player when the video is prepared, plays, pauses and completes.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

public class PolyvVideoViewListenerEvent extends FrameLayout {

    /**
     * What the com.polyv player hears from the view; every call comes on the main thread.
     */
    public interface StateListener {
        void onPrepared();

        void onPlay();

        void onPause();

        void onCompletion();
    }

    // every stand-in video is ten minutes long
    private static final int DURATION = 10 * 60 * 1000;

    private static final int IDLE = 0, PREPARED = 1, PLAYING = 2, PAUSED = 3, COMPLETED = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DURATION;
            state = COMPLETED;
            if (stateListener != null) stateListener.onCompletion();
        }
    };
    private IPolyvOnInfoListener2 onInfoListener;
    private StateListener stateListener;
    private int state = IDLE;
    // position when the clock last started or stopped, and when (uptime) it started
    private long position;
    private long playingSince;
    private float speed = 1f;

    public PolyvVideoViewListenerEvent(Context context) {
        this(context, null);
    }

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnInfoListener(IPolyvOnInfoListener2 listener) {
        onInfoListener = listener;
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /**
     * Prepares a new video at startMs (ms) and plays it at once when autoStart is set.
     */
    public void open(int startMs, final boolean autoStart) {
        release();
        position = Math.max(0, Math.min(startMs, DURATION));
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = PREPARED;
                if (stateListener != null) stateListener.onPrepared();
                if (autoStart) resume();
            }
        });
    }

    public int getCurrentPosition() {
        if (state != PLAYING) return (int) position;
        long now = position + (long) ((SystemClock.uptimeMillis() - playingSince) * speed);
        return (int) Math.min(now, DURATION);
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        boolean playing = state == PLAYING;
        if (playing) stopClock();
        this.speed = speed;
        if (playing) startClock();
    }

    public boolean isPauseState() {
        return state == PAUSED;
    }

    public boolean isInPlaybackState() {
        return state == PREPARED || state == PLAYING || state == PAUSED || state == COMPLETED;
    }

    public void pause() {
        if (state != PLAYING) return;
        stopClock();
        state = PAUSED;
        if (stateListener != null) stateListener.onPause();
    }

    /**
     * Starts a prepared or paused video; a completed one plays again from the start.
     */
    public void resume() {
        if (state != PREPARED && state != PAUSED && state != COMPLETED) return;
        if (state == COMPLETED) position = 0;
        state = PLAYING;
        startClock();
        if (stateListener != null) stateListener.onPlay();
    }

    public void seekTo(int ms) {
        boolean playing = state == PLAYING;
        if (playing) stopClock();
        position = Math.max(0, Math.min(ms, DURATION));
        if (state == COMPLETED) state = PAUSED;
        if (playing) startClock();
    }

    /**
     * Stops the clock and forgets the video.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        position = 0;
    }

    private void startClock() {
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(completion, (long) ((DURATION - position) / speed));
    }

    private void stopClock() {
        position = getCurrentPosition();
        handler.removeCallbacks(completion);
    }
}
