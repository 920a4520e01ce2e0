/*
 * Plays a recording through the VODPlayer given to the constructor, binding the document view for
 * the top instance and the video view for the other. initPlayer labels the controls and wires the
 * seek bar. play starts the player, and its callbacks keep isPlay, isPause, the seek bar and the
 * time labels in step with the player. pause, resume, the pause button and the speed button only
 * reach the player while those flags allow it. release stops and frees the player and clears both
 * flags.
 */
package com.gensee.fragement;

import android.widget.SeekBar;

import com.gensee.media.VODPlayer;

/**
 * 回放的画面（文档或老师小窗），两份共用一个 VODPlayer；由 isTop 的一份 play。
 * 控制条有进度（可拖动）、播放/暂停和倍速（1.0、1.25、1.5、2.0 循环）。
 */
public class VodDocFragment extends DocFragment {
    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f};

    private VODPlayer mVodPlayer;
    private boolean isPlay;
    private boolean isPause;
    private int speedIndex;
    // 回放开始的位置（毫秒），初始化完成后跳过去
    private int startPosition;

    public VodDocFragment() {
    }

    public VodDocFragment(boolean isTop, VODPlayer player) {
        super(isTop);
        this.mVodPlayer = player;
    }

    @Override
    protected void initPlayer() {
        if (mVodPlayer == null) return;
        if (isTop) {
            mVodPlayer.setGSDocViewGx(mGlDocView);
        } else {
            mVodPlayer.setGSVideoView(mGSViedoView);
        }
        netline.setText("回放");
        frequency.setText("倍速");
        mSeekBarPlayViedo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the current-time label here; player progress updates it
                // in onPosition instead.
                if (fromUser) mNowTimeTextview.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens once the drag ends, and only after a successful onInit has set
                // isPlay.
                if (isPlay) mVodPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * 播放回放
     *
     * @param vodId    回放 id
     * @param pwd      回放口令，没有传 ""
     * @param position 从这里（毫秒）开始，上次看到的位置
     */
    public void play(String vodId, String pwd, int position) {
        if (mVodPlayer == null) return;
        // A negative position becomes 0, which means no seek after init.
        startPosition = Math.max(0, position);
        mVodPlayer.play(vodId, pwd, new VODPlayer.OnVodPlayListener() {
            @Override
            public void onInit(int result, int duration) {
                // A non-zero result leaves isPlay false, so seeking, pause and resume stay inert.
                if (result != 0) {
                    toast("回放加载失败");
                    return;
                }
                isPlay = true;
                isPause = false;
                if (mSeekBarPlayViedo != null) {
                    mSeekBarPlayViedo.setMax(duration);
                    mAllTimeTextView.setText(formatTime(duration));
                }
                // Seeks only to a point inside the recording: with a duration of 60000, a saved
                // position of 90000 or of 0 plays from the start.
                if (startPosition > 0 && startPosition < duration) {
                    mVodPlayer.seekTo(startPosition);
                }
                startPlay();
            }

            @Override
            public void onPosition(int position) {
                if (mSeekBarPlayViedo != null) {
                    mSeekBarPlayViedo.setProgress(position);
                    mNowTimeTextview.setText(formatTime(position));
                }
            }

            @Override
            public void onPlayPause() {
                isPause = true;
                stopPlay();
            }

            @Override
            public void onPlayResume() {
                isPause = false;
                startPlay();
            }

            @Override
            public void onPlayStop() {
                isPlay = false;
                isPause = false;
                stopPlay();
            }
        });
    }

    /**
     * 正在播放（含暂停中）
     */
    public boolean isPlay() {
        return isPlay;
    }

    public boolean isPause() {
        return isPause;
    }

    public void pause() {
        if (mVodPlayer != null && isPlay && !isPause) mVodPlayer.pause();
    }

    public void resume() {
        if (mVodPlayer != null && isPlay && isPause) mVodPlayer.resume();
    }

    /**
     * Toggles on isPause, which only the player's pause and resume callbacks change, so the flag
     * follows the player rather than the button.
     */
    @Override
    protected void onPauseResume() {
        if (isPause) {
            resume();
        } else {
            pause();
        }
    }

    @Override
    protected void onFrequency() {
        if (mVodPlayer == null) return;
        // Wraps around: from index 3 (2.0) the next press gives (3 + 1) % 4 = 0, back to 1.0,
        // whose label is the plain speed text instead of a value such as 1.25X.
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        mVodPlayer.setSpeed(SPEEDS[speedIndex]);
        frequency.setText(speedIndex == 0 ? "倍速" : SPEEDS[speedIndex] + "X");
    }

    public void release() {
        if (mVodPlayer == null) return;
        // 页面已在退出时记过时长，释放时不再报 pause()
        onPlayListener = null;
        stopPlay();
        mVodPlayer.stop();
        mVodPlayer.release();
        isPlay = false;
        isPause = false;
    }
}
