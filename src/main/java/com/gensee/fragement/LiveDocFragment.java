/*
 * Live-room variant in which both panes share the Player given to the constructor. initPlayer
 * hands the top pane's document view or the small pane's video view to that Player and hides the
 * progress and speed controls. join connects and starts timing on success. pauseDoc and
 * onPauseResume turn video off and on through videoSet while the room stays joined. release stops
 * timing, leaves the room and frees the Player.
 */
package com.gensee.fragement;

import android.view.View;

import com.gensee.entity.InitParam;
import com.gensee.player.Player;

/**
 * 直播的画面（文档或老师小窗），两份共用一个 Player；由 isTop 的一份 join 进直播间。
 * 直播没有进度和倍速，控制条只留播放/暂停、线路和评价。
 */
public class LiveDocFragment extends DocFragment {
    private Player mPlayer;
    /**
     * Set by the join callback. Pausing, resuming and the line label all depend on it.
     */
    private boolean joinSuccess;
    // 暂停时停掉音视频，直播间仍保持连接
    private boolean paused;

    public LiveDocFragment() {
    }

    public LiveDocFragment(boolean isTop, Player player) {
        super(isTop);
        this.mPlayer = player;
    }

    @Override
    protected void initPlayer() {
        if (mPlayer == null) return;
        if (isTop) {
            mPlayer.setGSDocViewGx(mGlDocView);
        } else {
            mPlayer.setGSVideoView(mGSViedoView);
        }
        mSeekBarPlayViedo.setVisibility(View.GONE);
        mNowTimeTextview.setVisibility(View.GONE);
        mAllTimeTextView.setVisibility(View.GONE);
        frequency.setVisibility(View.GONE);
        // If joining finished before the view was built, the label shows the live state straight
        // away.
        netline.setText(joinSuccess ? "直播中" : "连接中…");
    }

    /**
     * 进直播间；进入成功开始计时
     */
    public void join(InitParam initParam) {
        if (mPlayer == null) return;
        mPlayer.join(getContext(), initParam, new Player.OnPlayListener() {
            @Override
            public void onJoin(boolean success) {
                joinSuccess = success;
                // The callback can come after the view is gone, so the label is updated only while
                // it is bound.
                if (netline != null) netline.setText(success ? "直播中" : "进入直播间失败");
                if (success) {
                    // A successful join clears any earlier pause, so timing and the play icon
                    // start fresh.
                    paused = false;
                    startPlay();
                } else {
                    toast("进入直播间失败");
                }
            }

            @Override
            public void onLeave() {
                joinSuccess = false;
                // Leaving closes the open timing segment and, for the top pane, reports pause().
                stopPlay();
            }
        });
    }

    public boolean isJoinSuccess() {
        return joinSuccess;
    }

    /**
     * 暂停直播的音视频（离开页面、其它设备登录时）
     */
    public void pauseDoc() {
        // Calls before joining, or while already paused, do nothing, so pause() is reported once
        // per pause.
        if (mPlayer == null || !joinSuccess || paused) return;
        paused = true;
        // In this class videoSet(true) stops the stream and videoSet(false) starts it again.
        mPlayer.videoSet(true);
        stopPlay();
    }

    @Override
    protected void onPauseResume() {
        if (mPlayer == null || !joinSuccess) return;
        if (paused) {
            paused = false;
            mPlayer.videoSet(false);
            startPlay();
        } else {
            pauseDoc();
        }
    }

    @Override
    protected void onFrequency() {
        // 直播没有倍速
    }

    /**
     * 离开直播间并释放播放器
     */
    public void release() {
        if (mPlayer == null) return;
        // 页面已在退出时记过时长，释放时不再报 pause()
        onPlayListener = null;
        // With the listener cleared, this only closes the timing segment.
        stopPlay();
        mPlayer.leave();
        mPlayer.release(getContext());
        joinSuccess = false;
    }
}
