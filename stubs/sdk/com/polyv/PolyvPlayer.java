// Stand-in for the Polyv player module (com.polyv), which no registry serves: a FrameLayout
// holding the stand-in video view and the title. It reports prepared / play / pause / completion
// to the OnPlayClickListener the app sets; a tap on it plays or pauses.
package com.polyv;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoUtil;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;

public class PolyvPlayer extends FrameLayout {

    public interface OnPlayClickListener {
        void onPause();

        void finish();

        void download();

        void onPlay();

        void onCompletion();

        void onPrepared();

        void setSpeed(int speed);
    }

    private final PolyvVideoViewListenerEvent videoView;
    private final TextView titleView;
    private OnPlayClickListener listener;
    private boolean localPlay;
    private boolean playing;

    public PolyvPlayer(Context context) {
        this(context, null);
    }

    public PolyvPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new PolyvVideoViewListenerEvent(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setStateListener(new PolyvVideoViewListenerEvent.StateListener() {
            @Override
            public void onPrepared() {
                if (listener != null) listener.onPrepared();
            }

            @Override
            public void onPlay() {
                playing = true;
                if (listener != null) listener.onPlay();
            }

            @Override
            public void onPause() {
                playing = false;
                if (listener != null) listener.onPause();
            }

            @Override
            public void onCompletion() {
                playing = false;
                if (listener != null) listener.onCompletion();
            }
        });
        // 点击播放/暂停
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    videoView.pause();
                } else {
                    videoView.resume();
                }
            }
        });
    }

    public void init(Activity activity) {
        // nothing to set up: the stand-in needs no window flags or orientation handling
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.listener = listener;
    }

    public PolyvVideoViewListenerEvent getVideoView() {
        return videoView;
    }

    /**
     * @param time start position in ms
     */
    public void play(String title, String vid, int bitrate, boolean isStart, boolean mustFromLocal, int time) {
        titleView.setText(title);
        playing = false;
        localPlay = mustFromLocal || PolyvVideoUtil.validateLocalVideo(vid).getFirstLocalVideo().hasLocalVideo();
        videoView.open(time, isStart);
    }

    public boolean isInPlaybackState() {
        return videoView.isInPlaybackState();
    }

    public boolean isLocalPlay() {
        return localPlay;
    }

    public void pause() {
        videoView.pause();
    }

    /**
     * The stand-in keeps its state while the activity is paused, so there is nothing to bring back.
     */
    public void resume() {
    }

    public void seekTo(int ms) {
        videoView.seekTo(ms);
    }

    /**
     * @param speed in tenths, 15 = 1.5x
     */
    public void resetSpeedView(int speed) {
        videoView.setSpeed(speed / 10f);
    }

    /**
     * Back pressed: true when the activity may close (the stand-in has no full screen to leave first).
     */
    public boolean finish() {
        return true;
    }

    public void destroy() {
        playing = false;
        videoView.release();
    }
}
