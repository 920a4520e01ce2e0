/*
 * Shows one subjective question page. It takes the question from the "data" argument or loads it
 * by id through TopicTool, then fills the question text, the typed answer and the photo grid, and
 * sets up an optional audio player. The page is editable by default. It switches to a read-only
 * analysis view when the "isAnalysis" argument is set or an "open_analysis" bus event names its
 * question id. When the page stops being visible, or a "submit_answered_visible" event arrives
 * while it is visible, the answer is saved through LocalTools and posted as a "submit_answered"
 * event with the time spent. Submission reads questionInfo, which only initData sets.
 */
package com.ralvario.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.customview.EmptyView;
import com.baseframework.tools.ToastUtil;
import com.ijkplayer.IjkPlayerUtils;
import com.ijkplayer.OnMediaPlayerListener;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.AnswerAnalysisView;
import com.ralvario.customview.PhotoGridView;
import com.ralvario.customview.QuestionAndAnswerView;
import com.ralvario.customview.TeacherRatingView;
import com.ralvario.customview.WordImgEditText;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.AnswerSubmitInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.QuestionInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopJiuCuo;
import com.ralvario.tools.LocalTools;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class SubjectivityFragment extends BaseFragment {

    @BindView(R.id.parentView)
    View parentView;
    @BindView(R.id.tigan)
    WordImgTextView tigan;
    @BindView(R.id.myanswer)
    WordImgEditText myanswer;
    @BindView(R.id.photo)
    PhotoGridView photo;
    @BindView(R.id.answer_analysis)
    AnswerAnalysisView answer_analysis;
    @BindView(R.id.teacher)
    TeacherRatingView teacherView;
    @BindView(R.id.question_answer)
    QuestionAndAnswerView question_answer;
    @BindView(R.id.yinpin_view)
    View yinpin_view;
    @BindView(R.id.yinpin_play)
    ImageView yinpin_play;
    @BindView(R.id.yinpin_current)
    TextView yinpin_current;
    @BindView(R.id.yinpin_total)
    TextView yinpin_total;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.jiucuo)
    View jiucuo;
    boolean isAnalysis = false;//是否是解析模式
    /**
     * Question id from the arguments, used for fetching, then replaced in initData by the loaded
     * question's own id.
     */
    private int stId;
    /**
     * Defaults to Constant.PAPER_EXAM; only that value loads the teacher log in analysis(), and it
     * is copied into every submission.
     */
    private int source;
    /**
     * Passed to the teacher log lookup and sent as the paper log id of each submission.
     */
    private int csId;
    ShiTiInfo shiTiInfo;
    /**
     * Locally saved answer for this question; set only in initData and both read and updated by
     * submitAnswer.
     */
    QuestionInfo questionInfo;

    PopJiuCuo jiuCuo;

    /**
     * Hooks the empty view so its loading callback runs loading() and a retry goes back through
     * showLoadData, then shows the load state to start the first load.
     */
    @Override
    public void lazyLoad() {
        empty.setEmptyListener(new EmptyView.OnEmptyListener() {
            @Override
            public void onRetry() {
                empty.showLoadData();
            }

            @Override
            public void onLoading() {
                loading();
            }
        });
        empty.showLoadData();
    }

    @Override
    public int getContentView() {
        return R.layout.frag_subjectivity;
    }

    @Override
    public void onActivityCreated() {
        // Content stays hidden until loading() has data, leaving the empty view in front.
        parentView.setVisibility(View.GONE);
        shiTiInfo = getArguments().getParcelable("data");
        stId = getArguments().getInt("stId");
        source = getArguments().getInt("source", Constant.PAPER_EXAM);
        csId = getArguments().getInt("csId");
        // Defaults to true and is handed to answer_analysis when the analysis view opens.
        isOpenAnalysis = getArguments().getBoolean("isOpenAnalysis", true);
        isAnalysis = getArguments().getBoolean("isAnalysis", false);
        // Prefilled answer text and a comma-separated image list; initData uses them only where
        // the locally saved answer is empty.
        subjectiveAnswer = getArguments().getString("subjectiveAnswer");
        subjectiveAnswerImg = getArguments().getString("subjectiveAnswerImg");
        jiuCuo = new PopJiuCuo(this, 80, presenter);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds and the label shows minutes and seconds: progress
                // 125000 gives second 125 and hh 2, shown as "02:05".
                int second = progress / 1000;
                int hh = second / 60;
                seekbar.setProgress(progress);
                yinpin_current.setText(String.format("%1$02d:%2$02d", hh, second - hh * 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking waits until the drag ends, so while dragging only the bar and the time
                // label move.
                IjkPlayerUtils.getInstance().getPlayer().seekTo(seekBar.getProgress());
            }
        });
        yinpin_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the shared player and swaps the icon; icon 1 marks the paused state and
                // icon 2 the playing state.
                if (IjkPlayerUtils.getInstance().isPlaying()) {
                    IjkPlayerUtils.getInstance().pause();
                    yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                } else {
                    IjkPlayerUtils.getInstance().start();
                    yinpin_play.setImageResource(R.drawable.yinpin_icon_2);
                }
            }
        });

        photo.create(this);
        jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiuCuo.show(shiTiInfo.getShiti());
            }
        });
    }


    /**
     * Uses the question passed in the arguments when present, otherwise fetches it by stId; both
     * paths end in initData and reveal the content.
     */
    private void loading() {
        if (!isLazyLoad) {
            return;
        }
        if (shiTiInfo == null) {
            TopicTool.getInstance().loadShiti(presenter, stId, new DataCallBack<ShiTiInfo>() {
                @Override
                public void onSuccess(ShiTiInfo responseData) {
                    // The fetch is asynchronous, so the result is dropped if isLazyLoad is false
                    // by the time it arrives.
                    if (!isLazyLoad) {
                        return;
                    }
                    if (responseData == null) {
                        // A null response shows the no-data state; a failed request toasts the
                        // message and offers retry instead.
                        empty.showNoData();
                    } else {
                        initData(responseData);
                        parentView.setVisibility(View.VISIBLE);
                        empty.hideNoData();
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {
                    toast(errorMsg);
                    empty.showRetryData();
                }
            });
        } else {
            initData(shiTiInfo);
            parentView.setVisibility(View.VISIBLE);
            empty.hideNoData();
        }
    }

    /**
     * Millisecond timestamp of when the page was loaded or last became visible; 0 means the time
     * was already counted by a submission.
     */
    long startTime;
    private String subjectiveAnswer;
    private String subjectiveAnswerImg;

    /**
     * Prepares the audio at url on the shared IjkPlayerUtils player and installs a listener that
     * mirrors player state into the play icon, time labels and seekbar. It runs again each time
     * the page becomes visible.
     */
    void playPrepared(String url) {
        if (!isLazyLoad) {
            return;
        }
        IjkPlayerUtils.getInstance().prepareAsync(url);
        IjkPlayerUtils.getInstance().setOnMediaPlayerListener(new OnMediaPlayerListener() {
            @Override
            public boolean onPreToStar() {
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                if (!isLazyLoad) {
                    return;
                }
                // The seekbar maximum is the duration in milliseconds, which matches the
                // millisecond math in onProgressChanged and the seekTo call; pausing once prepared
                // makes playback wait for a tap.
                seekbar.setMax((int) mp.getDuration());
                IjkPlayerUtils.getInstance().pause();
            }

            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent, int extra) {
                super.onBufferingUpdate(mp, percent, extra);
            }

            @Override
            public void onTotalTime(int hh, int mm, int ss) {
                if (!isLazyLoad) {
                    return;
                }
                // The hours argument is not shown, only minutes and seconds.
                yinpin_total.setText(String.format("%1$02d:%2$02d", mm, ss));
            }

            @Override
            public void onCurrentTime(int hh, int mm, int ss) {
                if (!isLazyLoad) {
                    return;
                }
                yinpin_current.setText(String.format("%1$02d:%2$02d", mm, ss));
            }

            @Override
            public void onProgress(int all, int progress, int buffer) {
                if (!isLazyLoad) {
                    return;
                }
                seekbar.setProgress(progress);

            }

            @Override
            public void onPause(IMediaPlayer iMediaPlayer) {
                if (!isLazyLoad) {
                    return;
                }
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (!isLazyLoad) {
                    return;
                }
                // Completion and errors both reset the icon to paused and the current time to
                // zero.
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                yinpin_current.setText("00:00");
            }

            @Override
            public void onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                if (!isLazyLoad) {
                    return;
                }
                ToastUtil.toast(getContext(), "播放失败:what " + what + "extra:" + extra);
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                yinpin_current.setText("00:00");
            }
        });
    }

    private void initData(ShiTiInfo responseData) {
        // Starts the answer timer and announces the question to listeners only when this page is
        // the visible one.
        startTime = System.currentTimeMillis();
        if (getUserVisibleHint()) {
            busPost("questions_answered_data", responseData);
        }
        shiTiInfo = responseData;
        stId = shiTiInfo.getShiti().getId();
        // questionInfo is used below without a null check.
        questionInfo = LocalTools.getLocalAnswer(shiTiInfo.getShiti().getId());

        // An answer saved locally wins over the prefilled argument text.
        if (TextUtils.isEmpty(questionInfo.getSubjectiveAnswer())) {
            myanswer.setHtmlFromString(subjectiveAnswer);
        } else {
            myanswer.setHtmlFromString(questionInfo.getSubjectiveAnswer());
        }
        // Puts the cursor after the restored text so typing continues at the end.
        myanswer.setSelection(myanswer.getText().length());
        // Argument images are used only when the local list is empty, for example "a.jpg,b.jpg"
        // becomes a two-item list; otherwise the saved images are shown.
        if (!TextUtils.isEmpty(subjectiveAnswerImg) && questionInfo.getSubjectiveAnswerImg().size() == 0) {
            String[] urls = subjectiveAnswerImg.split("\\,");
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < urls.length; j++) {
                list.add(urls[j]);
            }
            photo.notifyDataSetChanged(list);
        } else {
            photo.notifyDataSetChanged(questionInfo.getSubjectiveAnswerImg());
        }
        // The player block is shown and prepared only when the question has an audio URL.
        if (TextUtils.isEmpty(responseData.getShiti().getAudioUrl())) {
            yinpin_view.setVisibility(View.GONE);

        } else {
            yinpin_view.setVisibility(View.VISIBLE);
            yinpin_play.setTag(responseData.getShiti().getAudioUrl());
            playPrepared(responseData.getShiti().getAudioUrl());
        }
        String t = responseData.getShiti().getTigan();
        String question = responseData.getShiti().getQuestion();
        // Stem and question are joined into one HTML string for display.
        tigan.setHtmlFromString(t + question);
        // Answer mode makes the input and photo grid visible and editable, and hides both analysis
        // panels.
        if (isAnalysis) {
            analysis();
        } else {
            myanswer.setVisibility(View.VISIBLE);
            photo.setVisibility(View.VISIBLE);

            myanswer.setEnabled(true);
            photo.setIsClick(true);
            answer_analysis.setVisibility(View.GONE);
            question_answer.setVisibility(View.GONE);
        }
    }


    /**
     * Defaults to true and is overwritten from the arguments in onActivityCreated.
     */
    boolean isOpenAnalysis = true;

    /**
     * Switches to read-only review: editing stops, an empty answer or photo grid is hidden, and
     * the analysis and question-answer panels load for this question id.
     */
    private void analysis() {
        myanswer.setEnabled(false);
        if (TextUtils.isEmpty(myanswer.getText().toString())) {
            myanswer.setVisibility(View.GONE);
        } else {
            myanswer.setVisibility(View.VISIBLE);
        }
        photo.setIsClick(false);
        if (photo.getDatas().size() == 0) {
            photo.setVisibility(View.GONE);
        } else {
            photo.setVisibility(View.VISIBLE);
        }
        answer_analysis.setVisibility(View.VISIBLE);
        answer_analysis.openAnalysis(presenter, shiTiInfo.getShiti().getId(), isOpenAnalysis,
                shiTiInfo.getShiti().getAnalysis(),
                shiTiInfo.getShiti(), null, shiTiInfo.getShiti().getAnswer());
        // Teacher rating is fetched only for paper exams, keyed by csId and the question id.
        if (source == Constant.PAPER_EXAM) {
            teacherView.loadShitiLog(presenter, csId, shiTiInfo.getShiti().getId());
        }
        question_answer.setVisibility(View.VISIBLE);
        question_answer.open(presenter, shiTiInfo.getShiti().getSubjectCode(), shiTiInfo.getShiti().getId(),
                "ShiTi");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing happens before a question is loaded, so early visibility changes neither post
        // events nor submit.
        if (shiTiInfo != null) {
            if (getUserVisibleHint()) {
                // Becoming visible restarts the timer, re-prepares the audio and announces this
                // question again.
                startTime = System.currentTimeMillis();
                if (shiTiInfo != null && shiTiInfo.getShiti() != null
                        && !TextUtils.isEmpty(shiTiInfo.getShiti().getAudioUrl())) {
                    playPrepared(shiTiInfo.getShiti().getAudioUrl());
                }
                busPost("questions_answered_data", shiTiInfo);
            } else {
                // Leaving the page is what saves and submits the answer.
                submitAnswer();
            }
        }
    }

    private void submitAnswer() {
        /**保存填写的答案并发送提交事件*/
        if (isAdded() && !isAnalysis && (!TextUtils.isEmpty(myanswer.getText().toString()) || photo.getDatas().size() != 0)) {
            // Writes the current text and photos into the local answer before building the bus
            // event from it.
            questionInfo.setSubjectiveAnswer(myanswer.getText().toString());
            questionInfo.setSubjectiveAnswerImg(photo.getDatas());
            LocalTools.saveLocalAnswer(questionInfo);
            AnswerSubmitInfo answerSubmitInfo = new AnswerSubmitInfo();
            // The time spent is whole seconds since startTime; 90500 ms gives 90. Resetting to 0
            // stops a second submission in the same visible stretch from counting the time again.
            if (startTime != 0) {
                long end = System.currentTimeMillis();
                int restTime = (int) ((end - startTime) / 1000);
                answerSubmitInfo.setRestTime(restTime);
                startTime = 0;
            }
            answerSubmitInfo.setType(Constant.SUBJECTIVITY_QUESTION);
            answerSubmitInfo.setSource(source);
            answerSubmitInfo.setSubjectiveAnswer(questionInfo.getSubjectiveAnswer());
            answerSubmitInfo.setSubjectiveAnswerImg(questionInfo.getSubjectiveAnswerImg());
            answerSubmitInfo.setStId(shiTiInfo.getShiti().getId());
            answerSubmitInfo.setPaperLogId(csId);
            busPost("submit_answered", answerSubmitInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the photo grid, so cancelled picks leave it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            photo.getResult(requestCode, data);
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo even) {
        // Events arriving while the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }
        if (even.isTag("submit_answered_visible")) {
            // Only the visible page submits, so the other pages in a pager ignore the broadcast.
            if (getUserVisibleHint()) {
                submitAnswer();
            }
        } else if (even.isTag("open_analysis")) {
            int stid = (Integer) even.getData();
            // Analysis opens only on the page whose loaded question id matches the event data, and
            // stays on because isAnalysis is set.
            if (shiTiInfo != null && shiTiInfo.getShiti().getId() == stid) {
                isAnalysis = true;
                analysis();
            }
        }
    }

}
