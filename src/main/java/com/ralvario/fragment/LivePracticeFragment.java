/*
 * Lists practice papers for a live course and lets the user start, continue or redo one, or open
 * its past record. onActivityCreated reads the arguments and installs the adapter. lazyLoad and
 * onResume both route through getDate, which picks the presenter request and hands results to
 * ObserverCall to fill the list or show the empty state. Row buttons go through startExam, which
 * checks exam permission for sellable courses, or login and student status otherwise, before
 * running the row's action.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperDataChildInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

public class LivePracticeFragment extends BaseFragment {
    private int trainType;
    private int tcId;
    private String subjectCode;
    private BaseNormalAdapter<ExamPaperInfo> adapter;
    /**
     * True when the "sale" argument is absent; chooses which permission check startExam performs.
     */
    private boolean sale;

    @Override
    public void onEventBusMain(EvenBusInfo data) {

    }

    @Override
    public void onActivityCreated() {
        tcId = getArguments().getInt("tcId");
        trainType = getArguments().getInt("trainType");
        subjectCode = getArguments().getString("subjectCode");
        sale = getArguments().getBoolean("sale", true);
        adapter = new BaseNormalAdapter<ExamPaperInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                return new ViewHolder(context, convertView);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_live_practice;
            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public int getContentView() {
        return R.layout.base_empty_recycler;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when rows are already shown, so returning from an exam updates the
        // progress counts while the first load is left to lazyLoad.
        if (adapter != null && adapter.getData().size() > 0)
            getDate();
    }

    @Override
    public void lazyLoad() {
        getDate();

    }

    private void getDate() {
        // isLazyLoad is read from the base class; until it is set, no request is made.
        if (!isLazyLoad) {
            return;
        }
        // Train types 122 and 123 load the list by course id; every other type loads it by subject
        // code.
        if (trainType == 122 || trainType == 123) {
            presenter.loadExperiencePracticeList(tcId, new ObserverCall());
        } else {
            presenter.loadPracticeList(subjectCode, new ObserverCall());
        }
    }

    class ViewHolder extends BaseViewHolder<ExamPaperInfo> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.testLog)
        TextView testLog;

        public ViewHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(ExamPaperInfo data, int position) {
            tx(title, data.getName());
            // Progress reads as done over total, for example 3/20 when 3 of 20 questions are done.
            tx(number, String.format("已做题数/总题数：%1$s/%2$s", data.getWorkedShitiNum(), data.getShitiNum()));
            // Hidden first and shown only for worked papers, since holders are reused across rows.
            testLog.setVisibility(View.GONE);
            // U gets the continue label, Y the redo label plus the record link, and any other
            // value the start label.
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
                public void onClick(View view) {
                    startExam(data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            // Opens the paper's recorded attempt using its test paper log id.
                            TopicTool.getInstance().startExamActivity(getActivity(), data.getName(), false, true,
                                    data.isOpenAnalysis(), data.getId(), data.getTestPaperLogId(),
                                    data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
            doQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startExam(data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(
                                    mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(),
                                    data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
        }
    }

    class ChildHolder extends BaseViewHolder<ExamPaperDataChildInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;

        public ChildHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(ExamPaperDataChildInfo data, int position) {
            // Fills the child row's title from the question type name and its description.
            title.setText(data.getStTypeName());
            desc.setText(data.getDescp());
        }
    }

    private void startExam(ExamPaperInfo examData, PermissionUtil.OnIsListener s) {
        // Sellable courses go through the exam permission check, which receives the caller's
        // listener directly.
        if (sale) {
            TopicTool.getInstance().getExamPermission(getContext(), presenter, examData, s);
        } else {
            // Otherwise the user must be a logged-in student of the subject; a no shows a dialog
            // naming the paper's subject, and the listener's no is not called.
            isLoginAndStudent(subjectCode, new PermissionUtil.OnIsListener() {
                @Override
                public void yes() {
                    s.yes();
                }

                @Override
                public void no() {
                    new XueYuanDialog(getActivity(), presenter, examData.getSubjectCode()).setTitleMsg("小主，很抱歉此试卷仅为学员专用").show();
                }
            });
        }
    }


    private class ObserverCall implements DataCallBack<ArrayList<ExamPaperInfo>> {

        @Override
        public void onSuccess(ArrayList<ExamPaperInfo> data) {
            // A null or empty result shows the empty state without touching the adapter's current
            // rows; errors change nothing.
            if (data == null || data.size() == 0) {
                empty.showNoData();
            } else {
                adapter.setNewDatas(data);
                empty.hideNoData();
            }
        }

        @Override
        public void onError(String code, String msg) {

        }
    }
}
