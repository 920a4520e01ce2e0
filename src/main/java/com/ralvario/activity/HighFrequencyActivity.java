/*
 * Shows a pull-to-refresh list of high-frequency knowledge points. Each row shows progress counts
 * and an exam button, and can expand into nested rows for its children. onRefresh picks a subject
 * code, asks the presenter for the tree and hands the top-level list to zhishidianAdapter. That
 * adapter's ViewHolder rows each own a nested list of ChildHolder rows, and ChildHolder nests
 * further ChildHolders the same way. startExam and doTo share the status codes 1, 2 and 3.
 * startExam sets the button text and whether the log link shows. On click, doTo either opens
 * practice directly or first asks in an ExamPatternDialog.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.ExamPatternDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.HighKnowledgeTreeInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class HighFrequencyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Event-bus messages are ignored by this screen.
     */
    @Override
    public void onEventBusMain(EvenBusInfo message) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_high_frequency;
    }

    @Override
    public void init() {
        // Registering this activity as the listener makes a user pull call onRefresh.
        swipe_refresh.setOnRefreshListener(this);
        zhishidianAdapter = new BaseNormalAdapter<KnowledgeInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_zhishidian;
            }
        };
        recycler.setAdapter(zhishidianAdapter);

    }

    /**
     * This adapter is created in init and read inside the onRefresh success callback. init must
     * therefore have run before any result arrives.
     */
    BaseNormalAdapter<KnowledgeInfo> zhishidianAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh indicator is switched on every time the screen comes back to the front. Both
        // callbacks in onRefresh switch it off again.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {

        // The checks run in order. The Chujikuaiji check wins first, then the MBA check with its
        // fixed code, and otherwise the default SUBJECT_CODE is used.
        String subjectCode = Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE :
                Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE;
        presenter.loadHighlyExamList(subjectCode, new DataCallBack<HighKnowledgeTreeInfo>() {
            @Override
            public void onSuccess(HighKnowledgeTreeInfo result) {
                ArrayList<KnowledgeInfo> knowledgeList = result.getHighList();
                // A null or empty list shows the empty placeholder. The list is still passed to
                // setNewDatas unchanged, even when it is null.
                if (knowledgeList == null || knowledgeList.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                zhishidianAdapter.setNewDatas(knowledgeList);
                swipe_refresh.setRefreshing(false);

            }

            @Override
            public void onError(String code, String msg) {
                // On failure the server message is shown as a toast, and the current rows stay as
                // they were.
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Top-level row. It shows one knowledge point and can expand into a nested list of its
     * children.
     */
    class ViewHolder extends BaseViewHolder<KnowledgeInfo> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.progress)
        ProgressBar progressBar;
        @BindView(R.id.rate)
        TextView rate;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;


        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(KnowledgeInfo data, int position) {
            // The expanded state is not stored in the data. It is read back from the nested list's
            // visibility, which carries over when RecyclerView reuses this holder for another
            // item.
            if (recycler.getVisibility() == View.VISIBLE) {
                img.setImageResource(R.drawable.zhishidian_jian);
            } else {
                img.setImageResource(R.drawable.zhishidian_jia);
            }
            // getChildren() is used without a null check, so every item needs a non-null child
            // list. An item with no children hides both the toggle icon and the nested list.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            title.setTitleFromHtml(data.getName());
            // The maximum is the total count, the primary progress is the correct count and the
            // secondary progress is the worked count. For example, with total 20, worked 12 and
            // right 9, the bar fills to 9 and the secondary band reaches 12.
            progressBar.setMax(data.getSectionTotalNum());
            progressBar.setProgress(data.getSectionRightTotalNum());
            progressBar.setSecondaryProgress(data.getSectionWorkedTotalNum());
            tx(rate, data.getWorkedRightRate() + "%");
            // The three numbers are correct, worked and total, in that order. With the counts
            // above the text starts with 9/12/20, followed by the fixed label.
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum()));
            startExam(testLog, doQ, data);
            // The listener is replaced on every bind, so it always acts on the item bound last.
            // Items with no children only show a toast.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getChildren().size() == 0) {
                        HighFrequencyActivity.this.toast("暂无小节");
                        return;
                    }
                    if (recycler.getVisibility() == View.VISIBLE) {
                        recycler.setVisibility(View.GONE);
                        img.setImageResource(R.drawable.zhishidian_jia);
                    } else {
                        recycler.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.zhishidian_jian);
                    }
                }
            });
            // The nested adapter is built once per holder and then reused. Later binds only swap
            // its data on the next line.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter<KnowledgeInfo> childAdapter = new BaseNormalAdapter<KnowledgeInfo>(mContext) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                        return new ChildHolder(context, view);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_zhishidian;
                    }
                };
                recycler.setAdapter(childAdapter);
            }
            ((BaseNormalAdapter<KnowledgeInfo>) recycler.getAdapter()).setNewDatas(data.getChildren());


        }
    }

    /**
     * Sets up the exam button and log link for one item from its status. The log link is hidden
     * first. For status 2 or 3 it is shown. For any other status it stays hidden, and the button
     * keeps whatever text it had before.
     */
    private void startExam(TextView logView, TextView doView, KnowledgeInfo data) {
        logView.setVisibility(View.GONE);
        final KnowledgeInfo sectionBean = data;
        switch (data.getStatus()) {

            case 1://开始考试
                doView.setText("开始考试");
                logView.setVisibility(View.GONE);
                break;
            case 2://继续答题
                doView.setText("继续做题");
                logView.setVisibility(View.VISIBLE);
                break;

            case 3://重新考试
                doView.setText("重新测试");
                logView.setVisibility(View.VISIBLE);
                break;
        }
        // Both listeners are set on every call and replace earlier ones. That way a recycled row
        // never acts on the item it showed before.
        doView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doTo(sectionBean);
            }
        });
        logView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The log link always opens practice with mode 2, whatever the status is.
                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 2, "K");
            }
        });
    }

    /**
     * Status 1 opens practice at once in mode 0. Status 2 asks the user to continue (mode 1) or
     * restart (mode 0). Status 3 asks before restarting in mode 0, or only closes the dialog. Any
     * other status does nothing.
     */
    void doTo(final KnowledgeInfo sectionBean) {
        switch (sectionBean.getStatus()) {

            case 1://开始考试
                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 0, "K");
                break;
            case 2://继续答题
                new ExamPatternDialog(activity)
                        .setTitleMsg("有未完成的测试，是否继续！")
                        .setBtn1Msg("继续答题", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog dialog) {
                                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 1, "K");
                                // The dialog is closed after the jump is started. Every branch
                                // that jumps, in this dialog and the next, does the same.
                                dialog.dismiss();
                            }
                        })
                        .setBtn2Msg("重新开始", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog dialog) {
                                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 0, "K");
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;

            case 3://重新考试
                new ExamPatternDialog(activity)
                        .setTitleMsg("是否重新测试！")
                        .setBtn1Msg("是", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog dialog) {
                                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 0, "K");
                                dialog.dismiss();
                            }
                        })
                        .setBtn2Msg("否", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                break;
        }
    }

    /**
     * A row inside a nested list. It repeats the parent's display but adds the correct rate to the
     * count text. It builds its own nested list of ChildHolders for deeper levels.
     */
    class ChildHolder extends BaseViewHolder<KnowledgeInfo> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public ChildHolder(Context context, View itemView) {

            super(context, itemView);

        }

        @Override
        public void setContent(final KnowledgeInfo data, int position) {
            title.setTitleFromHtml(data.getName());
            startExam(testLog, doQ, data);
            // The count text appends the rate taken from getWorkedRightRate. For example, 9/12/20
            // with rate 75 ends in (正确率：75%).
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum())
                    + "（正确率：" + data.getWorkedRightRate() + "%）");
            // A leaf row hides the toggle and the list and removes any click listener left by a
            // previous item. It then returns before any adapter work.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
                return;
            }
            // Non-leaf child rows are forced to expanded on every bind, so the check that follows
            // takes its first branch.
            img.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            if (recycler.getVisibility() == View.VISIBLE) {
                img.setImageResource(R.drawable.zhishidian_jian);
            } else {
                img.setImageResource(R.drawable.zhishidian_jia);
            }
            if (recycler.getAdapter() == null) {
                // The adapter also gets the first child list in its constructor. The setNewDatas
                // call below then sets the same list again.
                BaseNormalAdapter<KnowledgeInfo> childAdapter = new BaseNormalAdapter<KnowledgeInfo>(mContext, data.getChildren()) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                        return new ChildHolder(context, view);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_zhishidian;
                    }
                };
                recycler.setAdapter(childAdapter);
            }
            ((BaseNormalAdapter<KnowledgeInfo>) recycler.getAdapter()).setNewDatas(data.getChildren());
            // A tap toggles the nested list's visibility and swaps the plus and minus icons to
            // match.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getChildren().size() == 0) {
                        HighFrequencyActivity.this.toast("暂无小节");
                        return;
                    }
                    if (recycler.getVisibility() == View.VISIBLE) {
                        img.setImageResource(R.drawable.zhishidian_jia);
                        recycler.setVisibility(View.GONE);
                    } else {
                        img.setImageResource(R.drawable.zhishidian_jian);
                        recycler.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
