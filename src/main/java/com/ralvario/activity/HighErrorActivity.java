/*
 * Shows a pull-to-refresh list of high-error knowledge sections, each able to expand into a nested
 * list of its subsections and open a practice screen. A pull gesture calls onRefresh, whose
 * setData asks the presenter for the section tree and hands it to the top-level adapter. That
 * adapter builds a ViewHolder per row, and each row lazily gives its own recycler an adapter of
 * ChildHolder rows, which nest again the same way. Expansion state lives only in each row's
 * recycler visibility, and the zhishidian_jia or zhishidian_jian icon is set to match it on binds
 * and taps.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class HighErrorActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Top-level adapter, created in init and reused by every refresh, which only swaps its data.
     */
    BaseNormalAdapter<KnowledgeInfo> zhishidianAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_high_error;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public void init() {
        // Routes pull gestures to onRefresh, the only caller of setData here.
        swipe_refresh.setOnRefreshListener(this);
        zhishidianAdapter = new BaseNormalAdapter<KnowledgeInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                // viewType is ignored, so every top-level row inflates item_cuotiku and is bound
                // by ViewHolder.
                return new ViewHolder(context, convertView);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_cuotiku;
            }
        };
        recycler.setAdapter(zhishidianAdapter);
    }

    @Override
    public void onRefresh() {
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only turns the spinner on each time the screen returns; loading itself runs from
        // onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    private void setData() {
        // Both callbacks stop the spinner, so it ends whether the load succeeds or fails.
        presenter.loadHighlyErrorSectionTree(new DataCallBack<ArrayList<KnowledgeInfo>>() {
            @Override
            public void onSuccess(ArrayList<KnowledgeInfo> list) {
                swipe_refresh.setRefreshing(false);
                // The list reaches the adapter before its size is checked, so an empty result is
                // set too; size 0 shows the empty view and any other size hides it.
                zhishidianAdapter.setNewDatas(list);
                if (list.size() != 0)
                    empty.hideNoData();
                else
                    empty.showNoData();
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                // On failure the adapter is not touched, so the previous rows stay and only the
                // message appears.
                toast(msg);
            }
        });
    }

    /**
     * Binds one top-level section row, whose nested recycler holds the section's children and is
     * shown or hidden by tapping the row.
     */
    class ViewHolder extends BaseViewHolder<KnowledgeInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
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
        public void setContent(KnowledgeInfo data, int pos) {
            // The icon follows the recycler's current visibility, which a recycled holder keeps
            // from its previous item, so a reused expanded row stays expanded for the new section.
            if (recycler.getVisibility() == View.VISIBLE)
                img.setImageResource(R.drawable.zhishidian_jian);
            else
                img.setImageResource(R.drawable.zhishidian_jia);
            // A section with no children hides both icon and recycler; with children only the icon
            // is forced visible, and the recycler keeps its state.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else
                img.setVisibility(View.VISIBLE);
            title.setTitleFromHtml(data.getName());
            // With a section total of 12 the label text is 总数：12.
            tx(number, "总数：" + data.getSectionTotalNum());
            doQ.setText("开始考试");
            testLog.setVisibility(View.GONE);
            // Starting the exam opens the practice screen with this section's code and name.
            doQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpHighErrorPracticeActivity(mContext, data.getCode(), data.getName());
                }
            });
            // Tapping with no children only shows the 暂无小节 toast; otherwise a visible list becomes
            // GONE with zhishidian_jia, and a hidden one becomes VISIBLE with zhishidian_jian.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getChildren().size() == 0)
                        HighErrorActivity.this.toast("暂无小节");
                    else if (recycler.getVisibility() == View.VISIBLE) {
                        recycler.setVisibility(View.GONE);
                        img.setImageResource(R.drawable.zhishidian_jia);
                    } else {
                        recycler.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.zhishidian_jian);
                    }
                }
            });
            // The nested adapter is made once per holder and kept across rebinds; each bind only
            // replaces its data with the new section's children.
            if (recycler.getAdapter() == null) {
                // Nested rows are ChildHolder items from item_child_cuotiku, so nesting continues
                // as deep as the data goes.
                BaseNormalAdapter childAdapter = new BaseNormalAdapter<KnowledgeInfo>(mContext) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                        return new ChildHolder(context, convertView);
                    }

                    @Override
                    public int getCustomView(int type) {
                        return R.layout.item_child_cuotiku;
                    }
                };
                recycler.setAdapter(childAdapter);
            }
            ((BaseNormalAdapter<KnowledgeInfo>) recycler.getAdapter()).setNewDatas(data.getChildren());
        }
    }

    /**
     * Binds one subsection row; unlike ViewHolder it sets expansion from the data on each bind
     * instead of keeping the recycled view's state.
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
        public void setContent(KnowledgeInfo data, int pos) {
            tx(number, "总数：" + data.getSectionTotalNum());
            title.setTitleFromHtml(data.getName());
            doQ.setText("开始考试");
            testLog.setVisibility(View.GONE);
            doQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpHighErrorPracticeActivity(mContext, data.getCode(), data.getName());
                }
            });
            // A leaf subsection hides the icon and nested list and clears any row click listener
            // left from an earlier item in this holder.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            } else {
                img.setVisibility(View.VISIBLE);
                // A subsection with children is shown expanded on every bind, with the
                // zhishidian_jian icon.
                recycler.setVisibility(View.VISIBLE);
                if (recycler.getVisibility() == View.VISIBLE)
                    img.setImageResource(R.drawable.zhishidian_jian);
                else
                    img.setImageResource(R.drawable.zhishidian_jia);
                if (recycler.getAdapter() == null) {
                    // The children go into the constructor here and are set again by setNewDatas
                    // below, so new and reused adapters both end with the current children.
                    BaseNormalAdapter childAdapter = new BaseNormalAdapter<KnowledgeInfo>(mContext, data.getChildren()) {
                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                            return new ChildHolder(context, convertView);
                        }

                        @Override
                        public int getCustomView(int type) {
                            return R.layout.item_child_cuotiku;
                        }
                    };
                    recycler.setAdapter(childAdapter);
                }
                ((BaseNormalAdapter<KnowledgeInfo>) recycler.getAdapter()).setNewDatas(data.getChildren());
                // Toggles the nested list and its icon the same way the top-level row does.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getChildren().size() == 0)
                            HighErrorActivity.this.toast("暂无小节");
                        else if (recycler.getVisibility() == View.VISIBLE) {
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
}
