/*
 * Base for one pane of a Gensee live or replay screen, with views bound by ButterKnife.
 * onActivityCreated first applies a title or evaluate flag stored earlier. It then lays the pane
 * out by isTop, wires the tap that shows and hides the overlay, and finally calls the subclass's
 * initPlayer. Subclasses call startPlay and stopPlay as playback starts and stops. These add up
 * playing time on the elapsed-time clock, swap the pause icon and, only for the top pane, notify
 * OnPlayListener.
 */
package com.gensee.fragement;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;

/**
 * 展示互动直播 / 回放的画面：文档区（mGlDocView）和视频区（mGSViedoView），上面是标题栏（退出、标题、全屏），
 * 下面是控制条（播放/暂停、进度、倍速、线路、评价）。
 * isTop 为 true 的一份占满上方、显示文档并带标题栏和控制条；false 的一份在老师小窗里只显示视频。
 * 直播见 LiveDocFragment，回放见 VodDocFragment；只有 isTop 的一份报 OnPlayListener，学习时长按它的播放时间算。
 */
public abstract class DocFragment extends BaseFragment {
    /**
     * video pairs with video_zankai and video_shousuo: clicking video_zankai shows video and hides
     * itself, and clicking video_shousuo hides video and shows video_zankai again. doc and its two
     * views work the same way.
     */
    @BindView(R.id.video)
    View video;
    @BindView(R.id.video_zankai)
    View video_zankai;
    @BindView(R.id.video_shousuo)
    View video_shousuo;
    @BindView(R.id.doc)
    View doc;
    @BindView(R.id.doc_zankai)
    View doc_zankai;
    @BindView(R.id.doc_shousuo)
    View doc_shousuo;
    @BindView(R.id.imGlDocView)
    GSDocViewGx mGlDocView;
    @BindView(R.id.imvideoview)
    GSVideoViewEx mGSViedoView;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.exit)
    View exit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.full_screen)
    ImageView fullScreen;
    @BindView(R.id.seekbarpalyviedo)
    SeekBar mSeekBarPlayViedo;
    @BindView(R.id.palynowtime)
    TextView mNowTimeTextview;
    @BindView(R.id.palyalltime)
    TextView mAllTimeTextView;
    @BindView(R.id.pauseresumeplay)
    ImageView mPauseScreenplay;
    @BindView(R.id.controller)
    View controller;
    @BindView(R.id.operate)
    FrameLayout operate;
    @BindView(R.id.netline)
    TextView netline;
    @BindView(R.id.frequency)
    TextView frequency;
    @BindView(R.id.evaluate)
    TextView evaluate;

    /**
     * 播放状态的回调：退出、暂停、开始播放、去评价
     */
    public interface OnPlayListener {
        void exit();

        void pause();

        void play();

        void evaluate();
    }

    /**
     * The no-argument constructor leaves this false, which gives the video-only layout with no
     * toolbar or controller.
     */
    protected boolean isTop;
    /**
     * Subclasses read this field directly; LiveDocFragment sets it to null before releasing so no
     * further callbacks go out.
     */
    protected OnPlayListener onPlayListener;
    // 标题和评价按钮可能在视图建好之前就设置，先记下
    private String titleStr = "";
    private boolean showEvaluate;
    // 累计播放时长（毫秒）和本段开始播放的时刻，0 为没在播放
    private long playedTime;
    private long playStart;

    public DocFragment() {
    }

    public DocFragment(boolean isTop) {
        this.isTop = isTop;
    }

    @Override
    public int getContentView() {
        return R.layout.frag_gensee_doc;
    }

    @Override
    public void onActivityCreated() {
        // The views exist from here on, so values stored earlier by setTitle and isEvaluate are
        // applied now. Later calls update the views directly.
        title.setText(titleStr);
        evaluate.setVisibility(showEvaluate ? View.VISIBLE : View.GONE);
        if (isTop) {
            video.setVisibility(View.GONE);
            video_zankai.setVisibility(View.GONE);
            doc.setVisibility(View.VISIBLE);
            doc_zankai.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            controller.setVisibility(View.VISIBLE);
        } else {
            // 老师小窗：只有视频，没有标题栏和控制条
            doc.setVisibility(View.GONE);
            doc_zankai.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            video_zankai.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            controller.setVisibility(View.GONE);
        }
        // 点画面显示或收起标题栏和控制条
        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The small pane never shows the overlay, so taps on it are ignored.
                if (!isTop) return;
                // Toolbar and controller always change together, following the toolbar's current
                // state.
                int show = toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                toolbar.setVisibility(show);
                controller.setVisibility(show);
            }
        });
        // Runs last, so the subclass finds the views already laid out as chosen above.
        initPlayer();
    }

    /**
     * 把文档区、视频区交给播放器，设置控制条
     */
    protected abstract void initPlayer();

    /**
     * 控制条上的播放/暂停
     */
    protected abstract void onPauseResume();

    /**
     * 控制条上的倍速
     */
    protected abstract void onFrequency();

    @Override
    public void lazyLoad() {
    }

    @OnClick({R.id.video_zankai, R.id.video_shousuo, R.id.doc_zankai, R.id.doc_shousuo, R.id.exit, R.id.full_screen,
            R.id.pauseresumeplay, R.id.frequency, R.id.evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_zankai:
                video.setVisibility(View.VISIBLE);
                video_zankai.setVisibility(View.GONE);
                break;
            case R.id.video_shousuo:
                video.setVisibility(View.GONE);
                video_zankai.setVisibility(View.VISIBLE);
                break;
            case R.id.doc_zankai:
                doc.setVisibility(View.VISIBLE);
                doc_zankai.setVisibility(View.GONE);
                break;
            case R.id.doc_shousuo:
                doc.setVisibility(View.GONE);
                doc_zankai.setVisibility(View.VISIBLE);
                break;
            case R.id.exit:
                if (onPlayListener != null) onPlayListener.exit();
                break;
            case R.id.full_screen:
                Activity activity = getActivity();
                if (activity == null) return;
                // The button's selected state records the mode, with selected meaning landscape.
                // The first tap selects it and requests landscape; the next tap requests portrait.
                boolean full = !fullScreen.isSelected();
                fullScreen.setSelected(full);
                activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.pauseresumeplay:
                // The subclass decides what pausing means; LiveDocFragment, for one, switches its
                // player's video and calls startPlay or stopPlay.
                onPauseResume();
                break;
            case R.id.frequency:
                onFrequency();
                break;
            case R.id.evaluate:
                if (onPlayListener != null) onPlayListener.evaluate();
                break;
        }
    }

    public void setOnExitListener(OnPlayListener listener) {
        this.onPlayListener = listener;
    }

    public void setTitle(String str) {
        // Before the view exists, only the stored value changes, and onActivityCreated applies it
        // later.
        titleStr = str == null ? "" : str;
        if (title != null) title.setText(titleStr);
    }

    /**
     * @param isEvaluate true 时显示"评价"按钮（这节课还没评价）
     */
    public void isEvaluate(boolean isEvaluate) {
        showEvaluate = isEvaluate;
        // Same rule as the title: the flag is stored, and the button is updated only once it has
        // been bound.
        if (evaluate != null) evaluate.setVisibility(isEvaluate ? View.VISIBLE : View.GONE);
    }

    /**
     * 开始计时并通知 play()，已在计时则不重复
     */
    protected void startPlay() {
        // A playStart of 0 means not playing. Repeated calls within one segment therefore keep the
        // segment's start time and do not report play() twice.
        if (playStart != 0) return;
        playStart = SystemClock.elapsedRealtime();
        if (mPauseScreenplay != null) mPauseScreenplay.setImageResource(R.drawable.polyv_btn_dlpause);
        // Only the top pane reports, so the time counted for the page follows a single pane.
        if (isTop && onPlayListener != null) onPlayListener.play();
    }

    /**
     * 停止计时并通知 pause()
     */
    protected void stopPlay() {
        if (playStart == 0) return;
        // Example: playing from 10,000 to 25,000 ms on the elapsed clock adds 15,000 to
        // playedTime. That clock keeps running while the device sleeps.
        playedTime += SystemClock.elapsedRealtime() - playStart;
        playStart = 0;
        if (mPauseScreenplay != null) mPauseScreenplay.setImageResource(R.drawable.polyv_btn_play);
        if (isTop && onPlayListener != null) onPlayListener.pause();
    }

    /**
     * 累计播放的毫秒数（含正在播放的这一段），页面按它记学习时长
     */
    public int getDuration() {
        // Counts the open segment without closing it, so the value can be read during playback.
        // The int cast holds up to about 596 hours.
        long now = playStart == 0 ? 0 : SystemClock.elapsedRealtime() - playStart;
        return (int) (playedTime + now);
    }

    /**
     * 毫秒显示为 mm:ss 或 h:mm:ss
     */
    protected static String formatTime(int ms) {
        // Integer division drops leftover milliseconds. Example: 3,725,000 ms is 3725 s and shows
        // as 1:02:05, while 125,000 ms shows as 02:05.
        int s = ms / 1000;
        int h = s / 3600;
        if (h > 0) {
            return String.format("%d:%02d:%02d", h, s / 60 % 60, s % 60);
        }
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
    }
}
