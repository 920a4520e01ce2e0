/*
 * Shows the user's collected questions as an expandable knowledge-point tree with pull-to-refresh.
 * A swipe calls onRefresh, which runs setData; the presenter's result replaces the top-level
 * adapter's list and toggles the empty view. Each top-level row is a ViewHolder that owns a nested
 * list of ChildHolder rows, and ChildHolder nests more ChildHolders, so the tree can go as deep as
 * the data. Expand and collapse state lives only in each row's nested RecyclerView visibility, so
 * it stays with the recycled view rather than with the data item.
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
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class TopicCollectionActivitiy extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @Override
    public int getContentView() {
        return R.layout.activity_topic_collection;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventBusInfo) {}

    /**
     * Top-level list adapter; created in init, and setData relies on it existing, so a refresh
     * must not run before init.
     */
    BaseNormalAdapter<KnowledgeInfo> zhishidianAdapter;

    @Override
    public void init() {
        // Registering the listener here is what routes a user's pull gesture to setData.
        swipe_refresh.setOnRefreshListener(this);
        zhishidianAdapter = new BaseNormalAdapter<KnowledgeInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View rootView) {
                return new ViewHolder(mContext,rootView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_wode_shoucang_tiku;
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
        swipe_refresh.setRefreshing(true);
    }

    private void setData() {
        // On success the whole list is replaced, not merged; on error the previous list stays on
        // screen and only the spinner stops.
        presenter.loadShitiCollectionSectionTree(new DataCallBack<ArrayList<KnowledgeInfo>>() {
            @Override
            public void onSuccess(ArrayList<KnowledgeInfo> response) {
                swipe_refresh.setRefreshing(false);
                zhishidianAdapter.setNewDatas(response);
                // An empty response is still applied to the adapter first, so the list clears and
                // the empty view shows in its place.
                if (response.size() != 0) {
                    empty.hideNoData();
                } else {
                    empty.showNoData();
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
     * Binds one top-level knowledge point: title, progress bar, right-rate text, a practice link,
     * and a collapsible nested list of its children.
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
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public ViewHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(final KnowledgeInfo data, int position) {

            // The icon follows the nested list's current visibility, which a recycled row keeps
            // from its previous item, so an expanded row stays expanded for the new item unless it
            // has no children.
            if(recycler.getVisibility() == View.VISIBLE){
                img.setImageResource(R.drawable.zhishidian_jian);
            } else {
                img.setImageResource(R.drawable.zhishidian_jia);
            }

            // A point with no children hides both the toggle icon and the nested list; visibility
            // is not restored here for a point that has children, so the earlier state decides.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }

            title.setTitleFromHtml(data.getName());

            // Primary progress counts right answers and secondary counts worked ones against the
            // total, e.g. total 20, right 5, worked 12 draws a 25% bar over a 60% background bar.
            progressBar.setMax(data.getSectionTotalNum());
            progressBar.setProgress(data.getSectionRightTotalNum());
            progressBar.setSecondaryProgress(data.getSectionWorkedTotalNum());

            tx(rate, data.getRightRate() + "%");

            tx(number, "总数：" + data.getSectionTotalNum());

            // The practice screen is opened with this point's code, captured per bind, so a
            // recycled row always targets its current item.
            testLog.setOnClickListener(v -> Jump.jumpShitiCollectionPracticeActivity(TopicCollectionActivitiy.this.activity, data.getCode()));

            // Tapping the row toggles the nested list and swaps the icon together, keeping them in
            // step with the check at the top of this method.
            itemView.setOnClickListener(v -> {
                if (data.getChildren().size() == 0) {
                    TopicCollectionActivitiy.this.toast("暂无小节");
                } else if (recycler.getVisibility() == View.VISIBLE) {
                    recycler.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.zhishidian_jia);
                } else {
                    recycler.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.zhishidian_jian);
                }
            });

            // The nested adapter is built once per holder and reused across binds; each bind then
            // replaces its data with this item's children.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter adapter = new BaseNormalAdapter<KnowledgeInfo>(mContext) {

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View rootView) {
                        return new ChildHolder(mContext, rootView);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_wode_shoucang_tiku;
                    }
                };
                recycler.setAdapter(adapter);
            }
            ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());

        }
    }

    /**
     * Binds a nested knowledge point; its own nested list uses ChildHolder again, which is how
     * deeper levels are drawn.
     */
    class ChildHolder extends BaseViewHolder<KnowledgeInfo> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public ChildHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(final KnowledgeInfo data, int position) {

            title.setTitleFromHtml(data.getName());
            testLog.setOnClickListener(v -> Jump.jumpShitiCollectionPracticeActivity(TopicCollectionActivitiy.this.activity, data.getCode()));

            // A leaf hides the icon and list and clears the row's click listener, so a recycled
            // row that had children no longer toggles.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            } else {
                img.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                // The list was just made visible, so a row with children is always bound expanded
                // with the minus icon; collapsing happens only by tapping.
                if (recycler.getVisibility() == View.VISIBLE) {
                    img.setImageResource(R.drawable.zhishidian_jian);
                } else {
                    img.setImageResource(R.drawable.zhishidian_jia);
                }

                // The adapter is created once per holder with the first item's children; later
                // binds feed new children through setNewDatas below.
                if (recycler.getAdapter() == null) {
                    BaseNormalAdapter adapter = new BaseNormalAdapter<KnowledgeInfo>(mContext, data.getChildren()) {
                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View rootView) {
                            return new ChildHolder(mContext, rootView);
                        }

                        @Override
                        public int getCustomView(int viewType) {
                            return R.layout.item_child_wode_shoucang_tiku;
                        }
                    };
                    recycler.setAdapter(adapter);
                }
                ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());

                // The listener is set only for rows with children; it flips list visibility and
                // icon together.
                itemView.setOnClickListener(v -> {
                    if (data.getChildren().size() == 0) {
                        TopicCollectionActivitiy.this.toast("暂无小节");
                    } else if (recycler.getVisibility() == View.VISIBLE) {
                        img.setImageResource(R.drawable.zhishidian_jia);
                        recycler.setVisibility(View.GONE);
                    } else {
                        img.setImageResource(R.drawable.zhishidian_jian);
                        recycler.setVisibility(View.VISIBLE);
                    }
                });
            }

        }
    }
}
