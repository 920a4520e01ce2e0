/*
 * Shows the signed-in user's live courses in a swipe-to-refresh list, fetched in one request
 * through the presenter, and opens a course's detail page when a row is tapped. onActivityCreated
 * must run first, to set the refresh listener and build the adapter. lazyLoad only starts the
 * refresh spinner, and loading happens in onRefresh, which fills the adapter and toggles the empty
 * view. The login_success and live_buy events start the same refresh again once isLazyLoad is set.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 我的直播（旧版，WoDeLiveActivity 在 isNewVersion() 为 false 时使用）
 * 一次取回全部直播课，不分页；点一行进入直播详情。
 */
public class WoDeLiveFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onActivityCreated. Every refresh replaces its whole list through setNewDatas.
     */
    private BaseNormalAdapter<LiveInfo> adapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_wo_de_live;
    }

    @Override
    public void onActivityCreated() {
        // Registered before lazyLoad turns the spinner on, so the refresh reaches this fragment's
        // onRefresh.
        swipe_refresh.setOnRefreshListener(this);
        // All rows use one item layout whatever the view type, and each is wrapped in the inner
        // ViewHolder.
        adapter = new BaseNormalAdapter<LiveInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_wo_de_live;
            }
        };
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveInfo>() {
            @Override
            public void onItemClick(View view, LiveInfo info, int position, long id) {
                // The course id and train type are passed on to the detail screen.
                Jump.jumpLiveDetailsActivity(getContext(), info.getId(), info.getTrainType());
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // false：不只是已购买的，全部我的直播
        presenter.loadMyLives(false, new DataCallBack<ArrayList<LiveInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveInfo> data) {
                // The spinner is stopped before anything else, in both the success and error
                // branches.
                swipe_refresh.setRefreshing(false);
                // A null or empty list shows the no-data view. The adapter is still given the
                // result, so old rows are replaced.
                if (data == null || data.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                adapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String message) {
                // On failure the message is shown, the empty view is displayed and the adapter is
                // given null instead of keeping the earlier list.
                swipe_refresh.setRefreshing(false);
                toast(message);
                empty.showNoData();
                adapter.setNewDatas(null);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 登录或购买后刷新
        if ((info.isTag("login_success") || info.isTag("live_buy")) && isLazyLoad) {
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * 直播课一行（item_wo_de_live）；没有 ViewBinding，按 id 取控件
     */
    class ViewHolder extends BaseViewHolder<LiveInfo> {
        ImageView img;
        TextView state;
        TextView title;
        TextView time;
        ProgressBar progress;
        TextView progress_tv;

        /**
         * Looks up the row's controls once, when the holder is created, rather than on every bind.
         */
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            img = itemView.findViewById(R.id.img);
            state = itemView.findViewById(R.id.state);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            progress = itemView.findViewById(R.id.progress);
            progress_tv = itemView.findViewById(R.id.progress_tv);
        }

        @Override
        public void setContent(LiveInfo info, int position) {
            showImage(img, info.getBannerUrl(), R.drawable.loading_small_icon);
            tx(state, info.getTrainTypeName());
            tx(title, info.getName());
            if (info.getRecentZhiboInfo() == null || TextUtils.isEmpty(info.getRecentZhiboInfo().getZhiboStartTime())) {
                tx(time, "有效期至：" + info.getExpireTimeStr());
            } else if ("Y".equals(info.getRecentZhiboInfo().getIsLiving())) {
                tx(time, "正在直播");
            } else {
                tx(time, "最近直播：" + info.getRecentZhiboInfo().getZhiboStartTime());
            }
            // A missing study log counts as 0. For example, a rate of 45 sets the bar to 45 and
            // shows 45%.
            int rate = info.getStuStudyLog() == null ? 0 : info.getStuStudyLog().getRate();
            progress.setProgress(rate);
            tx(progress_tv, "学习进度：  " + rate + "%");
        }
    }
}
