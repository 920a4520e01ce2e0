/*
 * Shows one multi-part choice question: a stem, an optional audio clip with play button and seek
 * bar, and a list of sub-questions, each with its own list of options. onActivityCreated reads the
 * fragment arguments and wires the views, and loading runs from the empty view's onLoading
 * callback registered in lazyLoad. loading either uses the ShiTiInfo passed in or fetches it by
 * stId, and setData fills the views and restores saved answers. The picks live in presentAnswers,
 * keyed by sub-question index; ChildHolder taps update that map, save it locally and can post
 * event-bus messages. Hiding the page or a "submit_answered_visible" event sends the picks through
 * submitAnswer, and an "open_analysis" event switches the rows into marking mode.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.ChoiceView;
import com.baseframework.customview.EmptyView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.ToastUtil;
import com.ijkplayer.IjkPlayerUtils;
import com.ijkplayer.OnMediaPlayerListener;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.AnswerAnalysisView;
import com.ralvario.customview.QuestionAndAnswerView;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ChoiceQuestionFragment extends BaseFragment {
    @BindView(R.id.tigan)
    WordImgTextView tigan;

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

    @BindView(R.id.question)
    BaseRecyclerView question;
    @BindView(R.id.answer_analysis)
    AnswerAnalysisView answer_analysis;
    @BindView(R.id.question_answer)
    QuestionAndAnswerView question_answer;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.jiucuo)
    View jiucuo;

    /**
     * Sent as the paper log id in submitAnswer.
     */
    int csId;
    ShiTiInfo shiTiInfo;
    QuestionInfo questionInfo;

    /**
     * Set when data arrives or the page becomes visible; submitAnswer turns it into seconds spent
     * and resets it to 0, so each visit's time is reported once.
     */
    long startTime;
    int stId;
    int source;
    /**
     * When true, option rows show right and wrong marks instead of taking picks; it is set by an
     * argument or by an "open_analysis" event.
     */
    boolean isAnalysis = false;
    /**
     * Only read in analysis mode; when false, rows keep the plain unanswered style.
     */
    boolean isOpenAnalysis = true;
    boolean isExam;
    /**
     * Set in setData: true for every stType except 95 and 97. It decides whether a tap adds to the
     * picks or replaces them, and whether the auto-check and jump run.
     */
    boolean multiple;

    /**
     * Correct option labels per sub-question index, taken from the shiti's answer array.
     */
    private ArrayList<ArrayList<String>> rightAnswerArray = null;

    /**
     * One sub-question row: a number label and a nested list of its options.
     */
    class ViewHolder extends BaseViewHolder<Map<String, String>> {
        @BindView(R.id.recycler)
        BaseRecyclerView child;

        @BindView(R.id.number)
        TextView number;

        BaseNormalAdapter<ChoiceAnswer> childAdapter;

        public ViewHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        /**
         * Each map entry becomes an option: the key is the label, the value is the HTML content.
         * The entries are sorted by label, so keys C, A, B show as A, B, C whatever order the map
         * gives. Each option is stamped with this row's position so ChildHolder can find its picks
         * in presentAnswers.
         */
        @Override
        public void setContent(Map<String, String> mData, int mPosition) {
            number.setText("问题" + (mPosition + 1));

            final ArrayList<ChoiceAnswer> datas = new ArrayList<>();
            for (String key : mData.keySet()) {
                ChoiceAnswer choiceAnswer = new ChoiceAnswer();
                choiceAnswer.choice = key;
                choiceAnswer.answer = mData.get(key);
                choiceAnswer.position = mPosition;
                datas.add(choiceAnswer);
            }
            Collections.sort(datas, new Comparator<ChoiceAnswer>() {
                @Override
                public int compare(ChoiceAnswer o1, ChoiceAnswer o2) {
                    return o1.choice.compareTo(o2.choice);
                }
            });

            // The child adapter is built once per holder and refilled when the holder is recycled.
            // Its listener lets a tapped option repaint all options of this sub-question, which
            // single choice needs because the old pick lives in another row.
            if (child.getAdapter() == null) {
                childAdapter = new BaseNormalAdapter<ChoiceAnswer>(ChoiceQuestionFragment.this.getContext(), datas) {

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View itemView) {
                        return new ChildHolder(mContext, itemView, new OnParentListener() {
                            @Override
                            public void notifyDataSetChanged() {
                                childAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public int getCustomView(int itemViewType) {
                        return R.layout.item_choice_question_child;
                    }
                };
                child.setAdapter(childAdapter);
                child.setFocusable(false);
                child.setFocusableInTouchMode(false);
            } else {
                childAdapter.setNewDatas(datas);
            }
        }
    }

    /**
     * One option. position is the index of the parent sub-question, not of the option itself.
     */
    public class ChoiceAnswer {
        public String choice;
        public String answer;
        public int position;
    }

    /**
     * One option row. It paints the option's state and, outside analysis mode, toggles it on tap.
     */
    class ChildHolder extends BaseViewHolder<ChoiceAnswer> {
        @BindView(R.id.choice)
        ChoiceView choice;

        @BindView(R.id.choice_content)
        WordImgTextView content;

        OnParentListener listener;

        public ChildHolder(Context mContext, View itemView, OnParentListener listener) {
            super(mContext, itemView);
            this.listener = listener;
        }

        /**
         * The holder is recycled, so the label, text and unanswered style are reset first;
         * otherwise marks from an earlier option would stay.
         */
        @Override
        public void setContent(final ChoiceAnswer data, int mPosition) {
            choice.setText(data.choice);
            content.setHtmlFromString(data.answer);

            choice.setBackgroundResource(R.drawable.choice_nodo_bg);
            choice.setTextColor(mContext.getResources().getColor(R.color.choice_nodo_text));

            // The error mark is applied first and the right mark may then overwrite it, so a
            // correct pick ends up as ✓. Example: picked A, right answer B gives A ✕ and B ✓;
            // picked B gives only B ✓. The size check skips sub-questions that have no
            // right-answer entry.
            if (isAnalysis) {
                if (isOpenAnalysis) {
                    ArrayList<String> answers = presentAnswers.get(data.position);
                    if (answers != null && answers.size() > 0 && answers.contains(data.choice)) {
                        choice.setBackgroundResource(R.drawable.choice_error_bg);
                        choice.setText("✕");
                        choice.setTextColor(getResources().getColor(R.color.choice_error_text));
                    }
                    if (rightAnswerArray != null && rightAnswerArray.size() > 0 && data.position < rightAnswerArray.size()) {
                        answers = rightAnswerArray.get(data.position);
                        if (answers != null && answers.size() > 0 && answers.contains(data.choice)) {
                            choice.setBackgroundResource(R.drawable.choice_right_bg);
                            choice.setText("✓");
                            choice.setTextColor(getResources().getColor(R.color.choice_right_text));
                        }
                    }
                }
            } else {
                // The listener is attached only while answering, but a recycled view keeps it
                // after analysis mode starts, so the click handler checks isAnalysis again.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isAnalysis) return;
                        // A tap on a picked option removes it. Otherwise multiple choice adds the
                        // label, and single choice clears the list and keeps only the new label.
                        // The list is put back into the map because it may be newly created.
                        ArrayList<String> answer = presentAnswers.get(data.position);
                        if (answer == null) {
                            answer = new ArrayList<>();
                        }
                        if (answer.contains(data.choice)) {
                            answer.remove(data.choice);
                        } else {
                            // 多选
                            if (multiple) {
                                answer.add(data.choice);
                            } else {
                                answer.clear();
                                answer.add(data.choice);
                            }
                        }

                        presentAnswers.put(data.position, answer);

                        listener.notifyDataSetChanged();

                        // The whole map is stored locally on every tap, so picks survive reloads
                        // through setData.
                        questionInfo.setChoiceAnswers(presentAnswers);
                        LocalTools.saveLocalAnswer(questionInfo);

                        // Runs only for single choice, once every sub-question has a map entry and
                        // this tap left a pick. An emptied list still counts as an entry.
                        if (!multiple && presentAnswers.size() == adapter.getItemCount() && answer.size() > 0) {
                            // 单选判断
                            if (Constant.IS_ANALYSIS && !isExam) {
                                // With analysis on and outside an exam, each sub-question's picks
                                // are compared with the right answers in order. A missing entry, a
                                // different length or any differing label posts the
                                // analysis-visibility event and returns, so the page does not
                                // jump. Example: right answers [[A],[C]] and picks {0:[A],1:[B]}
                                // stop at i=1. Only a full match, or the check being skipped,
                                // reaches the jump.
                                for (int i = 0; i < rightAnswerArray.size(); i++) {
                                    if (presentAnswers.containsKey(i)) {
                                        ArrayList<String> o1 = presentAnswers.get(i);
                                        ArrayList<String> r1 = rightAnswerArray.get(i);

                                        if (o1.size() == r1.size()) {
                                            for (int j = 0; j < o1.size(); j++) {
                                                String value = r1.get(j);
                                                String srcValence = o1.get(j);
                                                if (!value.equals(srcValence)) {
                                                    busPost("look_questions_analysis_Visibility");
                                                    return;
                                                }
                                            }
                                        } else {
                                            busPost("look_questions_analysis_Visibility");
                                            return;
                                        }
                                    } else {
                                        busPost("look_questions_analysis_Visibility");
                                        return;
                                    }
                                }

                            }
                            if (Constant.IS_JUMP) {
                                busPost("pagerarrowScroll");
                            }
                        }


                    }
                });

                // While answering, only the current picks get the selected style.
                ArrayList<String> answers = presentAnswers.get(data.position);
                if (answers != null && answers.size() > 0 && answers.contains(data.choice)) {
                    choice.setBackgroundResource(R.drawable.choice_do_bg);
                    choice.setTextColor(mContext.getResources().getColor(R.color.choice_do_text));
                }
            }
        }
    }

    /**
     * The outer list; its item count is the number of sub-questions, used by the completion check
     * and by submitAnswer.
     */
    BaseNormalAdapter<Map<String, String>> adapter;

    interface OnParentListener {
        void notifyDataSetChanged();
    }

    /**
     * Sub-question index to the picked labels. setData replaces it with the map held by
     * questionInfo, so the TreeMap built in onActivityCreated is used only until data arrives.
     */
    private Map<Integer, ArrayList<String>> presentAnswers;
    PopJiuCuo jiuCuo;

    @Override
    public int getContentView() {
        return R.layout.frag_choice_question;
    }

    /**
     * The content stays hidden until loading succeeds. source defaults to PAPER_EXAM and
     * isOpenAnalysis to true. If "data" is absent, loading fetches the question by stId.
     */
    @Override
    public void onActivityCreated() {
        content.setVisibility(View.GONE);
        shiTiInfo = getArguments().getParcelable("data");
        stId = getArguments().getInt("stId");
        source = getArguments().getInt("source", Constant.PAPER_EXAM);
        isAnalysis = getArguments().getBoolean("isAnalysis", false);
        isOpenAnalysis = getArguments().getBoolean("isOpenAnalysis", true);
        csId = getArguments().getInt("csId");
        isExam = getArguments().getBoolean("isExam");
        jiuCuo = new PopJiuCuo(this, 80, presenter);

        // The integer ordering keeps iteration in sub-question order.
        presentAnswers = new TreeMap<Integer, ArrayList<String>>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });

        adapter = new BaseNormalAdapter<Map<String, String>>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View itemView) {
                return new ViewHolder(mContext, itemView);
            }

            @Override
            public int getCustomView(int itemViewType) {
                return R.layout.item_choice_question;
            }
        };
        question.setAdapter(adapter);
        question.setDivider(10, 0);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, because onPrepared sets the max from the player's
                // duration. Example: 125000 gives 125 s, which is 2 min, so the label shows
                // "02:05".
                int totalSeconds = progress / 1000;
                int totalMinutes = totalSeconds / 60;
                seekbar.setProgress(progress);
                yinpin_current.setText(String.format("%1$02d:%2$02d", totalMinutes, totalSeconds - totalMinutes * 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the thumb is released, not on every progress step
                // while dragging.
                IjkPlayerUtils.getInstance().getPlayer().seekTo(seekBar.getProgress());
            }
        });

        yinpin_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Icon yinpin_icon_1 marks the paused state and yinpin_icon_2 the playing state;
                // onPause, onCompletion and onError return the button to icon 1.
                if (IjkPlayerUtils.getInstance().isPlaying()) {
                    IjkPlayerUtils.getInstance().pause();
                    yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                } else {
                    IjkPlayerUtils.getInstance().start();
                    yinpin_play.setImageResource(R.drawable.yinpin_icon_2);
                }
            }
        });

        jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jiuCuo.show(shiTiInfo.getShiti());
            }
        });
    }

    /**
     * onRetry only shows the loading state again; the actual loading runs from onLoading.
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

    /**
     * Prepares the clip and installs callbacks that update the time labels and seek bar. Each
     * callback returns early unless isLazyLoad is set. setUserVisibleHint calls this again each
     * time the page becomes visible.
     */
    void playPrepared(String url) {
        if (!isLazyLoad) return;
        IjkPlayerUtils.getInstance().prepareAsync(url);
        IjkPlayerUtils.getInstance().setOnMediaPlayerListener(new OnMediaPlayerListener() {

            @Override
            public void onCurrentTime(int current, int totalMinutes, int totalSeconds) {
                if (!isLazyLoad) return;
                yinpin_current.setText(String.format("%1$02d:%2$02d", totalMinutes, totalSeconds));
            }

            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent, int extra) {
                super.onBufferingUpdate(iMediaPlayer, percent, extra);
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (!isLazyLoad) return;
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
                yinpin_current.setText("00:00");
            }

            @Override
            public void onTotalTime(int totalDuration, int totalMinutes, int totalSeconds) {
                if (!isLazyLoad) return;
                yinpin_total.setText(String.format("%1$02d:%2$02d", totalMinutes, totalSeconds));
            }

            @Override
            public void onPause(IMediaPlayer iMediaPlayer) {
                if (!isLazyLoad) return;
                yinpin_play.setImageResource(R.drawable.yinpin_icon_1);
            }

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                if (!isLazyLoad) return;
                // Setting the max to the duration in milliseconds matches the millisecond progress
                // used by the seek listener. Pausing right after prepare means the clip waits for
                // the play button.
                seekbar.setMax((int) iMediaPlayer.getDuration());
                IjkPlayerUtils.getInstance().pause();
            }

            @Override
            public void onProgress(int total, int percent, int current) {
                if (!isLazyLoad) return;
                seekbar.setProgress(percent);
            }

            @Override
            public void onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                if (!isLazyLoad) return;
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


    /**
     * Passed data is used directly; otherwise the question is fetched. A null result shows the
     * no-data state, and an error shows a toast and the retry state.
     */
    private void loading() {
        if (!isLazyLoad) return;
        if (shiTiInfo == null) {
            TopicTool.getInstance().loadShiti(presenter, stId, new DataCallBack<ShiTiInfo>() {
                @Override
                public void onSuccess(ShiTiInfo data) {
                    if (!isLazyLoad) return;
                    if (data == null) {
                        empty.showNoData();
                    } else {
                        setData(data);
                        content.setVisibility(View.VISIBLE);

                        empty.hideNoData();
                    }
                }

                @Override
                public void onError(String code, String message) {
                    toast(message);
                    empty.showRetryData();
                }
            });
        } else {
            setData(shiTiInfo);
            content.setVisibility(View.VISIBLE);
            empty.hideNoData();
        }
    }

    /**
     * The "questions_answered_data" event is posted only if the page is visible, so pages
     * preloaded off screen stay silent; setUserVisibleHint posts it later. The locally saved
     * answers are read before the adapter is filled, so rows bind with the restored picks.
     */
    private void setData(ShiTiInfo data) {
        if (!isLazyLoad) return;
        startTime = System.currentTimeMillis();
        if (getUserVisibleHint()) {
            busPost("questions_answered_data", data);
        }
        shiTiInfo = data;
        int type = data.getShiti().getStType();
        multiple = type != 95 && type != 97;
        stId = data.getShiti().getId();
        rightAnswerArray = data.getShiti().getAnswerArray();
        questionInfo = LocalTools.getLocalAnswer(questionInfo, data.getShiti().getId());
        presentAnswers = questionInfo.getChoiceAnswers();

        // Answers passed in as workAnswer only fill sub-questions with no local pick, and empty
        // strings are dropped. Example: workAnswer [[A, ""],[B]] with local {1:[C]} gives
        // {0:[A],1:[C]}.
        ArrayList<ArrayList<String>> workAnswer = (ArrayList<ArrayList<String>>) getArguments().getSerializable("workAnswer");
        if (workAnswer == null) {
            workAnswer = new ArrayList<>();
        }
        if (workAnswer != null && workAnswer.size() > 0) {
            for (int i = 0; i < workAnswer.size(); i++) {
                if (presentAnswers.get(i) == null || presentAnswers.get(i).size() == 0) {
                    ArrayList<String> newValue = new ArrayList<>();
                    ArrayList<String> wAnswer = workAnswer.get(i);
                    for (int j = 0; j < wAnswer.size(); j++) {
                        if (!TextUtils.isEmpty(wAnswer.get(j))) {
                            newValue.add(wAnswer.get(j));
                        }
                    }
                    if (newValue.size() > 0) {
                        presentAnswers.put(i, newValue);
                    }
                }
            }
        }
        tigan.setHtmlFromString(data.getShiti().getTigan());

        // With no audio URL the player section is hidden and nothing is prepared.
        if (TextUtils.isEmpty(data.getShiti().getAudioUrl())) {
            yinpin_view.setVisibility(View.GONE);
        } else {
            yinpin_view.setVisibility(View.VISIBLE);
            yinpin_play.setTag(data.getShiti().getAudioUrl());
            playPrepared(data.getShiti().getAudioUrl());
        }

        adapter.setNewDatas(data.getShiti().getQuestionMap());

        if (isAnalysis) {
            analysis();
        } else {
            answer_analysis.setVisibility(View.GONE);
            question_answer.setVisibility(View.GONE);
        }
    }

    /**
     * Both the analysis view and the Q&A view are shown. The analysis view receives the current
     * picks.
     */
    private void analysis() {
        answer_analysis.setVisibility(View.VISIBLE);
        answer_analysis.openAnalysis(presenter, shiTiInfo.getShiti().getId(), isOpenAnalysis, shiTiInfo.getShiti().getAnalysis(), shiTiInfo.getShiti(), presentAnswers, null);
        question_answer.setVisibility(View.VISIBLE);
        question_answer.open(presenter, shiTiInfo.getShiti().getSubjectCode(), shiTiInfo.getShiti().getId(), "ShiTi");
    }

    /**
     * Nothing is sent before data exists or while presentAnswers is empty. Otherwise the picks are
     * laid out per sub-question, with an empty list where none exists, and sent as JSON such as
     * [["A"],[],["B","D"]]. If every list is empty, for example after deselecting, the answer sent
     * is "" (through the "Y" marker). The time is added only if startTime is set.
     */
    private void submitAnswer() {
        if (!isAdded()) return;
        if (shiTiInfo == null || presentAnswers == null || presentAnswers.size() == 0) return;
        ArrayList<ArrayList<String>> data = new ArrayList<>();
        boolean isNoAnswer = true;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ArrayList<String> vlaues = presentAnswers.get(i);
            if (vlaues == null || vlaues.size() == 0) {
                vlaues = new ArrayList<>();
            } else {
                isNoAnswer = false;
            }
            data.add(vlaues);
        }
        String answer;
        if (isNoAnswer) {
            answer = "Y";
        } else {
            answer = GsonUtils.getInstance().toJson(data);
        }
        if (TextUtils.isEmpty(answer)) return;
        if (answer.equals("Y")) {
            answer = "";
        }
        AnswerSubmitInfo submitInfo = new AnswerSubmitInfo();
        if (startTime != 0) {
            long restTime = (System.currentTimeMillis() - startTime) / 1000;
            submitInfo.setRestTime((int) restTime);
            startTime = 0;
        }
        submitInfo.setType(Constant.CHOICE_QUESTION);
        submitInfo.setSource(source);
        submitInfo.setAnswer(answer);
        submitInfo.setStId(shiTiInfo.getShiti().getId());
        submitInfo.setPaperLogId(csId);
        busPost("submit_answered", submitInfo);
    }

    /**
     * This is called on pager visibility changes. Before data exists nothing happens. Showing the
     * page restarts the timer, prepares the audio and posts the question data; hiding it submits
     * the answer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (shiTiInfo == null) return;
        if (getUserVisibleHint()) {
            startTime = System.currentTimeMillis();
            if (shiTiInfo != null && shiTiInfo.getShiti() != null && !TextUtils.isEmpty(shiTiInfo.getShiti().getAudioUrl())) {
                playPrepared(shiTiInfo.getShiti().getAudioUrl());
            }
            busPost("questions_answered_data", shiTiInfo);
        } else {
            submitAnswer();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Only the visible page reacts to "submit_answered_visible". "open_analysis" carries a
     * question id, and only the fragment holding that question switches to analysis; the notify
     * call rebinds the rows with right and wrong marks and ignores further taps.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (!isAdded()) return;
        if (info.isTag("submit_answered_visible")) {
            if (getUserVisibleHint()) {
                // 需要提交
                submitAnswer();
            }
        } else if (info.isTag("open_analysis")) {
            int stId = (Integer) info.getData();
            if (shiTiInfo != null && shiTiInfo.getShiti().getId() == stId) {
                // 开始解析
                isAnalysis = true;
                analysis();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
