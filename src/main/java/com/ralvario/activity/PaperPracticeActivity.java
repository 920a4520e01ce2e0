/*
 * Runs a paged paper session, either a timed exam or a practice with a count-up clock. init reads
 * the launch extras and builds the popups and the pause dialog. It then calls startExam, which
 * loads the scantron for csId through the presenter and finds the question to resume at. initData
 * then starts the timer, and initPager binds one fragment per question. The shared
 * PaperScantronInfo holds the current position, the rest time and per-question flags that the
 * pager, toolbar buttons, timer listener and answer card all read and write. Event-bus messages
 * carry answers to AnswerSubmitTools, jump the pager, switch the screen into analysis or error
 * review, or restart the attempt.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.base.BasePopupWindow;
import com.baseframework.customview.ShadowPager;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.TimerUtil;
import com.ijkplayer.IjkPlayerUtils;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.AnswerSubmitInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PaperScantronInfo;
import com.ralvario.info.ReplyInfo;
import com.ralvario.info.ScantronDataInfo;
import com.ralvario.info.ScantronDetailsInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.info.ShiTiResultInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopNote;
import com.ralvario.pop.PopQuestion;
import com.ralvario.pop.PopScantron;
import com.ralvario.pop.PopSetting;
import com.ralvario.tools.AnswerSubmitTools;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;
import java.util.Locale;

import skin.support.SkinCompatManager;

public class PaperPracticeActivity extends BaseActivity {

    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.pager)
    ShadowPager pager;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.shitiType)
    TextView shitiType;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.biaoji)
    TextView biaoji;
    @BindView(R.id.biji)
    TextView biji;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.jiexi)
    TextView jiexi;
    @BindView(R.id.datika)
    TextView datika;
    @BindView(R.id.time)
    TextView time;

    /**
     * Answer card popup; its next callback saves without handing in, end hands in after
     * confirmation, and onItemClick jumps the pager to the tapped question.
     */
    private PopScantron popAnswerCard;
    private PopNote popNote;
    private PopQuestion popQuestion;
    private PopSetting popSetting;

    private AnswerSubmitTools submitUtils;
    /**
     * Replaced whole on every successful loadScantron; the adapter, toolbar, timer listener and
     * bus handlers all read its current position, so it must hold loaded data before initPager
     * runs.
     */
    private PaperScantronInfo scantronBean;
    /**
     * Set to null in onDestroy; initData creates a new one if it finds null.
     */
    private TimerUtil timerUtil;
    /**
     * Shown when the clock is tapped in exam mode; onResume checks it so the timer does not
     * restart while this dialog is still open.
     */
    BaseDialog pause;

    /**
     * Chooses a countdown timer over a count-up timer, shows the mark button, and gates the pause
     * and time-up dialogs.
     */
    private boolean isExam;
    /**
     * Review mode: no timer runs, submissions are ignored, and the answer card opens in its review
     * form.
     */
    private boolean toAnalysis;
    private boolean isOpenAnalysis;
    /**
     * When false, startExam clears the stored current question id before searching for the resume
     * point.
     */
    private boolean workAnswer;
    /**
     * Passed to getShitiList to choose which question list of each section is used; only
     * questions_error_analysis sets it true.
     */
    private boolean isError;
    private int tcId;
    private int csId;

    /**
     * Launch extra; any non-zero value overrides the rest time that the server returns.
     */
    private int restTime;

    /**
     * Paper type compared with getPaperShitiType; on a match, save and hand-in first upload the
     * stored answer through submitThesisAnswer.
     */
    private final int THESIS_TYPE = 82;
    /**
     * Last submitted answer, kept only for THESIS_TYPE papers; while it is null submitThesisAnswer
     * refuses to continue.
     */
    private AnswerSubmitInfo submitBean;
    /**
     * Id of the selected thesis question, taken from the resume question in startExam or from
     * questions_thesis_select, and written into every page fragment's arguments.
     */
    private int thesisShitiId;
    private String paperType;

    public PaperPracticeActivity() {
        isError = false;
    }

    /**
     * Defaults when an extra is missing: isExam, isOpenAnalysis and workAnswer are true,
     * toAnalysis is false, and tcId, csId and restTime are 0.
     */
    @Override
    public void init() {
        title.setSelected(true);
        title.setTitleFromHtml(getIntent().getStringExtra("title"));
        scantronBean = new PaperScantronInfo();
        tcId = getIntent().getIntExtra("tcId", 0);
        csId = getIntent().getIntExtra("csId", 0);
        isExam = getIntent().getBooleanExtra("isExam", true);
        toAnalysis = getIntent().getBooleanExtra("toAnalysis", false);
        isOpenAnalysis = getIntent().getBooleanExtra("isOpenAnalysis", true);
        workAnswer = getIntent().getBooleanExtra("workAnswer", true);
        restTime = getIntent().getIntExtra("restTime", 0);
        paperType = getIntent().getStringExtra("paperType");

        // Must exist before startExam, whose load callback adds worked question ids to it and
        // whose popups check isSubmitIng.
        submitUtils = new AnswerSubmitTools(this, presenter);
        timerUtil = new TimerUtil();
        popSetting = new PopSetting(this, title, -1);
        popQuestion = new PopQuestion(this, presenter, null);
        popNote = new PopNote(this, presenter);

        popAnswerCard = new PopScantron(this, new PopScantron.OnClickListener() {
            @Override
            public void next(BasePopupWindow pop) {
                // While AnswerSubmitTools is still uploading an answer, only a toast is shown and
                // the popup stays open.
                if (submitUtils.isSubmitIng()) {
                    toast("正在上传题目作答,请稍等...");
                    return;
                }

                // "N" saves without handing in; on success submitExam finishes the activity.
                if (scantronBean != null && scantronBean.getPaperShitiType() == THESIS_TYPE) {
                    submitThesisAnswer("N");
                } else {
                    submitExam("N");
                }

                pop.hide();
            }

            @Override
            public void end(BasePopupWindow pop) {
                if (submitUtils.isSubmitIng()) {
                    toast("正在上传题目作答,请稍等...");
                    return;
                }

                // Hand-in is confirmed in a dialog first; "Y" leads to the assessment screen on
                // success.
                new TitleDialog(activity).setMessage("是否确认交卷？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (scantronBean != null && scantronBean.getPaperShitiType() == THESIS_TYPE) {
                                    submitThesisAnswer("Y");
                                } else {
                                    submitExam("Y");
                                }

                                pop.hide();
                            }
                        }).show();
            }

            @Override
            public void onItemClick(int position, ScantronDetailsInfo detailsInfo) {
                // setInfoPosition moves the scantron position to the tapped question, the pager
                // follows it, and the collect button is refreshed for that question.
                scantronBean.setInfoPosition(detailsInfo);
                pager.setCurrentItem(scantronBean.getPosition());
                setCollection(scantronBean.getScantronDetailsInfo().isCollection());
            }
        });

        // Outside taps cannot dismiss the dialog, so the continue button is the only way out, and
        // it resumes the timer.
        pause = new TitleDialog(this).setMessage("已暂停").setPositiveButton("继续",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        timerUtil.resume();
                    }
                }).setCancelableOutside(false);

        // Runs last, after the utilities, popups and dialog it depends on have been created.
        startExam();
    }

    /**
     * One page per question, with the count taken from scantronBean.getTotal(), so it must only be
     * attached after a scantron has loaded.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Maps the flat page index to the question across all sections.
            ScantronDetailsInfo shiti = scantronBean.getScantronDetailsInfo(position);
            // A page shows its analysis when the whole session is in review or when this question
            // already had its analysis opened.
            Fragment fragment = TopicTool.getInstance().getSubjectFragment(shiti, isExam, csId, workAnswer, toAnalysis
                            || shiti.isAnalysis(),
                    isOpenAnalysis, Constant.PAPER_EXAM);
            // Adds the thesis flags to the argument bundle that TopicTool already set on the
            // fragment, rather than replacing it.
            Bundle bundle = fragment.getArguments();
            bundle.putBoolean("isThesis", scantronBean != null && scantronBean.getPaperShitiType() == THESIS_TYPE);
            bundle.putInt("thesisShitiId", thesisShitiId);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return scantronBean.getTotal();
        }
    }

    /**
     * 计时监听
     */
    private class TimeListener implements TimerUtil.OnTimeElapseListener {

        /**
         * Shows hh:mm:ss, so hour 1, min 5, second 9 becomes "01:05:09". It stores the millisecond
         * value as the rest time, which submitExam sends and a later countdown restarts from.
         */
        @Override
        public void onChanged(int hour, int min, int second, int millisecond) {
            time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second));
            scantronBean.setRestTime(millisecond);
        }

        /**
         * Only exam mode reacts when the timer ends; it asks the user to confirm and then hands in
         * with "Y".
         */
        @Override
        public void onEnd() {
            if (isExam) {
                new TitleDialog(activity).setMessage("考试时间已到,停止作答!").setPositiveButton("确定", new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // When an upload is still running, only a toast is shown and
                                // nothing is handed in.
                                if (submitUtils.isSubmitIng()) {
                                    toast("正在上传题目作答,请稍等...");
                                    return;
                                }

                                if (scantronBean != null && scantronBean.getPaperShitiType() == THESIS_TYPE) {
                                    submitThesisAnswer("Y");
                                } else {
                                    submitExam("Y");
                                }
                            }
                        }).show();
            }
        }
    }

    /**
     * Attaches a new adapter on every call, so fragments are rebuilt with the current review and
     * thesis flags, for example after questions_analysis.
     */
    private void initPager() {
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pauses any playing media when the page changes, then syncs the position, collect
                // state, toolbar layout and counters to the new question.
                IjkPlayerUtils.getInstance().pause();
                scantronBean.setPosition(position);
                setCollection(scantronBean.getScantronDetailsInfo().isCollection());
                setAnalysisView(toAnalysis);
                setStuta();
            }
        });
        pager.setOnFlipListener(new ShadowPager.FlipListener() {
            @Override
            public void onLastPageFlipForward() {
                if (!toAnalysis) {
                    showAnserCard(scantronBean.getScantronDetailsInfo());
                }
            }

            @Override
            public void onFirstPageFlipBack() {
            }
        });

        // Restores the position found by startExam or set by a bus event.
        pager.setCurrentItem(scantronBean.getPosition());
    }

    /**
     * 重新开始考试
     */
    private void afreshStartExam() {
        // Asks the presenter for a new session id, clears the "local_question" preference, and
        // reloads that session through startExam.
        presenter.startExam(tcId, isExam, paperType, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                csId = data;
                PreferenceUtils.getInstance().put("local_question", "");
                startExam();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 开始考试
     */
    private void startExam() {
        // Clears the upload helper's state from the previous load before the new scantron fills
        // its worked ids again.
        if (submitUtils != null) {
            submitUtils.clear();
        }

        presenter.loadScantron(csId,
                new DataCallBack<PaperScantronInfo>() {
                    @Override
                    public void onSuccess(PaperScantronInfo data) {
                        scantronBean = data;
                        // Carries the error-review flag into the new model.
                        scantronBean.setError(isError);
                        if (!workAnswer) {
                            scantronBean.setCurrentShitiId(0);
                        }

                        // Zero means no override, so the rest time from the server is kept.
                        if (restTime != 0) {
                            scantronBean.setRestTime(restTime);
                        }

                        // Resets to the first question; the loop below moves the position to the
                        // resume question if one matches.
                        scantronBean.setPosition(0);
                        // For an empty paper, shows a dialog that finishes the activity on confirm
                        // and cannot be dismissed by an outside tap.
                        if (data.getData().size() == 0 || data.getTotal() == 0) {
                            new TitleDialog(activity)
                                    .setMessage(isError ? "暂无错题" : "暂无试题").setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).setCancelableOutside(false).show();
                        }

                        // Walks section i and question j. Outside review, the question whose id
                        // equals the stored current id becomes the position and the thesis id.
                        // With sections of 2 and 3 questions, a match on the second question of
                        // the second section calls setPosition(1, 1). Every other worked question
                        // adds its id to getWorkIds so the answer card shows it as done; the
                        // matched question is not added here.
                        for (int i = 0; i < scantronBean.getData().size(); i++) {
                            ScantronDataInfo scantronDataInfo = scantronBean.getData().get(i);
                            ArrayList<ScantronDetailsInfo> shitiList = scantronDataInfo.getShitiList(isError);
                            for (int j = 0; j < shitiList.size(); j++) {
                                ScantronDetailsInfo detailsInfo = shitiList.get(j);
                                if (!toAnalysis && scantronBean.getCurrentShitiId() == detailsInfo.getStId()) {
                                    thesisShitiId = detailsInfo.getStId();
                                    scantronBean.setPosition(i, j);
                                } else if (detailsInfo.isWorked()) {
                                    submitUtils.getWorkIds().add(detailsInfo.getStId());
                                }
                            }
                        }
                        initData();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * 加载数据
     */
    private void initData() {
        // The load callback can arrive after the activity is closing, so the UI is left alone
        // then.
        if (isFinishing() || isDestroyed()) return;
        if (timerUtil == null) timerUtil = new TimerUtil();
        // Stops any previous timer before a new one starts, so only one listener updates the
        // clock.
        timerUtil.destroy();
        if (!toAnalysis) {
            if (isExam) {
                // Exam mode counts down from the stored rest time; practice counts up.
                timerUtil.down(scantronBean.getRestTime(), new TimeListener());
            } else {
                timerUtil.start(new TimeListener());
            }
        }
        // The toolbar is set from the current question before the pager is attached.
        setStuta();
        setAnalysisView(toAnalysis);
        initPager();
    }

    /**
     * 设置数据状态
     */
    private void setStuta() {
        // Shows the mark state, the 1-based position and the total; position 4 of 20 displays "5"
        // and "20".
        if (scantronBean != null) {
            ScantronDetailsInfo info = scantronBean.getScantronDetailsInfo();
            setMark(info.isMarked());
            current.setText(String.valueOf(scantronBean.getPosition() + 1));
            total.setText(String.valueOf(scantronBean.getTotal()));
            shitiType.setText(info.getStTypeName());
        }
    }

    /**
     * 设置收藏
     *
     * @param isCollection
     */
    private void setCollection(boolean isCollection) {
        // The model flag is always written; the button changes only when its state differs.
        scantronBean.getScantronDetailsInfo().setCollection(isCollection);
        if (shoucang.isSelected() == isCollection) return;
        shoucang.setSelected(isCollection);
    }

    /**
     * 设置是否标记
     *
     * @param isMark
     */
    private void setMark(boolean isMark) {
        // Returns early when the button already matches, so the model's marked flag is written
        // only when the state changes.
        if (biaoji.isSelected() == isMark) return;
        biaoji.setSelected(isMark);
        scantronBean.getScantronDetailsInfo().setMarked(isMark);
    }

    /**
     * 是否允许查看解析
     *
     * @param isAllow
     */
    private void setAnalysisView(boolean isAllow) {
        // Picks one of three layouts. In review or after the analysis was opened, the note and
        // question buttons show. In an exam, the mark button and clock show. In practice, the
        // clock and analysis button show.
        boolean alreadyReview = scantronBean.getScantronDetailsInfo().isAnalysis();
        if (isAllow || alreadyReview) {
            biaoji.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            biji.setVisibility(View.VISIBLE);
            tiwen.setVisibility(View.VISIBLE);
            jiexi.setVisibility(View.GONE);
        } else {
            if (isExam) {
                biaoji.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                biji.setVisibility(View.GONE);
                tiwen.setVisibility(View.GONE);
                jiexi.setVisibility(View.GONE);
            } else {
                biaoji.setVisibility(View.GONE);
                time.setVisibility(View.VISIBLE);
                biji.setVisibility(View.GONE);
                tiwen.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.back, R.id.shoucang, R.id.biaoji, R.id.biji, R.id.jiexi, R.id.tiwen, R.id.setting, R
            .id.datika, R.id.time})
    public void onClick(View v) {
        // Taps are ignored while the pager is scrolling, so they act on a settled current
        // question.
        if (pager.isScroll()) return;
        ScantronDetailsInfo shiti = scantronBean.getScantronDetailsInfo();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shoucang:
                // The button's selected state stands for "collected", so tapping sends the
                // opposite. The button is updated only on success, and a failure leaves it as it
                // is.
                if (v.isSelected()) {
                    TopicTool.getInstance().collect(this, presenter, false, shiti.getStId(),
                            shiti.getSubjectCode(), shiti.getTcId(), "ShiTi", new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    setCollection(false);
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                } else {
                    TopicTool.getInstance().collect(this, presenter, true, shiti.getStId(), shiti.getSubjectCode(),
                            shiti.getTcId(), "ShiTi", new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    setCollection(true);
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                }
                break;
            case R.id.biaoji:
                // Marking works the same way but is recorded against the session csId and the
                // question id.
                if (v.isSelected()) {
                    TopicTool.getInstance().mark(this, presenter, false, csId, shiti.getStId(),
                            new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    setMark(false);
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                } else {
                    TopicTool.getInstance().mark(this, presenter, true, csId, shiti.getStId(),
                            new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    setMark(true);
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                }
                break;
            case R.id.biji:
                popNote.addNote(shiti.getSubjectCode(), shiti.getStId(), "ShiTi", "");
                break;
            case R.id.tiwen:
                popQuestion.questionShow(shiti.getSubjectCode(), shiti.getStId(), shiti.getTcId(), "ShiTi",
                        "", "");
                break;
            case R.id.jiexi:
                // Opening the analysis needs a login. It then hides the submit area and posts
                // look_questions_analysis_Visibility, which this activity handles below.
                if (!isLogin()) {
                    Jump.jumpLoginActivity(this);
                    return;
                }

                busPost("submit_answered_visible");
                busPost("look_questions_analysis_Visibility");
                break;
            case R.id.setting:
                popSetting.showExam(isExam);
                break;
            case R.id.datika:
                if (!isLogin()) {
                    Jump.jumpLoginActivity(this);
                    return;
                }

                // Login is required before the answer card opens.
                showAnserCard(shiti);
                break;
            case R.id.time:
                if (!isLogin()) {
                    Jump.jumpLoginActivity(this);
                    return;
                }

                // Only exam mode pauses; the pause dialog's continue button resumes the timer.
                if (isExam && timerUtil != null) {
                    timerUtil.pause();
                    pause.show();
                }
                break;
        }
    }

    /**
     * 提交论文试题
     *
     * @param isEnd Y-交卷并查看报告 N-保存并退出
     */
    private void submitThesisAnswer(final String isEnd) {
        // In review nothing is submitted. Otherwise the stored thesis answer is uploaded first,
        // and only when that succeeds does submitExam run with the same isEnd; failures are shown
        // in a dialog.
        if (toAnalysis) return;
        if (submitBean == null) {
            new TitleDialog(activity)
                    .setMessage("请先选择1道论文题进行作答")
                    .setTitle("温馨提示")
                    .setPositiveButton("关闭", null)
                    .show();
            return;
        }

        submitUtils.submitThesisAnswer(submitBean, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                submitExam(isEnd);
            }

            @Override
            public void onError(String code, String msg) {
                new TitleDialog(activity)
                        .setMessage(msg)
                        .setTitle("温馨提示")
                        .setPositiveButton("关闭", null)
                        .show();
            }
        });
    }

    /**
     * 提交试卷
     *
     * @param isEnd Y-交卷并查看报告 N-保存并退出
     */
    private void submitExam(final String isEnd) {
        // Sends the session id, the end flag and the current rest time. "N" finishes the activity
        // on success, while any other value opens the assessment screen with "normal".
        if (toAnalysis) return;
        if (submitUtils.isSubmitIng()) {
            toast("正在上传题目作答,请稍等...");
            return;
        }
        presenter.submitExam(csId, isEnd, scantronBean.getRestTime(), new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (isEnd.equals("N")) {
                    finish();
                } else {
                    Jump.jumpPaperAssessmentActivity(activity, csId, "normal");
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the clock whenever the screen goes to the background.
        if (timerUtil != null) timerUtil.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the pause dialog is open the timer stays paused until the user presses continue.
        if (timerUtil != null && pause != null && pause.isShowing()) return;
        if (timerUtil != null) timerUtil.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys and drops the timer so later callbacks see null, stops the media player, clears
        // the "local_question" preference and restores the default skin theme.
        if (timerUtil != null) timerUtil.destroy();
        timerUtil = null;
        IjkPlayerUtils.getInstance().stop(this);
        PreferenceUtils.getInstance().put("local_question", "");
        if (SkinCompatManager.getInstance() != null) {
            SkinCompatManager.getInstance().restoreDefaultTheme();
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Applies only when the event's question is the current one. The first event copies its
        // collect flag and marks the question synchronized; later events keep the local flag
        // instead.
        if (event.isTag("questions_answered_data")) {// 收藏
            ShiTiInfo shitiInfo = event.getData();
            ScantronDetailsInfo shiti = scantronBean.getScantronDetailsInfo();
            if (shitiInfo.getShiti().getId() == shiti.getStId()) {
                if (shiti.isSynchronization()) {
                    setCollection(shiti.isCollection());
                } else {
                    shiti.setSynchronization(true);
                    setCollection(shitiInfo.isCollection());
                }
            }
        } else if (event.isTag("questions_error_analysis")) {// 错题解析
            // Copies the worked and right flags from the results onto matching questions by id,
            // comparing every result with every question.
            ShiTiResultInfo shitiResultInfo = event.getData();
            ArrayList<ScantronDetailsInfo> details = shitiResultInfo.getScantronDetailsInfos();
            if (details != null && details.size() > 0) {
                for (int i = 0; i < scantronBean.getData().size(); i++) {
                    ScantronDataInfo scantronDataInfo = scantronBean.getData().get(i);
                    for (int j = 0; j < scantronDataInfo.getShitiList(isError).size(); j++) {
                        ScantronDetailsInfo detailsInfo = scantronDataInfo.getShitiList(isError).get(j);
                        for (int k = 0; k < details.size(); k++) {
                            ScantronDetailsInfo detail = details.get(k);
                            if (detail.getStId() == detailsInfo.getStId()) {
                                detailsInfo.setWorked(detail.isWorked());
                                detailsInfo.setIsRight(detail.isRight());
                            }
                        }
                    }
                }
            }
            // Switches to error review and reloads through startExam, so the scantron is fetched
            // again with the error lists.
            toAnalysis = true;//是否解析
            workAnswer = true;//是否作答
            isError = true;//是否错题
            if (timerUtil != null) {
                timerUtil.destroy();
            }

            startExam();
        } else if (event.isTag("questions_analysis")) {// 试题解析
            ShiTiResultInfo shitiResultInfo = event.getData();
            ArrayList<ScantronDetailsInfo> details = shitiResultInfo.getScantronDetailsInfos();
            // Jumps to the result's current question, or to the first question when its id is 0.
            if (shitiResultInfo.getCurrentStId() != 0) {
                scantronBean.setStIdPosition(shitiResultInfo.getCurrentStId());
            } else {
                scantronBean.setpPosition(0);
            }

            // Copies the worked and right flags by question id, the same as in the error-review
            // branch.
            if (details != null && details.size() > 0) {
                for (int i = 0; i < scantronBean.getData().size(); i++) {
                    ScantronDataInfo scantronDataInfo = scantronBean.getData().get(i);
                    for (int j = 0; j < scantronDataInfo.getShitiList(isError).size(); j++) {
                        ScantronDetailsInfo detailsInfo = scantronDataInfo.getShitiList(isError).get(j);
                        for (int k = 0; k < details.size(); k++) {
                            ScantronDetailsInfo detail = details.get(k);
                            if (detail.getStId() == detailsInfo.getStId()) {
                                detailsInfo.setWorked(detail.isWorked());
                                detailsInfo.setIsRight(detail.isRight());
                            }
                        }
                    }
                }
            }
            // Switches to review without reloading; the existing scantron is kept and the pager is
            // rebuilt with the new flags.
            toAnalysis = true;//是否解析
            workAnswer = true;//是否作答
            setAnalysisView(true);
            if (timerUtil != null) {
                timerUtil.destroy();
            }

            setStuta();
            initPager();
        } else if (event.isTag("questions_renewal")) {// 重新作答
            // Clears the review and error flags, resets the toolbar, then starts a new session
            // through afreshStartExam.
            toAnalysis = false;//是否解析
            workAnswer = false;//是否作答
            isError = false;//是否错题
            setAnalysisView(false);
            afreshStartExam();
        } else if (event.isTag("questions_close")) {// 退出练习
            finish();
        } else if (event.isTag("pagerarrowScroll")) {
            // On the last question, where total equals position + 1 (for example 20 == 19 + 1),
            // the answer card opens; the right-arrow scroll is still called either way.
            if (scantronBean.getTotal() == scantronBean.getPosition() + 1) {
                showAnserCard(scantronBean.getScantronDetailsInfo());
            }
            pager.rightArrowScroll();
        } else if (event.isTag("questions_thesis_select")) {// 论文-当前选择
            // Stores the chosen thesis question and broadcasts it as questions_thesis_view.
            thesisShitiId = event.getData();
            busPost("questions_thesis_view", thesisShitiId);
        } else if (event.isTag("practice_answer")) {
            // Moves the position to the question with this id, then moves the pager and refreshes
            // the collect button.
            int shitiId = event.getData();
            scantronBean.setStIdPosition(shitiId);
            pager.setCurrentItem(scantronBean.getPosition());
            setCollection(scantronBean.getScantronDetailsInfo().isCollection());
        } else if (event.isTag("submit_answered")) {
            // The answer is stored for the later thesis upload only on THESIS_TYPE papers. In exam
            // mode it is stamped with the current rest time before AnswerSubmitTools uploads it.
            AnswerSubmitInfo submitBean = event.getData();
            if (scantronBean != null && scantronBean.getPaperShitiType() == THESIS_TYPE) {
                this.submitBean = submitBean;
            }

            if (isExam && submitBean != null) {
                submitBean.setRestTime(scantronBean.getRestTime());
            }
            submitUtils.submit(submitBean);
        } else if (event.isTag("look_questions_analysis_Visibility")) {// 标记试题已解析
            // Marks the current question as having its analysis opened, so later page visits keep
            // the review layout, and broadcasts open_analysis with its id.
            ScantronDetailsInfo detailsInfo = scantronBean.getScantronDetailsInfo();
            detailsInfo.setAnalysis(true);
            setAnalysisView(true);
            busPost("open_analysis", detailsInfo.getStId());
        } else if (event.isTag("reply_show")) {
            ReplyInfo replyInfo = event.getData();
            // Opens the reply view of the question popup with the fields of the reply event.
            popQuestion.answerShow(replyInfo.getTopicId(), replyInfo.getQuesId(), replyInfo.getTagUid(), replyInfo.getTagTyp());
        }
    }

    /**
     * 显示答题卡
     *
     * @param shiti
     */
    private void showAnserCard(ScantronDetailsInfo shiti) {
        // Passes the sections, worked ids, current question and the review and error flags to the
        // card, then hides the submit area.
        popAnswerCard.show(scantronBean.getData(), submitUtils.getWorkIds(), shiti.getStId(), toAnalysis, true,
                isError, shiti);
        busPost("submit_answered_visible");
    }


    @Override
    public void toolBack() {
        // In review mode the activity closes at once; otherwise the user must confirm leaving
        // before the paper is handed in.
        if (toAnalysis) {
            super.toolBack();
        } else {
            busPost("submit_answered_visible");
            new TitleDialog(activity).setMessage("你还未交卷，是否退出!").setPositiveButton("退出",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setNegativeButton("取消", null).show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the question popup, which may have started the request.
        popQuestion.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_exam_practice;
    }

}
