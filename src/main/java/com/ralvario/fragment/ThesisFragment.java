/*
 * Shows one thesis-type question with two answer areas, an abstract editor with a photo grid and a
 * body editor with a photo grid, plus an optional audio clip played through the shared
 * IjkPlayerUtils singleton. The question comes from the fragment arguments or is fetched by id,
 * and its inputs are pre-filled from the locally saved answer, or from argument strings when
 * nothing is saved. The page mode depends on isAnalysis, the question's isCanWork flag and, for
 * thesis papers, the id of the one question picked for answering. When the page stops being
 * visible, or a "submit_answered_visible" event arrives, the answer is saved locally and posted on
 * the event bus as "submit_answered". Incoming events can switch the page to analysis or change
 * the picked question.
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
import butterknife.OnClick;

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

/**
 * 论文
 */

public class ThesisFragment extends BaseFragment {
    @BindView(R.id.answer_analysis)
    AnswerAnalysisView answer_analysis;
    @BindView(R.id.teacher)
    TeacherRatingView teacherView;
    @BindView(R.id.question_answer)
    QuestionAndAnswerView question_answer;
    /**
     * Abstract editor; submitAnswer saves its text as the question's introduction.
     */
    @BindView(R.id.abstract_answer)
    WordImgEditText abstract_answer;
    /**
     * Body editor; submitAnswer saves its text as the subjective answer.
     */
    @BindView(R.id.body_answer)
    WordImgEditText body_answer;
    /**
     * Kept hidden from onActivityCreated until loading() has filled the views through initData.
     */
    @BindView(R.id.parentView)
    View parentView;
    @BindView(R.id.jiucuo)
    View jiucuo;
    @BindView(R.id.tigan)
    WordImgTextView tigan;
    @BindView(R.id.abstracttitle)
    TextView abstracttitle;
    @BindView(R.id.abstract_photo)
    PhotoGridView abstract_photo;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.body_photo)
    PhotoGridView body_photo;
    /**
     * Status line for the "one question only", "already chosen" and "attempt limit reached"
     * messages.
     */
    @BindView(R.id.iswork_title)
    TextView iswork_title;
    /**
     * Button for picking this question; its click posts "questions_thesis_select" with the
     * question id.
     */
    @BindView(R.id.iswork_do)
    TextView iswork_do;
    /**
     * Audio controls container, shown only when the question has an audio URL.
     */
    @BindView(R.id.yinpin_view)
    View yinpin_view;
    @BindView(R.id.yinpin_play)
    ImageView yinpin_play;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.yinpin_current)
    TextView yinpin_current;
    @BindView(R.id.yinpin_total)
    TextView yinpin_total;
    PopJiuCuo jiuCuo;
    /**
     * Records which grid last opened the camera or gallery, so onActivityResult can route the
     * result to that grid. It stays 0 until a grid is clicked.
     */
    private int PHOTO_CODE;
    /**
     * Used only as tags for PHOTO_CODE; the activity request code itself is passed unchanged to
     * the grid's getResult.
     */
    private final int ABSTRACT_CODE = 101, BODY_CODE = 103;
    /**
     * Locally stored answer for the current question, loaded in initData and written back by
     * submitAnswer.
     */
    QuestionInfo questionInfo;
    /**
     * When true the page is read-only and shows the analysis views. An "open_analysis" event for
     * this question can also set it after loading.
     */
    boolean isAnalysis = false;
    boolean isOpenAnalysis = true;
    /**
     * stId is used to fetch the question when no "data" argument was passed, then replaced by the
     * loaded question's id. csId is sent as the paper log id and used for the teacher log. source
     * defaults to Constant.PAPER_EXAM.
     */
    int stId, csId, source;
    ShiTiInfo shiTiInfo;
    /**
     * Fallback answer values from the arguments, used only when the local answer has none. The
     * image values are comma-separated lists.
     */
    private String introduction;
    private String introductionImg;
    private String subjectiveAnswer;
    private String subjectiveAnswerImg;
    /**
     * 0 means no question has been picked yet. Any other value is the id of the single picked
     * question.
     */
    private int thesisShitiId;
    private boolean isThesis;
    /**
     * The branches that show the abstract section, and noDo's handling of it, run only when this
     * is true. needDo hides the section whatever its value.
     */
    private boolean abstractVisible = false;
    /**
     * Time in milliseconds when this question became current. 0 means the elapsed time has already
     * been reported.
     */
    long startTime;

    /**
     * Registers the empty view's callbacks, then puts it into its load state. loading() runs from
     * the onLoading callback, and retry puts the view back into that same load state.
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
        return R.layout.frag_thesis;
    }

    /**
     * Reads all arguments and wires the listeners. The content stays hidden until loading() fills
     * it.
     */
    @Override
    public void onActivityCreated() {

        parentView.setVisibility(View.GONE);

        shiTiInfo = getArguments().getParcelable("data");
        thesisShitiId = getArguments().getInt("thesisShitiId");
        stId = getArguments().getInt("stId");
        source = getArguments().getInt("source", Constant.PAPER_EXAM);
        isAnalysis = getArguments().getBoolean("isAnalysis", false);
        isOpenAnalysis = getArguments().getBoolean("isOpenAnalysis", true);
        csId = getArguments().getInt("csId");
        subjectiveAnswer = getArguments().getString("subjectiveAnswer");
        subjectiveAnswerImg = getArguments().getString("subjectiveAnswerImg");
        introduction = getArguments().getString("introduction");
        introductionImg = getArguments().getString("introductionImg");
        isThesis = getArguments().getBoolean("isThesis");

        jiuCuo = new PopJiuCuo(ThesisFragment.this, 80, presenter);


        abstract_photo.create(ThesisFragment.this);
        // Both the camera click and the gallery click tag the abstract grid, so the next OK result
        // goes to it.
        abstract_photo.setOnClickiListener(new PhotoGridView.OnClickiListener() {
            @Override
            public void onCameraClick() {
                PHOTO_CODE = ABSTRACT_CODE;
            }

            @Override
            public void onGallaryClick() {
                PHOTO_CODE = ABSTRACT_CODE;
            }
        });

        // Seekbar units match the player position in milliseconds, because onPrepared sets the max
        // from getDuration.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 125000 gives 125 s, minutes 2 and second 5, shown as "02:05".
                // Minutes above 99 print with more than two digits.
                int max = progress / 1000;
                int minutes = max / 60;
                int second = max - minutes * 60;
                seekbar.setProgress(progress);
                yinpin_current.setText(String.format("%1$02d:%2$02d", minutes, second));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the thumb is released, not on each progress change.
                IjkPlayerUtils.getInstance().getPlayer().seekTo(seekBar.getProgress());
            }
        });
        // Toggles the shared player. Icon 2 shows while playing and icon 1 while paused.
        yinpin_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IjkPlayerUtils.getInstance().isPlaying()) {
                    IjkPlayerUtils.getInstance().pause();
                    yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                } else {
                    IjkPlayerUtils.getInstance().start();
                    yinpin_play.setImageResource(R.drawable.yinpin_icon_2);
                }
            }
        });


        body_photo.create(ThesisFragment.this);
        body_photo.setOnClickiListener(new PhotoGridView.OnClickiListener() {
            @Override
            public void onCameraClick() {
                PHOTO_CODE = BODY_CODE;
            }

            @Override
            public void onGallaryClick() {
                PHOTO_CODE = BODY_CODE;
            }
        });

        // Opens the popup for the current question, so it needs shiTiInfo to be loaded first.
        jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jiuCuo.show(shiTiInfo.getShiti());
            }
        });

    }


    /**
     * Starts async preparation of the URL on the shared player and sets a listener bound to this
     * fragment's views. Each callback first checks isLazyLoad, as this method does, so the views
     * are touched only while that flag is set.
     */
    void playPrepared(String url) {
        if (!isLazyLoad)
            return;
        IjkPlayerUtils.getInstance().prepareAsync(url);
        IjkPlayerUtils.getInstance().setOnMediaPlayerListener(new OnMediaPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent, int extra) {
                super.onBufferingUpdate(mp, percent, extra);
            }

            @Override
            public void onCompletion(IMediaPlayer mp) {
                if (!isLazyLoad)
                    return;
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                yinpin_current.setText("00:00");
            }

            @Override
            public void onTotalTime(int hour, int minute, int second) {
                if (!isLazyLoad)
                    return;
                yinpin_total.setText(String.format("%1$02d:%2$02d", minute, second));
            }

            @Override
            public void onCurrentTime(int hour, int minute, int second) {
                if (!isLazyLoad)
                    return;
                yinpin_current.setText(String.format("%1$02d:%2$02d", minute, second));
            }

            @Override
            public void onPause(IMediaPlayer iMediaPlayer) {
                if (!isLazyLoad)
                    return;
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                if (!isLazyLoad)
                    return;
                // Sets the seekbar max to the duration so that progress, seeking and the time
                // labels share one unit. The pause right after it keeps playback waiting for the
                // play button.
                seekbar.setMax((int) mp.getDuration());
                IjkPlayerUtils.getInstance().pause();
            }

            @Override
            public void onProgress(int currentPosition, int duration, int buffering) {
                if (!isLazyLoad)
                    return;
                // Each position update goes through onProgressChanged, which also rewrites the
                // current-time label.
                seekbar.setProgress(currentPosition);
            }

            @Override
            public void onError(IMediaPlayer mp, int what, int extra) {
                if (!isLazyLoad)
                    return;
                ToastUtil.toast(getContext(), "播放失败:what " + what + "extra:" + extra);
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                yinpin_current.setText("00:00");
            }

            @Override
            public boolean onPreToStar() {
                return false;
            }
        });
    }

    // 加载题目
    private void loading() {
        // Uses the passed question directly when there is one. Otherwise it fetches the question
        // by stId, shows the no-data state for a null result and the retry state on error. Either
        // way the content becomes visible only after initData.
        if (!isLazyLoad)
            return;
        if (shiTiInfo == null) {
            TopicTool.getInstance().loadShiti(presenter, stId, new DataCallBack<ShiTiInfo>() {
                @Override
                public void onSuccess(ShiTiInfo data) {
                    if (!isLazyLoad)
                        return;
                    if (data == null) {
                        empty.showNoData();
                        return;
                    }
                    initData(data);
                    parentView.setVisibility(View.VISIBLE);

                    empty.hideNoData();
                }

                @Override
                public void onError(String code, String msg) {
                    toast(msg);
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
     * Restarts the answer timer and announces the question only if this is the visible page. It
     * then fills the inputs, prepares the audio and chooses the page mode.
     */
    private void initData(ShiTiInfo shiTiInfo) {
        startTime = System.currentTimeMillis();
        if (getUserVisibleHint())
            busPost("questions_answered_data", shiTiInfo);
        this.shiTiInfo = shiTiInfo;
        stId = shiTiInfo.getShiti().getId();

        // A saved local answer takes priority over argument values. For example, an empty saved
        // introduction with the argument "x" shows "x" in the editor.
        questionInfo = LocalTools.getLocalAnswer(shiTiInfo.getShiti().getId());
        if (TextUtils.isEmpty(questionInfo.getIntroduction())) {
            abstract_answer.setHtmlFromString(introduction);
        } else {
            abstract_answer.setHtmlFromString(questionInfo.getIntroduction());
        }
        // Moves the cursor to the end of the restored text.
        abstract_answer.setSelection(abstract_answer.getText().length());

        // Argument images are used only when the saved list is empty. For example, "a,b" becomes
        // the list [a, b].
        if (!TextUtils.isEmpty(introductionImg) && questionInfo.getIntroductionImg().size() == 0) {
            String[] datas = introductionImg.split("\\,");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < datas.length; i++) {
                list.add(datas[i]);
            }
            abstract_photo.notifyDataSetChanged(list);
        } else {
            abstract_photo.notifyDataSetChanged(questionInfo.getIntroductionImg());
        }

        if (TextUtils.isEmpty(questionInfo.getSubjectiveAnswer())) {
            body_answer.setHtmlFromString(subjectiveAnswer);
        } else {
            body_answer.setHtmlFromString(questionInfo.getSubjectiveAnswer());
        }
        body_answer.setSelection(body_answer.getText().length());

        // Same rule as for the abstract images, applied to the body grid.
        if (!TextUtils.isEmpty(subjectiveAnswerImg) && questionInfo.getSubjectiveAnswerImg().size() == 0) {
            String[] datas1 = subjectiveAnswerImg.split("\\,");
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < datas1.length; i++) {
                list.add(datas1[i]);
            }
            body_photo.notifyDataSetChanged(list);
        } else {
            body_photo.notifyDataSetChanged(questionInfo.getSubjectiveAnswerImg());
        }

        // 音频
        if (TextUtils.isEmpty(shiTiInfo.getShiti().getAudioUrl())) {
            yinpin_view.setVisibility(View.GONE);
        } else {
            yinpin_view.setVisibility(View.VISIBLE);
            yinpin_play.setTag(shiTiInfo.getShiti().getAudioUrl());
            // Prepares the clip now so the seekbar max and total time are ready before the user
            // presses play.
            playPrepared(this.shiTiInfo.getShiti().getAudioUrl());
        }

        String title = shiTiInfo.getShiti().getTigan();
        String tigan = shiTiInfo.getShiti().getQuestion();
        // The stem is the concatenation of the question's tigan and question fields.
        this.tigan.setHtmlFromString(title + tigan);
        // Analysis mode wins over everything else. Otherwise isCanWork decides between editable
        // and read-only.
        if (isAnalysis) {
            analysis();
        } else {
            // 练习状态，可做
            if (shiTiInfo.isCanWork()) {
                abstract_answer.setEnabled(true);
                abstract_photo.setIsClick(true);
                body_answer.setEnabled(true);
                body_photo.setIsClick(true);
                // Thesis papers go through needDo, which hides the inputs unless this is the
                // picked question.
                if (isThesis) {
                    needDo();
                } else {
                    iswork_title.setVisibility(View.GONE);
                    iswork_do.setVisibility(View.GONE);
                    if (abstractVisible) {
                        abstracttitle.setVisibility(View.VISIBLE);
                        abstract_answer.setVisibility(View.VISIBLE);
                        abstract_photo.setVisibility(View.VISIBLE);
                    }
                    body.setVisibility(View.VISIBLE);
                    body_answer.setVisibility(View.VISIBLE);
                    body_photo.setVisibility(View.VISIBLE);
                }
            }
            // 请不要做
            else {
                iswork_title.setText("已达做题次数最大限");
                iswork_title.setVisibility(View.VISIBLE);
                iswork_do.setVisibility(View.GONE);
                noDo();
            }
            // The analysis views appear only in analysis mode.
            answer_analysis.setVisibility(View.GONE);
            question_answer.setVisibility(View.GONE);
        }

    }

    // 解析
    private void analysis() {
        iswork_title.setVisibility(View.GONE);
        iswork_do.setVisibility(View.GONE);
        noDo();
        answer_analysis.setVisibility(View.VISIBLE);
        answer_analysis.setVisibility(View.VISIBLE);
        answer_analysis.openAnalysis(presenter, shiTiInfo.getShiti().getId(), isOpenAnalysis,
                shiTiInfo.getShiti().getAnalysis(), shiTiInfo.getShiti(), null, shiTiInfo.getShiti().getAnswer());
        if (source == Constant.PAPER_EXAM)
            teacherView.loadShitiLog(presenter, csId, shiTiInfo.getShiti().getId());
        question_answer.setVisibility(View.VISIBLE);
        question_answer.open(presenter, shiTiInfo.getShiti().getSubjectCode(), shiTiInfo.getShiti().getId(), "ShiTi");
    }

    // 需要做
    private void needDo() {
        if (isThesis && isAdded()) {
            if (shiTiInfo != null && shiTiInfo.isCanWork()) {
                // 未选择题目
                if (thesisShitiId == 0) {
                    iswork_title.setText("此论文题试卷只能挑选一道题作答");
                    iswork_title.setVisibility(View.VISIBLE);
                    iswork_do.setVisibility(View.VISIBLE);

                    abstracttitle.setVisibility(View.GONE);
                    abstract_answer.setVisibility(View.GONE);
                    abstract_answer.setText("");
                    abstract_photo.setVisibility(View.GONE);
                    abstract_photo.getDatas().clear();
                    body.setVisibility(View.GONE);
                    body_answer.setVisibility(View.GONE);
                    body_answer.setText("");
                    body_photo.setVisibility(View.GONE);
                    body_photo.getDatas().clear();
                }
                // 选择当前题目做题
                else if (thesisShitiId == shiTiInfo.getShiti().getId()) {
                    if (abstractVisible) {
                        abstracttitle.setVisibility(View.VISIBLE);
                        abstract_answer.setVisibility(View.VISIBLE);
                        abstract_photo.setVisibility(View.VISIBLE);
                    }
                    body.setVisibility(View.VISIBLE);
                    body_answer.setVisibility(View.VISIBLE);
                    body_photo.setVisibility(View.VISIBLE);
                    iswork_title.setVisibility(View.GONE);
                    iswork_do.setVisibility(View.GONE);
                }
                // 已择一道题做题
                else {
                    iswork_title.setText("已选择一道题作答");
                    iswork_title.setVisibility(View.VISIBLE);
                    iswork_do.setVisibility(View.GONE);
                    abstracttitle.setVisibility(View.GONE);
                    abstract_answer.setVisibility(View.GONE);
                    abstract_answer.setText("");
                    abstract_photo.setVisibility(View.GONE);
                    abstract_photo.getDatas().clear();
                    body.setVisibility(View.GONE);
                    body_answer.setVisibility(View.GONE);
                    body_answer.setText("");
                    body_photo.setVisibility(View.GONE);
                    body_photo.getDatas().clear();
                }
            } else {
                iswork_title.setText("已达做题次数最大限");
                iswork_title.setVisibility(View.VISIBLE);
                iswork_do.setVisibility(View.GONE);
                noDo();
            }
        }
    }

    // 请不要做
    private void noDo() {
        if (abstractVisible) {
            abstract_answer.setEnabled(false);
            if (TextUtils.isEmpty(abstract_answer.getText().toString())) {
                abstract_answer.setVisibility(View.GONE);
            } else {
                abstract_answer.setVisibility(View.VISIBLE);
            }
            abstract_photo.setIsClick(false);
            if (abstract_photo.getDatas().size() == 0) {
                abstract_photo.setVisibility(View.GONE);
            } else {
                abstract_photo.setVisibility(View.VISIBLE);
            }
            if (abstract_answer.getVisibility() == View.GONE && abstract_photo.getVisibility() == View.GONE) {
                abstracttitle.setVisibility(View.GONE);
            } else {
                abstracttitle.setVisibility(View.VISIBLE);
            }
        }

        body_answer.setEnabled(false);

        if (TextUtils.isEmpty(body_answer.getText().toString())) {
            body_answer.setVisibility(View.GONE);
        } else {
            body_answer.setVisibility(View.VISIBLE);
        }

        body_photo.setIsClick(false);
        if (body_photo.getDatas().size() == 0) {
            body_photo.setVisibility(View.GONE);
        } else {
            body_photo.setVisibility(View.VISIBLE);
        }

        if (body_answer.getVisibility() == View.GONE && body_photo.getVisibility() == View.GONE) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only once a question is loaded. On becoming visible it restarts the timer, prepares
     * this question's audio again on the shared player and announces the question. On becoming
     * hidden it submits the answer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (shiTiInfo != null)
            if (getUserVisibleHint()) {
                startTime = System.currentTimeMillis();
                if (shiTiInfo != null && shiTiInfo.getShiti() != null && !TextUtils.isEmpty(shiTiInfo.getShiti().getAudioUrl())) {
                    playPrepared(this.shiTiInfo.getShiti().getAudioUrl());
                }
                busPost("questions_answered_data", shiTiInfo);
            } else {
                submitAnswer();
            }
    }

    /**
     * Skipped when the fragment is detached, in analysis mode, or when all four inputs are empty.
     * Otherwise it saves locally first, then posts the same values. Note that content holds the
     * abstract text and title holds the body text.
     */
    private void submitAnswer() {
        // 更新答题卡
        if (isAdded() && !isAnalysis)
            if (TextUtils.isEmpty(abstract_answer.getText().toString())
                    && TextUtils.isEmpty(body_answer.getText().toString())
                    && abstract_photo.getDatas().size() == 0 && body_photo.getDatas().size() == 0) {

            } else {
                String content = abstract_answer.getText().toString();
                String title = body_answer.getText().toString();

                questionInfo.setIntroduction(content);
                questionInfo.setIntroductionImg(abstract_photo.getDatas());
                questionInfo.setSubjectiveAnswer(title);
                questionInfo.setSubjectiveAnswerImg(body_photo.getDatas());
                LocalTools.saveLocalAnswer(questionInfo);
                AnswerSubmitInfo infos = new AnswerSubmitInfo();
                // Elapsed whole seconds; for example, 95400 ms gives 95. Resetting to 0 means a
                // second submit before the page becomes visible again sends no rest time.
                if (startTime != 0) {
                    infos.setRestTime((int) ((System.currentTimeMillis() - startTime) / 1000));
                    startTime = 0;
                }
                infos.setType(Constant.THESIS_QUESTION);
                infos.setSource(source);
                infos.setSubjectiveAnswer(questionInfo.getSubjectiveAnswer());
                infos.setSubjectiveAnswerImg(questionInfo.getSubjectiveAnswerImg());
                infos.setIntroduction(questionInfo.getIntroduction());
                infos.setIntroductionImg(questionInfo.getIntroductionImg());
                infos.setStId(shiTiInfo.getShiti().getId());
                infos.setPaperLogId(csId);
                busPost("submit_answered", infos);
            }
    }

    /**
     * Only posts the pick. This fragment updates later, when a "questions_thesis_view" event
     * delivers the chosen id.
     */
    @OnClick({R.id.iswork_do})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iswork_do:
                busPost("questions_thesis_select", shiTiInfo.getShiti().getId());
                break;
        }
    }

    /**
     * Only OK results are handled, and they are routed by PHOTO_CODE rather than requestCode.
     * While PHOTO_CODE is still 0, no grid receives the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (PHOTO_CODE) {
                case ABSTRACT_CODE:
                    abstract_photo.getResult(requestCode, data);
                    break;
                case BODY_CODE:
                    body_photo.getResult(requestCode, data);
                    break;
            }
        }
    }

    /**
     * "submit_answered_visible" submits only from the visible page. "open_analysis" switches only
     * the question whose id matches. "questions_thesis_view" stores the new pick and runs needDo
     * again.
     */
    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        // 更新答题卡
        if (evenBusInfo.isTag("submit_answered_visible")) {
            if (getUserVisibleHint())
                submitAnswer();
        }
        else if (evenBusInfo.isTag("open_analysis")) {
            int stId = (Integer) evenBusInfo.getData();
            if (shiTiInfo != null && shiTiInfo.getShiti().getId() == stId) {
                isAnalysis = true;
                analysis();
            }
        }
        else if (evenBusInfo.isTag("questions_thesis_view")) {
            thesisShitiId = (Integer) evenBusInfo.getData();
            needDo();
        }
    }

}
