/*
 * Runs a knowledge-point practice session in a paging view: it loads a scantron (the question
 * list) through the presenter, resumes at the last worked question and shows one question fragment
 * per page. The status argument decides whether a timed answering run starts or answers or
 * analysis open directly. Event-bus messages later switch the same screen between answering,
 * analysis, error-only review and restart. Answers are uploaded through AnswerSubmitTools, and
 * handing in is refused while an upload is running. scantronBean is the shared state: the pager,
 * the toolbar toggles, the timer and the answer card all read and write its position and
 * per-question flags.
 */
package com.ralvario.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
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
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.info.AnswerSubmitInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KnowledgeScantronInfo;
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

public class KnowledgePagesPracticeFragment extends BaseFragment {

    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.shitiType)
    TextView shitiType;
    @BindView(R.id.pager)
    ShadowPager pager;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.biaoji)
    TextView biaoji;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.biji)
    TextView biji;
    @BindView(R.id.datika)
    TextView datika;
    @BindView(R.id.tiwen)
    TextView tiwen;
    @BindView(R.id.jiexi)
    TextView jiexi;

    /**
     * Replaced wholesale on each successful load in ObserverCall; until then it holds a freshly
     * constructed instance, so the pager and pagination read that instance's defaults.
     */
    private KnowledgeScantronInfo scantronBean;
    private TimerUtil timerUtil; //计时器
    private PopQuestion popQuestion; //提问悬浮窗
    private PopNote popNote; //笔记悬浮窗
    private PopScantron popAnswerCard; //答题卡悬浮窗
    /**
     * Chooses a countdown from the stored rest time over start() in initData, and in
     * setAnalysisView shows the biaoji toggle instead of jiexi.
     */
    private boolean isExam = false; //是否为考试模式
    private boolean toAnalysis; //是否跳转到解析
    /**
     * Read once from the arguments; lazyLoad turns 2 into toAnalysis true and 0 or 1 into false.
     */
    private int status; //0 正式流程 1 查看答案 2 查看解析
    private String code, subjectCode;
    private boolean isError = false; //是否为错题模式
    /**
     * Taken from getTestLogId on each load and passed to marking, hand-in and every page fragment,
     * so it only has a meaning after the first successful load.
     */
    private int csId; //本次练习的ID
    /**
     * Compared with "K" on every load to pick the flag passed to knowledgeStartExam; it must not
     * be null, because equals is called on it directly.
     */
    private String dataMark;
    private AnswerSubmitTools submitUtils; //提交答案工具类
    /**
     * Kept so initPager can remove the previous listener before adding a new one; otherwise each
     * rebuild would stack another listener and the page-change work would run several times per
     * swipe.
     */
    private ViewPager.OnPageChangeListener pageChangeListener; //滑动切换监听

    @Override
    public int getContentView() {
        return R.layout.layout_topic_practice;
    }

    @Override
    public void onActivityCreated() {
        // The arguments must be present, and all four values are read before any network call; the
        // pop-ups are built here so the click and event handlers can use them later.
        dataMark = getArguments().getString("dataMark");
        status = getArguments().getInt("status");
        code = getArguments().getString("code");
        subjectCode = getArguments().getString("subjectCode");
        scantronBean = new KnowledgeScantronInfo();
        submitUtils = new AnswerSubmitTools(getContext(), presenter);
        timerUtil = new TimerUtil();
        popQuestion = new PopQuestion(this, presenter, null);
        popNote = new PopNote(this, presenter);



        popAnswerCard = new PopScantron(this, new PopScantron.OnClickListener() {
            @Override
            public void end(BasePopupWindow pop) {
                // While AnswerSubmitTools reports an upload in progress, the confirm dialog is not
                // offered; submitExam repeats the same check after confirmation.
                if (submitUtils.isSubmitIng()) {
                    toast("正在上传题目作答,请稍等...");
                    return;
                }
                new TitleDialog(getActivity())
                        .setMessage("是否确认交卷？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The card is hidden before submitting, so it is already gone when
                                // submitExam opens the assessment screen or shows an error.
                                pop.hide();
                                submitExam();
                            }
                        }).show();
            }

            @Override
            public void onItemClick(int p, ScantronDetailsInfo bean) {
                // The shared position moves to the tapped question first, so the pager and the
                // shoucang toggle both read the new entry.
                scantronBean.setInfoPosition(bean);
                pager.setCurrentItem(scantronBean.getPosition());
                setCollection(scantronBean.getScantronDetailsInfo().isCollection());
            }

            @Override
            public void next(BasePopupWindow pop) {

            }
        });


    }

    @Override
    public void lazyLoad() {
        switch (status) {
            case 0: //正式流程
                toAnalysis = false;
                startExam();
                return;
            case 1: //查看答案
                toAnalysis = false;
                break;
            case 2: //直接解析
                toAnalysis = true;
                break;
        }
        presenter.knowledgeStartExam(code, dataMark.equals("K"), new ObserverCall()); //开始练习
    }

    /**
     * Resets submitUtils through clear() before reloading, and loads the scantron only when
     * knowledgeStartExamBefore returns true; a false result does nothing and an error only shows
     * its message.
     */
    public void startExam() {
        if (submitUtils != null) {
            submitUtils.clear();
        }
        presenter.knowledgeStartExamBefore(code, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data)
                    presenter.knowledgeStartExam(code, dataMark.equals("K"), new ObserverCall());
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }


    /**
     * Installs a new adapter on every call, which rebuilds the page fragments so they take the
     * current toAnalysis and csId values; the listener swap below keeps a single page listener
     * attached.
     */
    private void initPager() {
        pager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() { //滑动切换
            @Override
            public void onPageSelected(int position) {
                IjkPlayerUtils.getInstance().pause(); //暂停音视频
                // The position is stored before the toggles, the analysis view and the pagination
                // read the current entry; in any other order they would show the question being
                // left.
                scantronBean.setPosition(position);
                setCollection(scantronBean.getScantronDetailsInfo().isCollection());
                setMark(scantronBean.getScantronDetailsInfo().isMarked());
                setAnalysisView(toAnalysis);
                setPagination();
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setOnFlipListener(new ShadowPager.FlipListener() {
            @Override
            public void onFirstPageFlipBack() {

            }

            @Override
            public void onLastPageFlipForward() {
                // Swiping past the last page opens the answer card so the user can hand in.
                if (!toAnalysis) { //解析模式不进行提交作答
                    showAnserCard(scantronBean.getScantronDetailsInfo());
                }
            }
        });
        // Restores the stored position, which onSuccess may have moved to the resume question or
        // the questions_analysis handler to the chosen question.
        pager.setCurrentItem(scantronBean.getPosition());
    }

    /**
     * Destroys any running timer before starting another, so a reload never leaves two timers
     * writing the clock. Analysis mode starts none; exam mode counts down from the scantron's rest
     * time, and other runs use start() with no rest time.
     */
    private void initData() {
        if (timerUtil == null) {
            timerUtil = new TimerUtil();
        }
        timerUtil.destroy();
        if (!toAnalysis) {
            if (isExam) {
                timerUtil.down(scantronBean.getRestTime(), new TimeListener());
            } else {
                timerUtil.start(new TimeListener());
            }
        }
        setPagination();
        setAnalysisView(toAnalysis);
        initPager();
    }

    /**
     * Shows the position 1-based: position 0 of a total of 12 displays "1" and "12". The current
     * entry must exist, since its type name is read from it directly.
     */
    private void setPagination() {
        if (scantronBean != null) {
            ScantronDetailsInfo scantronDetailsInfo = scantronBean.getScantronDetailsInfo();
            current.setText(String.valueOf((scantronBean.getPosition() + 1)));
            total.setText(String.valueOf(scantronBean.getTotal()));
            shitiType.setText(scantronDetailsInfo.getStTypeName());
        }
    }

    /**
     * The flag is written into the model before the early return, so the model takes the value
     * even when the toggle already shows it.
     */
    private void setCollection(boolean collection) {
        scantronBean.getScantronDetailsInfo().setCollection(collection);
        if (shoucang.isSelected() == collection)
            return;
        shoucang.setSelected(collection);
    }

    /**
     * Here the model flag is written only when the toggle's selected state differs from mark.
     */
    private void setMark(boolean mark) {
        if (biaoji.isSelected() == mark)
            return;
        biaoji.setSelected(mark);
        scantronBean.getScantronDetailsInfo().setMarked(mark);
    }

    private void setAnalysisView(boolean toAnalysis) {
        // A question whose analysis was opened with the jiexi button counts the same as
        // screen-wide analysis mode, so that one question shows biji and tiwen while other pages
        // still show the timer.
        boolean analysisType = scantronBean.getScantronDetailsInfo().isAnalysis(); //是否为点击了解析按钮的解析
        if (!toAnalysis && !analysisType) {                                                    //如果不是解析界面，且不点击解析按钮的解析
            if (isExam) { //考试模式
                biaoji.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                biji.setVisibility(View.GONE);
                tiwen.setVisibility(View.GONE);
                jiexi.setVisibility(View.GONE);
            } else {      //闯关练习模式
                biaoji.setVisibility(View.GONE);
                time.setVisibility(View.VISIBLE);
                biji.setVisibility(View.GONE);
                tiwen.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
            }
        } else {                                                    //解析界面
            biaoji.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            biji.setVisibility(View.VISIBLE);
            tiwen.setVisibility(View.VISIBLE);
            jiexi.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.shoucang, R.id.tiwen, R.id.biaoji, R.id.biji, R.id.datika, R.id.jiexi})
    public void onClick(View view) {
        // Ignoring taps during a swipe keeps an action from landing on the question the pager is
        // leaving.
        if (pager.isScroll()) //滑动的时候不进行脚步点击
            return;
        // The captured entry supplies the ids for the requests below; the success callbacks update
        // the toggles through setMark and setCollection, which read whichever entry is current
        // when the reply arrives.
        ScantronDetailsInfo shiTiInfo = scantronBean.getScantronDetailsInfo();
        switch (view.getId()) {
            case R.id.jiexi: //点击解析
                if (!isLogin()) {
                    Jump.jumpLoginActivity(getActivity());
                    return;
                }
                // Posts submit_answered_visible, then the analysis message, which onEventBusMain
                // in this class also handles by flagging the question and switching the buttons.
                busPost("submit_answered_visible");
                busPost("look_questions_analysis_Visibility"); //显示当前试题解析
                break;
            case R.id.biaoji: //点击标记
                if (!isLogin()) {
                    Jump.jumpLoginActivity(getActivity());
                    return;
                }
                // The toggle's selected state decides whether to cancel or add the flag; the
                // toggle only changes after the server answers true, and an error leaves it as it
                // was.
                if (biaoji.isSelected()) { //是否已标记
                    presenter.knowledgeCancelStFlag(csId, shiTiInfo.getStId(), new DataCallBack<Boolean>() { //取消本次知识点标记
                        @Override
                        public void onSuccess(Boolean data) {
                            if (data)
                                setMark(false);
                        }

                        @Override
                        public void onError(String code, String msg) {
                        }
                    });
                } else {
                    presenter.knowledgeFlagSt(csId, shiTiInfo.getStId(), new DataCallBack<Boolean>() { //给本次知识点做标记
                        @Override
                        public void onSuccess(Boolean data) {
                            if (data)
                                setMark(true);
                        }

                        @Override
                        public void onError(String code, String msg) {
                        }
                    });
                }
                break;
            case R.id.biji: //编辑笔记
                popNote.addNote(shiTiInfo.getSubjectCode(), shiTiInfo.getStId(), "ShiTi", "");
                break;
            case R.id.tiwen: //编辑提问
                popQuestion.questionShow(shiTiInfo.getSubjectCode(), shiTiInfo.getStId(), shiTiInfo.getTcId(), "ShiTi", dataMark, code);
                break;
            case R.id.shoucang: //收藏
                // Collection direction also comes from the selected toggle; here any success reply
                // updates it, while marking also needs a true result.
                if (view.isSelected()) { //取消收藏
                    TopicTool.getInstance().collect(getContext(), presenter, false, shiTiInfo.getStId(), shiTiInfo.getSubjectCode(), shiTiInfo.getTcId(), "ShiTi", new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            setCollection(false);
                        }

                        @Override
                        public void onError(String code, String msg) {
                        }
                    });
                } else {
                    TopicTool.getInstance().collect(getContext(), presenter, true, shiTiInfo.getStId(), shiTiInfo.getSubjectCode(), shiTiInfo.getTcId(), "ShiTi", new DataCallBack<Object>() {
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
            case R.id.datika: //点击答题卡
                if (!isLogin()) {
                    Jump.jumpLoginActivity(getActivity());
                    return;
                }
                showAnserCard(shiTiInfo);
                break;
        }
    }

    /**
     * Sends the practice code, csId and the rest time last written by the timer; only a reply of
     * exactly "Y" opens the assessment screen, and any other reply leaves the user here without a
     * message.
     */
    private void submitExam() {
        if (toAnalysis)
            return; //解析模式不提交
        if (submitUtils.isSubmitIng()) { //如果正在上传题目作答,提示等待
            toast("正在上传题目作答,请稍等...");
            return;
        }
        presenter.knowledgeSubmitExam(code, csId, scantronBean.getRestTime(), new DataCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data) && data.equals("Y")) {
                    Jump.jumpKnowledgeAssessmentActivity(getContext(), code, dataMark);
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is paused and resumed together with the fragment.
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
        // The timer is set to null after destroy so later onPause or onResume calls skip it;
        // playback stops and the local_question preference is overwritten with an empty string.
        super.onDestroy();
        if (timerUtil != null) {
            timerUtil.destroy();
        }
        timerUtil = null;
        IjkPlayerUtils.getInstance().stop(getContext()); //停止播放音视频
        PreferenceUtils.getInstance().put("local_question", ""); //清空本地问题
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to popQuestion unchanged.
        popQuestion.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // The first message for a question takes the collection flag from the ShiTiInfo and marks
        // the entry synchronized; later messages for that question reapply the local flag, so a
        // toggle the user changed is kept. Messages for another question are ignored.
        if (info.isTag("questions_answered_data")) { //同步收藏状态
            ShiTiInfo shitiBean = (ShiTiInfo) info.getData();
            ScantronDetailsInfo scantronDetailsInfo = scantronBean.getScantronDetailsInfo();
            if (shitiBean.getShiti().getId() == scantronDetailsInfo.getStId()) {
                if (scantronDetailsInfo.isSynchronization()) {
                    setCollection(scantronDetailsInfo.isCollection());
                } else {
                    scantronDetailsInfo.setSynchronization(true);
                    setCollection(shitiBean.isCollection());
                }
            }
        } else if (info.isTag("questions_error_analysis")) { //某知识点错题解析
            ShiTiResultInfo shiTiResultBean = (ShiTiResultInfo) info.getData();
            ArrayList<ScantronDetailsInfo> list = shiTiResultBean.getScantronDetailsInfos();
            // Copies worked and right flags onto each entry with the same stId by checking every
            // result against every question in every group; the lists searched are the ones chosen
            // by the current isError value.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < scantronBean.getData().size(); i++) {
                    ScantronDataInfo dataBean = scantronBean.getData().get(i);
                    for (int j = 0; j < dataBean.getShitiList(isError).size(); j++) {
                        ScantronDetailsInfo detailsBean = dataBean.getShitiList(isError).get(j);
                        for (int k = 0; k < list.size(); k++) {
                            ScantronDetailsInfo bean = list.get(k);
                            if (bean.getStId() == detailsBean.getStId()) {
                                detailsBean.setWorked(bean.isWorked());
                                detailsBean.setIsRight(bean.isRight());
                            }
                        }
                    }
                }
            }
            // Then switches to error-only analysis and reloads from the server; onSuccess then
            // reads the error lists because isError is true, and may show the no-errors dialog.
            toAnalysis = true;
            isError = true;
            if (timerUtil != null) {
                timerUtil.destroy();
            }
            presenter.knowledgeStartExam(code, dataMark.equals("K"), new ObserverCall());
        } else if (info.isTag("questions_analysis")) { //解析
            ShiTiResultInfo shiTiResultBean = (ShiTiResultInfo) info.getData();
            ArrayList<ScantronDetailsInfo> list = shiTiResultBean.getScantronDetailsInfos();
            // A current stId of 0 means none was chosen, so the pager opens at the first question.
            if (shiTiResultBean.getCurrentStId() != 0) {
                scantronBean.setStIdPosition(shiTiResultBean.getCurrentStId());
            } else {
                scantronBean.setpPosition(0);
            }
            if (list != null && list.size() > 0) {
                for (int i = 0; i < scantronBean.getData().size(); i++) {
                    ScantronDataInfo dataBean = scantronBean.getData().get(i);
                    for (int j = 0; j < dataBean.getShitiList(isError).size(); j++) {
                        ScantronDetailsInfo detailsBean = dataBean.getShitiList(isError).get(j);
                        for (int k = 0; k < list.size(); k++) {
                            ScantronDetailsInfo bean = list.get(k);
                            if (bean.getStId() == detailsBean.getStId()) {
                                detailsBean.setWorked(bean.isWorked());
                                detailsBean.setIsRight(bean.isRight());
                            }
                        }
                    }
                }
            }
            // Unlike the error case, this switches to analysis in place: no reload, the timer
            // stops and initPager rebuilds every page with analysis on.
            toAnalysis = true;
            setAnalysisView(true);
            if (timerUtil != null) {
                timerUtil.destroy();
            }
            initPager();
        } else if (info.isTag("questions_renewal")) { //重新练习
            // Both modes are cleared before startExam so the reload uses the full lists and
            // initData starts a timer again.
            toAnalysis = false;
            isError = false;
            setAnalysisView(false);
            startExam();
        } else if (info.isTag("questions_close")) { //关闭知识点练习
            getActivity().finish();
        } else if (info.isTag("pagerarrowScroll")) { //向右滑动
            // On the last page, for example position 9 of a total of 10, the answer card opens
            // before the scroll, since no page follows.
            if (scantronBean.getTotal() == scantronBean.getPosition() + 1) {
                showAnserCard(scantronBean.getScantronDetailsInfo());
            }
            pager.rightArrowScroll();
        } else if (info.isTag("practice_answer")) { //跳转到指定试题
            // The data must be a non-null Integer; unboxing a null would throw.
            int stId = (Integer) info.getData();
            scantronBean.setStIdPosition(stId);
            pager.setCurrentItem(scantronBean.getPosition());
            setCollection(scantronBean.getScantronDetailsInfo().isCollection());
        } else if (info.isTag("submit_answered")) {
            AnswerSubmitInfo submitBean = (AnswerSubmitInfo) info.getData();
            // In exam mode each uploaded answer carries the rest time at the moment it was posted.
            if (isExam && submitBean != null) { //模考模式，添加答题卡提交结束的时间
                submitBean.setRestTime(scantronBean.getRestTime());
            }
            submitUtils.submit(submitBean);
        } else if (info.isTag("look_questions_analysis_Visibility")) { //查看解析
            // The per-question flag lasts beyond this page view: ViewPagerAdapter passes it on
            // when the page is created again, and setAnalysisView keeps biji and tiwen shown for
            // this question.
            scantronBean.getScantronDetailsInfo().setAnalysis(true);
            setAnalysisView(true);//显示出解析的相关视图
            busPost("open_analysis", scantronBean.getScantronDetailsInfo().getStId());

        }
    }

    /**
     * 显示答题卡
     *
     * @param shitiBean
     */
    private void showAnserCard(ScantronDetailsInfo shitiBean) {
        // The card receives the groups, the worked ids from submitUtils, the current stId and the
        // analysis and error flags, so it lists progress for the current mode.
        popAnswerCard.show(scantronBean.getData(), submitUtils.getWorkIds(),
                shitiBean.getStId(), toAnalysis, false, isError, shitiBean);
        busPost("submit_answered_visible");
    }

    private class TimeListener implements TimerUtil.OnTimeElapseListener {

        @Override
        public void onEnd() {
        }

        @Override
        public void onChanged(int h, int m, int s, int total) {
            // Locale.CHINA is fixed so digits format the same on every device; h=1, m=5, s=9 shows
            // "01:05:09". total becomes the rest time, so hand-in and answer uploads send the
            // latest value.
            time.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
            scantronBean.setRestTime(total);
        }
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (scantronBean == null)
                return new Fragment();
            // Each page is built from the entry at its index; analysis is on if the whole screen
            // is in analysis mode or this question's analysis was opened.
            ScantronDetailsInfo scantronDetailsInfo = scantronBean.getScantronDetailsInfo(i);
            return TopicTool.getInstance().getSubjectFragment(scantronDetailsInfo,
                    isExam, csId, true, toAnalysis || scantronDetailsInfo.isAnalysis(),
                    true, Constant.KNOWLEDGE_EXAM);
        }

        @Override
        public int getCount() {
            // The page count follows the scantron total, so after a load a new adapter must be
            // installed (initPager) for the pager to see the new count.
            return scantronBean.getTotal();
        }
    }

    private class ObserverCall implements DataCallBack<KnowledgeScantronInfo> {
        @Override
        public void onError(String code, String msg) {
            // A NO_PERMISSION code shows the members-only dialog, and both ways out of it close
            // the activity; other errors only show the message.
            if ("NO_PERMISSION".equals(code)) {
                new XueYuanDialog(getActivity(),presenter, Constant.SUBJECT_CODE)
                        .setTitleMsg("小主，很抱歉此知识点练习仅为学员专用")
                        .setOnclickListen(new XueYuanDialog.OnClickListener() {
                            @Override
                            public void dismiss() {
                                getActivity().finish();
                            }

                            @Override
                            public void xueyuan() {
                                getActivity().finish();
                            }
                        }).show();
            } else {
                toast(msg);
            }
        }

        @Override
        public void onSuccess(KnowledgeScantronInfo data) {
            // The new scantron and its test log id are stored first, since the empty check, the
            // loop and initData all read them. The position starts at 0 and moves only if the
            // resume question is found.
            scantronBean = data;
            csId = scantronBean.getTestLogId();
            scantronBean.setError(isError);
            scantronBean.setPosition(0);
            // With no groups or a total of 0, a dialog that ignores taps outside it offers only
            // closing the activity.
            if (data.getData().size()==0||data.getTotal()==0){
                new com.ralvario.dialog.TitleDialog(getContext())
                        .setMessage(isError?"暂无错题":"暂无试题")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().finish();
                            }
                        }).setCancelableOutside(false).show();
            }
            for (int index = 0; index < scantronBean.getData().size(); index++) { //设置当前索引并记录已作答试题
                ScantronDataInfo scantronDataInfo = scantronBean.getData().get(index);
                ArrayList<ScantronDetailsInfo> list = scantronDataInfo.getShitiList(isError);
                for (int position = 0; position < list.size(); position++) {
                    ScantronDetailsInfo scantronDetailsInfo = list.get(position);
                    // Outside analysis mode the entry whose stId equals getMaxWorkedStId becomes
                    // the resume position; other worked entries add their stId to the worked ids,
                    // while the matching entry takes this branch instead. For example, with stIds
                    // 3, 5 and 8 worked and 8 returned, the pager opens on 8 and ids 3 and 5 are
                    // recorded.
                    if (!toAnalysis && scantronBean.getMaxWorkedStId() == scantronDetailsInfo.getStId()) {
                        scantronBean.setPosition(index, position);
                    } else {
                        if (scantronDetailsInfo.isWorked()) {
                            submitUtils.getWorkIds().add(scantronDetailsInfo.getStId());
                        }
                    }
                }
            }
            // Starts the timer and builds the pager from the data just stored.
            initData();
        }
    }
}
