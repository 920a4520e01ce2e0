/*
 * Shows combined practice papers as a two-level list, where each outer row is a subject and its
 * nested list holds that subject's exam papers. onActivityCreated builds the outer adapter,
 * lazyLoad triggers the first fetch through the presenter, and onResume fetches again only once
 * rows exist. CombHolder binds each subject and feeds its papers to an inner adapter of ViewHolder
 * rows. The row buttons call startExam, which asks TopicTool for permission and opens the exam
 * only in the listener's yes branch.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.LiveCombPracticeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

public class LiveCombPracticeFragment extends BaseFragment {
    private BaseNormalAdapter<LiveCombPracticeInfo> adapter;
    private int tcId;

    @Override
    public void onActivityCreated() {
        // The fragment must be created with arguments; getInt gives 0 when the tcId key is absent.
        tcId = getArguments().getInt("tcId");
        adapter = new BaseNormalAdapter<LiveCombPracticeInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_live_comb;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View rootView) {
                return new CombHolder(context, rootView);
            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null before onActivityCreated and empty until the first fetch. So
        // returning to the screen refreshes only a list that lazyLoad already filled: with 2
        // subjects shown it sends a new request, and with 0 it does nothing.
        if (adapter != null && adapter.getData().size() > 0) {
            getDate();
        }
    }

    @Override
    public void lazyLoad() {
        getDate();
    }

    private void getDate() {
        // Every fetch, from lazyLoad or onResume, is skipped while the inherited isLazyLoad flag
        // is false.
        if (!isLazyLoad) return;
        presenter.loadLiveCombPractices(tcId, new DataCallBack<ArrayList<LiveCombPracticeInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveCombPracticeInfo> data) {
                // A null or empty result shows the no-data view, and the adapter receives the
                // result in either case.
                if (data == null || data.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                adapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.base_empty_recycler;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Outer row showing a subject title, an arrow label and a nested paper list that a tap on the
     * row shows or hides.
     */
    class CombHolder extends BaseViewHolder<LiveCombPracticeInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.arrow)
        TextView arrow;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public CombHolder(Context context, View rootView) {
            super(context, rootView);
        }

        @Override
        public void setContent(LiveCombPracticeInfo data, int position) {
            title.setSelected(true);
            tx(title, data.getSubjectName());
            // Holders are recycled, so the nested adapter is created once per holder and later
            // binds only hand it the new subject's papers.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter<ExamPaperInfo> adapter = new BaseNormalAdapter<ExamPaperInfo>(mContext, data.getPaperInfos()) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View rootView) {
                        return new ViewHolder(context, rootView);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_live_practice;
                    }
                };
                recycler.setAdapter(adapter);
            } else {
                BaseNormalAdapter<ExamPaperInfo> adapter = (BaseNormalAdapter<ExamPaperInfo>) recycler.getAdapter();
                adapter.setNewDatas(data.getPaperInfos());
            }
            // The listener is replaced on each bind and only flips the nested list's visibility
            // and the arrow text. The state is not reset on bind, so it carries over when the
            // holder is rebound to another subject.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recycler.getVisibility() == View.VISIBLE) {
                        arrow.setText("收起");
                        recycler.setVisibility(View.GONE);
                    } else {
                        arrow.setText("展开");
                        recycler.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Inner row for one exam paper, showing its progress and the actions its worked status allows.
     */
    class ViewHolder extends BaseViewHolder<ExamPaperInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.testLog)
        TextView testLog;

        public ViewHolder(Context context, View rootView) {
            super(context, rootView);
        }

        @Override
        public void setContent(ExamPaperInfo data, int position) {
            tx(title, data.getName());
            // Shows worked and total question counts; for example, 3 of 10 done ends the text with
            // 3/10.
            tx(number, String.format("已做题数/总题数：%1$s/%2$s", data.getWorkedShitiNum(), data.getShitiNum()));
            // Hidden before the status check because a recycled row may still show it from a paper
            // marked Y.
            testLog.setVisibility(View.GONE);
            // Status U labels the button as continuing and Y as redoing, and Y also reveals
            // testLog; any other value labels it as starting.
            if (data.getWorked().equals("U")) {
                doQ.setText("继续做题");
            } else if (data.getWorked().equals("Y")) {
                testLog.setVisibility(View.VISIBLE);
                doQ.setText("重新做题");
            } else {
                doQ.setText("开始做题");
            }
            testLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // testLog opens the exam activity with this paper's testPaperLogId, and only
                    // after the permission check answers yes.
                    startExam(data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExamActivity(LiveCombPracticeFragment.this.getActivity(), data.getName(), false, true, data.isOpenAnalysis(), data.getId(), data.getTestPaperLogId(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
            doQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // doQ starts the exam through TopicTool with the presenter, again only in the
                    // yes branch.
                    startExam(data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
        }
    }

    /**
     * Shared gate for both buttons: TopicTool checks with the presenter whether the paper may be
     * opened and calls back yes or no.
     */
    private void startExam(ExamPaperInfo info, PermissionUtil.OnIsListener listener) {
        TopicTool.getInstance().getExamPermission(getContext(), presenter, info, listener);
    }
}
