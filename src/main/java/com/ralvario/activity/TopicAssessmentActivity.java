/*
 * Shows the outcome of a finished test. On init it reads the source, question total and ids from
 * the intent, sets up an answer-card grid and a knowledge-point list, and asks the presenter for
 * results through one of two loaders chosen by source. Either callback stores the question list in
 * scantronDetailsInfos, fills both adapters and hands counts and scores to initData, which fills
 * the summary views. Tapping a card cell or the all/wrong buttons copies that list into the shared
 * resultInfo, posts it on the event bus under a key and finishes, so these taps rely on a load
 * having completed first.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.ChoiceView;
import com.baseframework.customview.CircleProgressBar;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ijkplayer.IjkPlayerUtils;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamKnowledgeResultInfo;
import com.ralvario.info.ExamResultInfo;
import com.ralvario.info.ScantronDetailsInfo;
import com.ralvario.info.ShiTiResultInfo;
import com.ralvario.info.ZhiShiDianInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 测评结果显示
 */
public class TopicAssessmentActivity extends BaseActivity {
    @BindView(R.id.cuoti)
    View cuoti;
    @BindView(R.id.rightScore)
    View rightScore;
    @BindView(R.id.progress)
    CircleProgressBar progress;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.correct)
    TextView correct;
    @BindView(R.id.error)
    TextView error;
    @BindView(R.id.notdo)
    TextView notdo;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.totalScore)
    TextView totalScore;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.averageScore)
    TextView averageScore;
    @BindView(R.id.ll_averageScore)
    LinearLayout llAverageScore;
    @BindView(R.id.datikas)
    BaseRecyclerView datikas;
    @BindView(R.id.zhishidians)
    BaseRecyclerView zhishidians;

    private int total;//题目总数，为0时使用未做题数
    private int soure;//结果来源，0时加载知识点测试记录
    /**
     * Reused by every navigation tap; each tap overwrites its list and current question id before
     * posting.
     */
    ShiTiResultInfo resultInfo;
    /**
     * Set only by the load callbacks; until one of them runs it stays null, and a tap would post a
     * null list.
     */
    ArrayList<ScantronDetailsInfo> scantronDetailsInfos;
    BaseNormalAdapter<ScantronDetailsInfo> daTiKaAdapter;
    BaseNormalAdapter<ZhiShiDianInfo> zhiShiDianInfoAdapter;

    @Override
    public void init() {
        // Pauses the shared player as the result screen opens.
        IjkPlayerUtils.getInstance().pause();
        total = getIntent().getIntExtra("total", 0);
        // A missing extra defaults to Constant.PAPER_EXAM; the value picks the loader below and
        // decides whether the wrong-questions button is shown.
        soure = getIntent().getIntExtra("soure", Constant.PAPER_EXAM);
        resultInfo = new ShiTiResultInfo();
        daTiKaAdapter = new BaseNormalAdapter<ScantronDetailsInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new DaTiKaHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_assessment_datika;
            }
        };
        // Tapping a cell opens the analysis at that question by passing its stId as the current
        // id; the buttons in onClick pass 0 instead.
        daTiKaAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<ScantronDetailsInfo>() {
            @Override
            public void onItemClick(View view, ScantronDetailsInfo info, int position, long id) {
                resultInfo.setScantronDetailsInfos(scantronDetailsInfos);
                resultInfo.setCurrentStId(info.getStId());
                busPost("questions_analysis", resultInfo);
                finish();
            }
        });
        datikas.setAdapter(daTiKaAdapter);
        datikas.setDivider(15, 0);

        zhiShiDianInfoAdapter = new BaseNormalAdapter<ZhiShiDianInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new ZhiShiDianHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_assessment_zhishidian;
            }
        };
        zhishidians.setAdapter(zhiShiDianInfoAdapter);
        // The wrong-questions button is hidden only for question-exam results; every other source
        // shows it.
        if (soure == Constant.QUESTION_EXAM) {
            cuoti.setVisibility(View.GONE);
        } else {
            cuoti.setVisibility(View.VISIBLE);
        }
        if (soure == Constant.KNOWLEDGE_EXAM) {
            String code = getIntent().getStringExtra("code");
            // Any dataMark other than exactly "K", including a missing one, is sent as an empty
            // string.
            String dataMark = "K".equals(getIntent().getStringExtra("dataMark")) ? "K" : "";
            presenter.loadKnowledgeTestLog(code,dataMark,new DataCallBack<ExamKnowledgeResultInfo>() {
                @Override
                public void onSuccess(ExamKnowledgeResultInfo resultInfo) {
                    // The callback parameter shadows the resultInfo field, so here it is the
                    // loaded result, not the object posted on taps.
                    scantronDetailsInfos = resultInfo.getStList();
                    daTiKaAdapter.setNewDatas(scantronDetailsInfos);
                    zhiShiDianInfoAdapter.setNewDatas(resultInfo.getSection());
                    // Knowledge tests pass a fixed check state of "Y", so initData always shows
                    // the score ring for them.
                    initData("Section", "Y", "", resultInfo.getUnworkedNum(), resultInfo.getRightNum(), resultInfo.getErrorNum(), resultInfo.getTotalScore(), resultInfo.getAverageScore(), resultInfo.getMyScore(), resultInfo.getRightNumRate(), resultInfo.getUseTime());
                }

                @Override
                public void onError(String errorCode, String message) {
                    toast(message);
                }
            });
        }else {
            // A missing csId is sent as 0.
            int id = getIntent().getIntExtra("csId", 0);

            presenter.loadExamResult(id, new DataCallBack<ExamResultInfo>() {
                @Override
                public void onSuccess(ExamResultInfo resultInfo) {
                    scantronDetailsInfos = resultInfo.getStList();
                    daTiKaAdapter.setNewDatas(scantronDetailsInfos);
                    zhiShiDianInfoAdapter.setNewDatas(resultInfo.getSection());
                    initData(resultInfo.getTestPaperLog().getPaperType().getNameDescp(), resultInfo.getTestPaperLog().getCheckState(), resultInfo.getTestPaperLog().getCheckStateName(), resultInfo.getUnworkedNum(), resultInfo.getRightNum(), resultInfo.getErrorNum(), resultInfo.getTestPaperLog().getPaperScore(), resultInfo.getAverageScore(), resultInfo.getTestPaperLog().getMyScore(), resultInfo.getTestPaperLog().getRightScoreRate(), resultInfo.getUseTime());

                    // Paper type codes 123 and 124 hide the average-score row; INVISIBLE keeps its
                    // space, so neighbouring views do not shift.
                    if (resultInfo.getTestPaperLog().getPaperType().getCode() == 123 || resultInfo.getTestPaperLog().getPaperType().getCode() == 124) {
                        llAverageScore.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onError(String errorCode, String message) {
                    toast(message);
                }
            });
        }
        // This check runs right after the request is sent, not in a callback, so a "mock" test
        // hides its bottom bar before any result arrives, whatever the source.
        if ("mock".equals(getIntent().getStringExtra("t_type"))) {
            ll_bottom.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the summary views from one loaded result; each loader maps its own fields onto these
     * parameters. It touches views directly, so the callbacks that call it must run on the main
     * thread.
     */
    private void initData(String paperTypeName, String checkState, String checkStateName, int unworkedNum, int rightNum,
                          int errorNum, String paperScore, String allrightScore, String myScore,
                          int rightScoreRate, String useTime) {
        int not = total;
        correct.setText(String.valueOf(rightNum));
        error.setText(String.valueOf(errorNum));
        // When total is known, the not-done count is derived from it and unworkedNum is ignored:
        // total 10, right 6, wrong 3 gives 1. With total 0, unworkedNum is shown as it is.
        if (total != 0) {
            not = total - rightNum - errorNum;
        }else {
            not = unworkedNum;
        }
        notdo.setText(String.valueOf(not));
        totalScore.setText(paperScore);
        time.setText(useTime);
        averageScore.setText(allrightScore);

        // A score is shown only when the test is checked ("Y") or is a knowledge test. Otherwise
        // the ring is reset to 0, its centre shows the check-state name and the right-score block
        // is hidden.
        if (checkState.equals("Y") || soure==Constant.KNOWLEDGE_EXAM) {
            progress.setProgress(rightScoreRate);
            progress_tv.setText(myScore);
            rightScore.setVisibility(View.VISIBLE);
        } else {
            progress.setProgress(0);
            progress_tv.setText(checkStateName);
            rightScore.setVisibility(View.GONE);
        }

    }

    /**
     * Holder for one answer-card cell; the choice field is set by the generated binding class.
     */
    class DaTiKaHolder extends BaseViewHolder<ScantronDetailsInfo> {
        @BindView(R.id.choice)
        ChoiceView choice;

        public DaTiKaHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ScantronDetailsInfo data, int position) {
            // Cells are numbered by list position, not question id, so position 0 shows "1".
            // Worked cells get white text on a right or wrong background; unworked cells get dark
            // text on the not-done background.
            choice.setText(String.valueOf(position + 1));
            if (data.isWorked()) {
                if (data.isRight()) {
                    choice.setTextColor(mContext.getResources().getColor(R.color.white));
                    choice.setBackgroundResource(R.drawable.scantron_right_bg);
                } else {
                    choice.setTextColor(mContext.getResources().getColor(R.color.white));
                    choice.setBackgroundResource(R.drawable.scantron_error_bg);
                }
            } else {
                choice.setTextColor(mContext.getResources().getColor(R.color.black_3));
                choice.setBackgroundResource(R.drawable.scantron_nodo_bg);
            }
        }
    }

    /**
     * Holder for one knowledge-point row showing its name, completion and rate.
     */
    class ZhiShiDianHolder extends BaseViewHolder<ZhiShiDianInfo> {
        @BindView(R.id.name)
        WordImgTextView name;
        @BindView(R.id.complete)
        TextView complete;
        @BindView(R.id.rate)
        TextView rate;

        public ZhiShiDianHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ZhiShiDianInfo data, int position) {
            name.setTitleFromHtml(data.getName());
            tx(complete, data.getComplte());
            tx(rate, data.getRate());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_topic_assessment;
    }
    /**
     * Both buttons post the same list with current id 0 and then finish. They differ only in the
     * event key: "questions_analysis" for all questions and "questions_error_analysis" for wrong
     * ones.
     */
    @OnClick({R.id.quanbu, R.id.cuoti})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quanbu:
                resultInfo.setScantronDetailsInfos(scantronDetailsInfos);
                resultInfo.setCurrentStId(0);
                busPost("questions_analysis", resultInfo);
                finish();
                break;
            case R.id.cuoti:
                resultInfo.setScantronDetailsInfos(scantronDetailsInfos);
                resultInfo.setCurrentStId(0);
                busPost("questions_error_analysis", resultInfo);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo event) {
    }

    /**
     * Leaving by the toolbar posts "questions_close" instead of an analysis event, then runs the
     * base back handling.
     */
    @Override
    public void toolBack() {
        busPost("questions_close");
        super.toolBack();
    }
}
