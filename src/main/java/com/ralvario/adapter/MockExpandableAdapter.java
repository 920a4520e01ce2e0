/*
 * Drives an expandable list in which each MockInfo group heads its MockChildInfo rows, in one of
 * two modes fixed by the competition flag. In competition mode a child shows an exam name, start
 * time and state label, and a tap on doQ branches on the state code to start an exam, open an
 * assessment page or show a toast. Otherwise the child shows live-session fields and a tap opens
 * live details. Exam starts first fetch the paper through the presenter so that an expired end
 * time can be refused.
 */
package com.ralvario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baseframework.recycle.BaseExpandableRecyclerViewAdapter;
import com.baseframework.tools.ToastUtil;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.dialog.ListDialog;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.MockChildInfo;
import com.ralvario.info.MockInfo;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

public class MockExpandableAdapter extends BaseExpandableRecyclerViewAdapter<MockInfo, MockChildInfo, MockExpandableAdapter.GroupVH, MockExpandableAdapter.ChildVH> {
    /**
     * Backing list of groups. It starts empty, so nothing shows until notifyDataSetChanged(list)
     * supplies data.
     */
    private ArrayList<MockInfo> datas;
    private Context context;
    private MainPresenter presenter;
    /**
     * Chooses which MockChildInfo fields are shown and what a tap on doQ does; it stays fixed for
     * the adapter's life.
     */
    private boolean competition;
    private ListDialog<GenseeInfo> dialog;

    public MockExpandableAdapter(Context context, MainPresenter presenter, boolean competition) {
        datas = new ArrayList<>();
        this.context = context;
        this.presenter = presenter;
        this.competition = competition;
        // The list dialog shows each GenseeInfo by its getStr text and reports its getId as the
        // video id.
        dialog = new ListDialog<>(context, new ListDialogListener<GenseeInfo>() {

            @Override
            public String getStr(GenseeInfo item, int position) {
                return item.getStr();
            }

            @Override
            public int getVideoId(GenseeInfo item, int position) {
                return item.getId();
            }
        });
    }


    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public MockInfo getGroupItem(int position) {
        return datas.get(position);
    }


    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mock_title, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, MockInfo group, boolean expand) {
        holder.title.setText(group.getGroupName());
        // The heading is drawn selected when the group is not expandable. For expandable groups,
        // GroupVH.onExpandStatusChanged later ties the selected state to expansion.
        if (group.isExpandable()) {
            holder.title.setSelected(false);
        } else {
            holder.title.setSelected(true);
        }
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mock_content, parent, false));
    }

    @Override
    public void onBindChildViewHolder(int position, ChildVH holder, MockInfo group, MockChildInfo child) {

        // Every shown field is trimmed, so these getters must not return null or binding throws.
        if (competition) {
            holder.title.setText(child.getName().trim());
            holder.time.setText(child.getExamTimeStart().trim());
        } else {
            holder.title.setText(child.getZhiboName().trim());
            holder.time.setText(child.getZhiboTimeS().trim());
        }
        // Hidden up front because holders are reused. Only a competition child in state S turns it
        // back on, so a row that earlier held a state S child does not keep its link.
        holder.testLog.setVisibility(View.GONE);


        if (competition) {
            holder.doQ.setText(child.getUcStateName().trim());
            // State S children get a testLog link that opens the exam screen with the child's
            // paper id and paper log id.
            if (child.getUcState().equals("S")) {
                holder.testLog.setVisibility(View.VISIBLE);
                holder.testLog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicTool.getInstance().startExamActivity(context,
                                child.getName(),
                                false,
                                true,
                                true,
                                child.getPaperId(),
                                child.getPaperLogId(),
                                "MockExam"
                        );
                    }
                });
            }
        } else {
            holder.doQ.setText(child.getUzbstastusName().trim());
        }

        // A fresh listener replaces the previous one on each bind, so a tap always acts on this
        // row's current child.
        holder.doQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (competition) {
                    // State K needs two server calls in order: testmkTime for the child id, and
                    // then, only if that succeeds, loadPaper for the paper id. Either failure
                    // shows the server message as a toast.
                    if (child.getUcState().equals("K")) {
                        presenter.testmkTime(child.getId(), new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                presenter.loadPaper(child.getPaperId(), new DataCallBack<MockChildInfo>() {
                                    @Override
                                    public void onSuccess(MockChildInfo result) {
                                        // An end time of zero or less refuses the start. For
                                        // example, 0 shows the refresh toast, while 1800 launches
                                        // the exam with 1800 as its end time.
                                        if (result.getPaperEndtime() <= 0) {
                                            ToastUtil.toast(context, "考试时间已结束,请刷新~");
                                        } else {
                                            TopicTool.getInstance().startExam(context,
                                                    presenter,
                                                    child.getName(),
                                                    true,
                                                    false,
                                                    true,
                                                    child.getPaperId(),
                                                    result.getPaperEndtime(),
                                                    "MockExam"
                                            );
                                        }
                                    }

                                    @Override
                                    public void onError(String errorCode, String message) {
                                        ToastUtil.toast(context, message);
                                    }
                                });

                            }

                            @Override
                            public void onError(String errorCode, String message) {
                                ToastUtil.toast(context, message);
                            }
                        });

                    } else if (child.getUcState().equals("G")) {
                        // State G only shows a toast and makes no call.
                        ToastUtil.toast(context, "考试开始半个小时后，不可进入考场");
                    } else if (child.getUcState().equals("S")) {
                        // State S opens the paper assessment page for the paper log id, tagged
                        // with "mock".
                        Jump.jumpPaperAssessmentActivity(context, child.getPaperLogId(), "mock");
                    } else if (child.getUcState().equals("Z")) {

                        // State Z skips testmkTime and loads the paper directly, then reopens the
                        // exam through startExamActivity with the existing paper log id. Any other
                        // state code does nothing.
                        presenter.loadPaper(child.getPaperId(), new DataCallBack<MockChildInfo>() {
                            @Override
                            public void onSuccess(MockChildInfo result) {
                                if (result.getPaperEndtime() <= 0) {
                                    ToastUtil.toast(context, "考试时间已结束,请刷新~");
                                } else {
                                    TopicTool.getInstance().startExamActivity(context,
                                            child.getName(),
                                            true,
                                            false,
                                            true,
                                            child.getPaperId(),
                                            child.getPaperLogId(),
                                            result.getPaperEndtime(),
                                            "MockExam"
                                    );
                                }
                            }

                            @Override
                            public void onError(String errorCode, String message) {
                                ToastUtil.toast(context, message);
                            }
                        });

                    }
                } else {
                    // Outside competition mode every tap opens live details for getZhiboId and
                    // getTrainType.
                    Jump.jumpLiveDetailsActivity(context, child.getZhiboId(), child.getTrainType());
                }
            }
        });
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list appear
     * after the next refresh.
     */
    public void notifyDataSetChanged(ArrayList<MockInfo> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    class GroupVH extends BaseGroupViewHolder {

        @BindView(R.id.title)
        TextView title;

        GroupVH(View itemView) {
            super(itemView);
        }

        /**
         * Expanding selects the title and collapsing clears it, keeping the heading in step with
         * the group's state.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean expanding) {
            if (expanding) {
                title.setSelected(true);
            } else {
                title.setSelected(false);
            }
        }
    }

    /**
     * Child row holder whose four views are filled by ButterKnife.bind in the constructor.
     */
    class ChildVH extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.testLog)
        TextView testLog;

        @BindView(R.id.doQ)
        TextView doQ;

        public ChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
