/*
 * Runs a paged question screen for practice, exam and analysis modes; subclasses supply the mode
 * flags and implement loadData, which is expected to pass a QuestionScantronInfo to startExam.
 * startExam resets per-session state, picks the starting page and records already worked question
 * ids, then initData starts the timer and builds the pager. Page changes, toolbar clicks and
 * event-bus messages all read and move the shared scantronBean position, and the header views are
 * refreshed from the entry at that position. Answers go through AnswerSubmitTools, and exam
 * submission is refused while an answer upload is still running.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.customview.ShadowPager;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.TimerUtil;
import com.ijkplayer.IjkPlayerUtils;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.AnswerSubmitInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.ScantronDataInfo;
import com.ralvario.info.ScantronDetailsInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.info.ShiTiResultInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopNote;
import com.ralvario.pop.PopQuestion;
import com.ralvario.pop.PopScantron;
import com.ralvario.tools.AnswerSubmitTools;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;
import java.util.Locale;

import skin.support.SkinCompatManager;

/**
 * Subclasses implement loadData, dataMark and the four flag getters; init reads the flags before
 * calling loadData, so they must already return correct values at that point.
 */
public abstract class QuestionPracticeActivity extends BaseActivity {
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.shitiType)
    TextView shitiType;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.jiexi)
    TextView jiexi;
    @BindView(R.id.datika)
    TextView datika;
    @BindView(R.id.biji)
    TextView biji;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.biaoji)
    TextView biaoji;
    @BindView(R.id.pager)
    ShadowPager pager;
    /**
     * Passed to the assessment screen together with csId after a successful exam submission.
     */
    protected int totalSize;
    /**
     * Paper log id sent with the exam submission and given to every page fragment; startExam only
     * overwrites it when the bean carries a non-zero id, so a zero id keeps the previous value.
     */
    protected int csId;
    /**
     * True while the screen shows analysis instead of answering; it starts from getAnalysis and is
     * changed by the analysis and renewal events, and it gates the timer, the last-page answer
     * card, submitExam and the exit dialog.
     */
    private boolean toAnalysis;
    private boolean workAnswer;
    private boolean isExam;//是否以考试模式打开
    /**
     * init assigns a fresh instance so the field is non-null before loadData; startExam then
     * replaces it with the loaded bean.
     */
    protected QuestionScantronInfo scantronBean;//此对象保存的是   全部章节/题型  下当前的数据源结构
    /**
     * Holds the worked question ids shown on the answer card and reports whether an upload is
     * running; startExam clears it for each new session.
     */
    private AnswerSubmitTools submitUtils;
    private TimerUtil timerUtil;
    private PopQuestion popQuestion;
    private PopNote popNote;
    private PopScantron popAnswerCard;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
        // Flags are read first because the popups' listeners, startExam and the pager adapter all
        // consult them.
        isExam = getIsExam();
        toAnalysis = getAnalysis();
        workAnswer = getWorkAnswer();
        scantronBean = new QuestionScantronInfo();
        submitUtils = new AnswerSubmitTools(this, presenter);
        timerUtil = new TimerUtil();
        popQuestion = new PopQuestion(this, presenter, null);
        popNote = new PopNote(this, presenter);
        // The answer card's callbacks jump to a tapped question or start the exam submission.
        popAnswerCard = new PopScantron(this, new PopScantron.OnClickListener() {
            @Override
            public void onItemClick(int position, ScantronDetailsInfo p) {
                // The bean position is derived from the tapped entry, then the pager is moved to
                // match it.
                scantronBean.setInfoPosition(p);
                pager.setCurrentItem(scantronBean.getPosition());
                setCollection(scantronBean.getScantronDetailsInfo().isCollection());
            }

            @Override
            public void end(BasePopupWindow pop) {
                // Submitting while an answer upload is still in flight is refused, so the exam is
                // not closed before its last answer arrives.
                if (submitUtils.isSubmitIng()) {
                    toast("正在上传题目作答,请稍等...");
                    return;
                }
                new TitleDialog(activity)
                        .setMessage("是否确认交卷？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The card is hidden before submitExam so it is not left open over
                                // the assessment screen it may open.
                                pop.hide();
                                submitExam();
                            }
                        }).show();
            }

            @Override
            public void next(BasePopupWindow pop) {

            }
        });
        // Called last so every helper above exists when the subclass ends up in startExam.
        loadData();
    }

    abstract void loadData();

    protected void startExam(QuestionScantronInfo bean) {
        // The same preference key is cleared again in onDestroy, so each session starts and ends
        // with it empty.
        PreferenceUtils.getInstance().put("local_question", "");
        if (submitUtils != null) {
            submitUtils.clear();
        }
        if (bean.getPaperLogId() != 0) {
            csId = bean.getPaperLogId();
        }
        this.scantronBean = bean;
        scantronBean.setError(isError);
        // Position falls back to 0 when no entry matches the current question id below.
        scantronBean.setPosition(0);
        // Walks every group's list chosen by isError; while answering, the entry whose id equals
        // getCurrentShitiId becomes the start page, e.g. id 42 at group 1 index 3 gives
        // setPosition(1, 3), and every other worked entry is added to the worked ids; in analysis
        // mode no position is taken and all worked entries are added.
        for (int i = 0; i < scantronBean.getData().size(); i++) {
            ScantronDataInfo scantronDataInfo = scantronBean.getData().get(i);
            ArrayList<ScantronDetailsInfo> shitiList = scantronDataInfo.getShitiList(isError);
            for (int j = 0; j < shitiList.size(); j++) {
                ScantronDetailsInfo shitiInfo = shitiList.get(j);
                if (!toAnalysis && scantronBean.getCurrentShitiId() == shitiInfo.getStId()) {
                    scantronBean.setPosition(i, j);
                } else {
                    if (shitiInfo.isWorked()) {
                        submitUtils.getWorkIds().add(shitiInfo.getStId());
                    }
                }
            }
        }
        // Runs after the scan so the timer and the pager see the new bean and position.
        initData();
    }

    /**
     * A new adapter is built on every call, so after a removal or a mode switch all pages are
     * recreated with the current flags.
     */
    private void initPager() {
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pausing the shared player stops media from the previous page while the next one
                // is shown.
                IjkPlayerUtils.getInstance().pause();
                // Keeps the bean position in step with the pager, since every other handler reads
                // the current entry through it.
                scantronBean.setPosition(position);
                setCollection(scantronBean.getScantronDetailsInfo().isCollection());
                setMark(scantronBean.getScantronDetailsInfo().isMarked());
                setAnalysisView(toAnalysis);
                setStuta();
            }
        });
        pager.setOnFlipListener(new ShadowPager.FlipListener() {
            @Override
            public void onFirstPageFlipBack() {
            }

            @Override
            public void onLastPageFlipForward() {
                // Flipping past the last page opens the answer card only while answering.
                if (!toAnalysis) {
                    showAnserCard(scantronBean.getScantronDetailsInfo());
                }
            }
        });
        // Set last so the pager opens on the page startExam or removePager chose.
        pager.setCurrentItem(scantronBean.getPosition());
    }

    public void removePager() {
        // Removes the current entry and steps back one page, clamped at 0: removing page 5 shows
        // page 4, removing page 0 stays on 0.
        int position = scantronBean.getPosition();
        scantronBean.removePosition(position);
        int position1 = position - 1;
        scantronBean.setPosition(position1 < 0 ? 0 : position1);
        // The pager is rebuilt because its page count has changed.
        initPager();
        setStuta();
    }

    private void initData() {
        // A call that arrives after the activity is finishing leaves views and timer untouched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (timerUtil == null) {
            timerUtil = new TimerUtil();
        }
        // Any running timer is stopped first; exam mode then counts down from the bean's rest
        // time, practice counts up, and analysis mode runs no timer.
        timerUtil.destroy();
        if (!toAnalysis) {
            if (isExam) {
                timerUtil.down(scantronBean.getRestTime(), new TimeListener());
            } else {
                timerUtil.start(new TimeListener());
            }
        }
        setStuta();
        setAnalysisView(toAnalysis);
        initPager();
    }

    private void setStuta() {
        if (scantronBean != null) {
            ScantronDetailsInfo detailsInfo = scantronBean.getScantronDetailsInfo();
            // The header shows the position 1-based, so position 0 reads as 1.
            current.setText(String.valueOf(scantronBean.getPosition() + 1));
            total.setText(String.valueOf(scantronBean.getTotal()));
            shitiType.setText(detailsInfo.getStTypeName());
        }
    }

    private void setCollection(boolean collection) {
        // The model is always written, while the view is only touched when its selection differs.
        scantronBean.getScantronDetailsInfo().setCollection(collection);
        if (shoucang.isSelected() == collection) {
            return;
        }
        shoucang.setSelected(collection);
    }

    private void setMark(boolean mark) {
        // The model is only written when the view's selection actually changes.
        if (biaoji.isSelected() == mark) {
            return;
        }
        biaoji.setSelected(mark);
        scantronBean.getScantronDetailsInfo().setMarked(mark);
    }

    private void setAnalysisView(boolean analysis) {
        // A page is treated as analysed when the whole screen is in analysis or this entry was
        // opened for analysis on its own.
        boolean analysis1 = scantronBean.getScantronDetailsInfo().isAnalysis();
        // Analysis shows biji and tiwen, exam mode shows biaoji and time, practice shows time and
        // jiexi.
        if (analysis || analysis1) {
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


    @OnClick({R.id.biaoji, R.id.tiwen, R.id.jiexi, R.id.datika, R.id.biji, R.id.shoucang})
    public void onClick(View v) {
        // Clicks during a page scroll are ignored so the entry read below belongs to the settled
        // page.
        if (pager.isScroll()) return;
        ScantronDetailsInfo detailsInfo = scantronBean.getScantronDetailsInfo();
        switch (v.getId()) {
            case R.id.biaoji:
                if (!isLogin()) {
                    Jump.jumpLoginActivity(this);
                    return;
                }
                if (biaoji.isSelected()) {
                    setMark(false);
                } else {
                    setMark(true);
                }
                break;
            case R.id.tiwen:
                popQuestion.questionShow(detailsInfo.getSubjectCode(), detailsInfo.getStId(), detailsInfo.getTcId(), "ShiTi", dataMark(), "");
                break;
            case R.id.jiexi:
                if (!isLogin()) {
                    Jump.jumpLoginActivity(this);
                    return;
                }
                // The second event is handled by onEventBusMain in this class, which marks the
                // entry analysed and posts open_analysis.
                busPost("submit_answered_visible");
                busPost("look_questions_analysis_Visibility");
                break;
            case R.id.datika:
                if (!isLogin()) {
                    Jump.jumpLoginActivity(this);
                    return;
                }
                showAnserCard(detailsInfo);
                break;
            case R.id.biji:
                popNote.addNote(detailsInfo.getSubjectCode(), detailsInfo.getStId(), "ShiTi", "");
                break;
            case R.id.shoucang:
                // The view's selection decides between un-collecting and collecting; it only flips
                // in onSuccess, so a failed request leaves it as it was.
                if (v.isSelected()) {
                    TopicTool.getInstance().collect(this, presenter, false, detailsInfo.getStId(), detailsInfo.getSubjectCode(), detailsInfo.getTcId(), "ShiTi", new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            setCollection(false);
                        }

                        @Override
                        public void onError(String errorCode, String error) {
                        }
                    });
                } else {
                    TopicTool.getInstance().collect(this, presenter, true, detailsInfo.getStId(), detailsInfo.getSubjectCode(), detailsInfo.getTcId(), "ShiTi", new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            setCollection(true);
                        }

                        @Override
                        public void onError(String errorCode, String error) {
                        }
                    });
                }
                break;
        }
    }

    abstract String dataMark();

    private void submitExam() {
        // Analysis mode has nothing to submit.
        if (toAnalysis) {
            return;
        }
        if (submitUtils.isSubmitIng()) {
            toast("正在上传题目作答,请稍等...");
        } else {
            //提交试卷
            presenter.submitExam(csId, "Y", scantronBean.getRestTime(), new DataCallBack<Integer>() {

                @Override
                public void onSuccess(Integer result) {
                    // On success the assessment screen is opened with csId, totalSize and the
                    // subclass's getSoure value.
                    Jump.jumpQuestionAssessmentActivity(activity, csId, totalSize, getSoure());
                }

                @Override
                public void onError(String errorCode, String error) {
                    toast(error);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is paused while the screen is hidden and resumed in onResume, so hidden time
        // is not counted.
        if (timerUtil != null) {
            timerUtil.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timerUtil != null) {
            timerUtil.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerUtil != null) {
            timerUtil.destroy();
        }
        // Nulling the timer lets a later initData build a new one.
        timerUtil = null;
        IjkPlayerUtils.getInstance().stop(this);
        PreferenceUtils.getInstance().put("local_question", "");
        if (SkinCompatManager.getInstance() != null)
            SkinCompatManager.getInstance().restoreDefaultTheme();
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        if (evenBusInfo.isTag("questions_answered_data")) {
            //题目收藏 数据回传
            ShiTiInfo shitiInfo = (ShiTiInfo) evenBusInfo.getData();
            ScantronDetailsInfo detailsInfo = scantronBean.getScantronDetailsInfo();
            // Only acts when the event's question id matches the current entry; the first such
            // event takes the remote collection state and marks the entry synchronised, later ones
            // reapply the local state.
            if (shitiInfo.getShiti().getId() == detailsInfo.getStId()) {
                if (detailsInfo.isSynchronization()) {
                    setCollection(detailsInfo.isCollection());
                } else {
                    detailsInfo.setSynchronization(true);
                    setCollection(shitiInfo.isCollection());
                }
            }
        } else if (evenBusInfo.isTag("questions_error_analysis")
                || evenBusInfo.isTag("questions_analysis")) {
            //题目的作答结果回传，进入解析模式
            boolean analysis = evenBusInfo.isTag("questions_analysis");
            ShiTiResultInfo resultInfo = (ShiTiResultInfo) evenBusInfo.getData();
            ArrayList<ScantronDetailsInfo> scantronDetailsInfos = resultInfo.getScantronDetailsInfos();
            if (analysis) {
                // A non-zero current id picks that question's page, otherwise the first page.
                if (resultInfo.getCurrentStId()!=0){
                    scantronBean.setStIdPosition(resultInfo.getCurrentStId());
                } else {
                    scantronBean.setpPosition(0);
                }
            }
            // Worked and right flags from the result are copied onto every entry with the same id
            // across all groups, by comparing every entry against every result.
            if (scantronDetailsInfos != null && scantronDetailsInfos.size() > 0) {
                for (int i = 0; i < scantronBean.getData().size(); i++) {
                    ScantronDataInfo scantronDataInfo = scantronBean.getData().get(i);
                    ArrayList<ScantronDetailsInfo> shitiList = scantronDataInfo.getShitiList(isError);
                    for (int j = 0; j < shitiList.size(); j++) {
                        ScantronDetailsInfo scantronDetailsInfo = shitiList.get(j);
                        for (int k = 0; k < scantronDetailsInfos.size(); k++) {
                            ScantronDetailsInfo scantronDetailsInfo1 = scantronDetailsInfos.get(k);
                            if (scantronDetailsInfo1.getStId() == scantronDetailsInfo.getStId()) {
                                scantronDetailsInfo.setWorked(scantronDetailsInfo1.isWorked());
                                scantronDetailsInfo.setIsRight(scantronDetailsInfo1.isRight());
                            }
                        }
                    }
                }
            }
            // Both analysis tags end answering and stop the timer; questions_analysis rebuilds the
            // pager in place, while the error variant sets isError and reloads so startExam reads
            // the error lists.
            toAnalysis = true;
            if (analysis) {
                setAnalysisView(true);
            } else {
                isError = true;
            }
            if (timerUtil != null) {
                timerUtil.destroy();
            }
            if (analysis) {
                setStuta();
                initPager();
            } else {
                loadData();
            }
        } else if (evenBusInfo.isTag("questions_renewal")) {
            //进入考试
            toAnalysis = false;
            // Renewal returns to answering on the full lists and reloads the data.
            isError = false;
            setAnalysisView(false);
            loadData();
        } else if (evenBusInfo.isTag("questions_close")) {
            finish();
        } else if (evenBusInfo.isTag("pagerarrowScroll")) {
            // On the last page, e.g. position 9 of 10, the answer card opens before the scroll is
            // attempted.
            if (scantronBean.getTotal() == scantronBean.getPosition() + 1) {
                showAnserCard(scantronBean.getScantronDetailsInfo());
            }
            pager.rightArrowScroll();
        } else if (evenBusInfo.isTag("practice_answer")) {
            // The event data must be an Integer question id; the pager and collection state then
            // follow the page that id maps to.
            int id = (int) evenBusInfo.getData();
            scantronBean.setStIdPosition(id);
            pager.setCurrentItem(scantronBean.getPosition());
            setCollection(scantronBean.getScantronDetailsInfo().isCollection());
        } else if (evenBusInfo.isTag("submit_answered")) {
            //提交答案
            AnswerSubmitInfo info = (AnswerSubmitInfo) evenBusInfo.getData();
            // In exam mode each answer carries the remaining time; a null info is still handed to
            // the submitter.
            if (isExam && info != null) {
                info.setRestTime(scantronBean.getRestTime());
            }
            submitUtils.submit(info);
        } else if (evenBusInfo.isTag("look_questions_analysis_Visibility")) {
            ScantronDetailsInfo detailsInfo = scantronBean.getScantronDetailsInfo();
            // Marking the entry analysed makes setAnalysisView and the adapter treat this page as
            // analysed from now on.
            detailsInfo.setAnalysis(true);
            setAnalysisView(true);
            busPost("open_analysis", detailsInfo.getStId());
        }


    }

    private void showAnserCard(ScantronDetailsInfo detailsInfo) {
        // The card receives the groups, the worked ids, the current question id and the mode
        // flags, so it can mark answered and current entries.
        popAnswerCard.show(scantronBean.getData(), submitUtils.getWorkIds(), detailsInfo.getStId(), toAnalysis, false, isError, detailsInfo);
        busPost("submit_answered_visible");
    }

    //用于重写toolbar上的返回方法
    @Override
    public void toolBack() {
        // Leaving during answering asks for confirmation first, since the exam has not been
        // submitted yet.
        if (toAnalysis) {
            super.toolBack();
        } else {
            busPost("submit_answered_visible");
            new TitleDialog(activity)
                    .setMessage("你还未交卷，是否退出!")
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setNegativeButton("取消", null).show();
        }
    }

    /**
     * Selects which list getShitiList returns for each group; set by the error-analysis event and
     * reset by renewal.
     */
    boolean isError=false;

    abstract boolean getAnalysis();//是否以解析模式打开

    abstract int getSoure();

    abstract boolean getIsExam();//是否以考试模式打开

    abstract boolean getWorkAnswer();//是否显示答案

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the question popup can handle requests it started.
        popQuestion.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each page is a fragment built from the bean entry at that position; its analysis flag is the
     * screen-wide flag or the entry's own.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ScantronDetailsInfo detailsInfo = scantronBean.getScantronDetailsInfo(position);
            return TopicTool.getInstance().getSubjectFragment(detailsInfo,
                    isExam, csId, workAnswer,
                    toAnalysis || detailsInfo.isAnalysis(), true, getSoure());
        }

        @Override
        public int getCount() {
            // The page count follows the bean total, which shrinks after removePager.
            return scantronBean.getTotal();
        }
    }

    /**
     * Shows elapsed or remaining time as zero-padded hh:mm:ss, e.g. 1, 5, 9 gives 01:05:09, and
     * stores restTime in the bean, where submitExam and submit_answered read it.
     */
    private class TimeListener implements TimerUtil.OnTimeElapseListener {

        @Override
        public void onEnd() {
        }

        @Override
        public void onChanged(int hour, int minute, int second, int restTime) {
            time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second));
            scantronBean.setRestTime(restTime);
        }
    }
}
