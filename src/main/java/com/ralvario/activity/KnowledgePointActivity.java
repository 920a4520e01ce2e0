/*
 * Shows a tree of knowledge points as nested lists, each row with its score counts and an exam
 * button. A pull-to-refresh runs setData, which loads the tree for the current subject code,
 * prunes it of status-0 nodes and hands the first root's children to the top-level adapter. Each
 * top-level row (ViewHolder) owns a nested list of ChildHolder rows, and ChildHolder nests further
 * ChildHolder lists for deeper levels. startExam labels a row's buttons by status, and doTo
 * decides what the main button does, opening the practice screen directly or after a dialog.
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
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class KnowledgePointActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Top-level adapter; it is created once in init and later refilled by setData with the pruned
     * children of the first tree root.
     */
    BaseNormalAdapter<KnowledgeInfo> zhishidianAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_knowledge_point;
    }

    @Override
    public void init() {
        // Pull-to-refresh is the route into setData through onRefresh.
        swipe_refresh.setOnRefreshListener(this);
        zhishidianAdapter = new BaseNormalAdapter<KnowledgeInfo>(this) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_zhishidian;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(mContext, view);
            }
        };
        recycler.setAdapter(zhishidianAdapter);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public void onRefresh() {
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the refresh indicator on each time the screen resumes; both callbacks inside
        // setData turn it off again.
        swipe_refresh.setRefreshing(true);
    }

    private void setData() {
        // Subject code: the TIKU code when isChujikuaiji holds, else the fixed literal when isMBA
        // holds, else SUBJECT_CODE.
        presenter.loadKnowledgeTreeAndNum(Constant.isChujikuaiji()
                ? Constant.TIKU_SUBJECT_CODE : Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE, new DataCallBack<KnowledgeTreeInfo>() {
            @Override
            public void onSuccess(KnowledgeTreeInfo data) {
                swipe_refresh.setRefreshing(false);
                // An empty tree clears the list and shows the no-data view, so rows from an
                // earlier load do not remain.
                if (data.getTree().size() == 0) {
                    empty.showNoData();
                    zhishidianAdapter.setNewDatas(null);
                } else {
                    // Only the first root's children are shown; any further roots in the tree are
                    // ignored.
                    ArrayList<KnowledgeInfo> knows = data.getTree().get(0).getChildren();
                    if (knows == null || knows.size() == 0) {
                        empty.showNoData();
                        zhishidianAdapter.setNewDatas(null);
                    } else {
                        // Pruning happens before setNewDatas, so the adapter never sees status-0
                        // descendants; the top-level items themselves are not filtered.
                        for (int i = 0; i < knows.size(); i++) {
                            KnowledgeInfo knowledgeInfo = knows.get(i);
                            ergodicKnowledge(knowledgeInfo);
                        }
                        zhishidianAdapter.setNewDatas(knows);
                        empty.hideNoData();
                    }
                }

            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Removes, in place and recursively, every descendant whose status is 0. The node passed in is
     * kept whatever its status, and surviving children are descended into.
     */
    private void ergodicKnowledge(KnowledgeInfo knowledgeInfo) {

        for (int i = 0; i < knowledgeInfo.getChildren().size(); i++) {
            KnowledgeInfo info = knowledgeInfo.getChildren().get(i);
            if (info.getStatus() == 0) {
                knowledgeInfo.getChildren().remove(i);
                // Stepping back re-checks the element that shifted into slot i. With child
                // statuses 0, 0, 2: i=0 removes the first, i=0 removes the second, and i=0 then
                // recurses into the status-2 node.
                i--;
            } else
                ergodicKnowledge(info);
        }
    }

    /**
     * Row for a top-level knowledge point, with a progress bar and a collapsible nested list of
     * its children.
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

        public ViewHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(final KnowledgeInfo data, int position) {
            // Holders are reused, so the nested list keeps its visibility from an earlier bind,
            // and the plus or minus icon is picked to match it.
            if (recycler.getVisibility() == View.VISIBLE) {
                img.setImageResource(R.drawable.zhishidian_jian);
            } else {
                img.setImageResource(R.drawable.zhishidian_jia);
            }
            // Rows without children hide both the icon and the nested list; a reused holder that
            // was expanded is collapsed here.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            title.setTitleFromHtml(data.getName());
            // The bar shows right answers as main progress and worked answers as secondary. For 20
            // total, 12 worked and 9 right: a 9/20 bar, 12/20 behind it, and the text 9/12/20 in
            // right/worked/total order.
            progressBar.setMax(data.getSectionTotalNum());
            progressBar.setProgress(data.getSectionRightTotalNum());
            progressBar.setSecondaryProgress(data.getSectionWorkedTotalNum());
            tx(rate, data.getWorkedRightRate() + "%");
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum()));
            startExam(testLog, doQ, data);
            // Tapping the row toggles the nested list and its icon; a row with no children shows a
            // toast.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getChildren().size() == 0) {
                        toast("暂无小节");
                    } else if (recycler.getVisibility() == View.VISIBLE) {
                        recycler.setVisibility(View.GONE);
                        img.setImageResource(R.drawable.zhishidian_jia);
                    } else {
                        recycler.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.zhishidian_jian);
                    }

                }
            });
            // The nested adapter is built once per holder and then reused; each bind only swaps
            // its data.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter childAdapter = new BaseNormalAdapter<KnowledgeInfo>(mContext) {
                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_zhishidian;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                        return new ChildHolder(mContext, view);
                    }
                };
                recycler.setAdapter(childAdapter);
            }
            ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());

        }
    }

    /**
     * Row for any level below the top. It shows counts and correct rate as one text line, and it
     * nests another ChildHolder list for deeper levels.
     */
    class ChildHolder extends BaseViewHolder<KnowledgeInfo> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public ChildHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(final KnowledgeInfo data, int position) {
            title.setTitleFromHtml(data.getName());
            startExam(testLog, doQ, data);
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(),
                    data.getSectionWorkedTotalNum(), data.getSectionTotalNum()) + "（正确率：" + data.getWorkedRightRate() + "%）");
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                // The click listener is dropped so that a reused leaf row does not keep the toggle
                // from an earlier bind.
                itemView.setOnClickListener(null);
            } else {
                img.setVisibility(View.VISIBLE);
                // Rows with children start expanded on every bind, so the branch below sets the
                // minus icon.
                recycler.setVisibility(View.VISIBLE);
                if (recycler.getVisibility() == View.VISIBLE) {
                    img.setImageResource(R.drawable.zhishidian_jian);
                } else {
                    img.setImageResource(R.drawable.zhishidian_jia);
                }
                if (recycler.getAdapter() == null) {
                    // The adapter gets the children at construction and again through setNewDatas
                    // on the next line, which also serves later binds.
                    BaseNormalAdapter childAdapter = new BaseNormalAdapter<KnowledgeInfo>(mContext, data.getChildren()) {
                        @Override
                        public int getCustomView(int viewType) {
                            return R.layout.item_child_zhishidian;
                        }

                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                            return new ChildHolder(mContext, view);
                        }
                    };
                    recycler.setAdapter(childAdapter);
                }
                ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This toggle acts on the same holder's list and icon, and reads the
                        // captured data's children at click time.
                        if (data.getChildren().size() == 0) {
                            toast("暂无小节");
                        } else if (recycler.getVisibility() == View.VISIBLE) {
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

    /**
     * Labels the main button by status: 1 gives start, 2 gives continue, 3 gives retest. The log
     * button is shown only for statuses 2 and 3. For status 0 or any other value the main button
     * keeps whatever text it had before.
     */
    private void startExam(final TextView testLog, TextView doQ, final KnowledgeInfo sectionBean) {
        // The log button is hidden first so that a reused row whose status is not 2 or 3 does not
        // keep it visible.
        testLog.setVisibility(View.GONE);
        switch (sectionBean.getStatus()) {
            case 0:
                break;
            case 1:
                doQ.setText("开始考试");
                testLog.setVisibility(View.GONE);
                break;
            case 2:
                doQ.setText("继续做题");
                testLog.setVisibility(View.VISIBLE);
                break;
            case 3:
                doQ.setText("重新测试");
                testLog.setVisibility(View.VISIBLE);
                break;
        }

        // Both listeners are set for every status; for status 0, doTo does nothing.
        doQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doTo(sectionBean);
            }
        });

        testLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The log button always opens the practice screen with mode 2.
                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 2, "N");
            }
        });
    }

    /**
     * Opens the practice screen for a node according to its status. Status 1 starts at once with
     * mode 0. Status 2 asks whether to continue (mode 1) or restart (mode 0). Status 3 asks
     * whether to retest, and a yes gives mode 0. Any other status does nothing.
     */
    void doTo(KnowledgeInfo sectionBean) {
        switch (sectionBean.getStatus()) {
            case 0:
                break;
            case 1:
                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 0, "N");
                break;
            case 2:
                new ExamPatternDialog(activity).setTitleMsg("有未完成的测试，是否继续！")
                        .setBtn1Msg("继续答题", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog examPatternDialog) {
                                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 1, "N");
                                // Dismissing after the jump closes the dialog in both button
                                // paths; the no button in the status-3 dialog only dismisses.
                                examPatternDialog.dismiss();
                            }
                        })
                        .setBtn2Msg("重新开始", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog examPatternDialog) {
                                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 0, "N");
                                examPatternDialog.dismiss();
                            }
                        })
                        .show();
                break;
            case 3:
                new ExamPatternDialog(activity).setTitleMsg("是否重新测试！")
                        .setBtn1Msg("是", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog examPatternDialog) {
                                Jump.jumpKnowledgePracticeActivity(activity, sectionBean.getName(), sectionBean.getSubjectCode(), sectionBean.getCode(), 0, "N");
                                examPatternDialog.dismiss();
                            }
                        })
                        .setBtn2Msg("否", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog examPatternDialog) {
                                examPatternDialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

}
