/*
 * Shows one paged course list for the current subject across three tabs that share one adapter.
 * Tab clicks, pull-to-refresh, subject or login events and the first lazy load all go through
 * setRefreshing(true) to onRefresh, which restarts at page 1, while load-more calls getData for
 * the next page. getData sends the live or video request by type, and showPage or showError update
 * the list, the empty view and the load-more footer. isLoading lets one request run at a time, and
 * loadSeq drops responses from requests a refresh has superseded.
 */
package com.lorrovia.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

/**
 * PMP 版"选课中心"：直播课（course/zhibo/dataList.do）、视频课和免费课（course/course/dataList.do，isFree N / Y）三栏，
 * 当前科目，每页 15 条，上拉加载。
 */
public class PMP_KeChengFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    // 0 直播课，1 视频课，2 免费课
    int type = 0;
    int page = 1;
    /**
     * Set while a request is pending; it blocks tab switches and load-more, and onRefresh clears
     * it.
     */
    boolean isLoading;
    // 每次请求的序号，只处理最新一次请求的回调
    int loadSeq;
    TextView[] tabs;
    /**
     * Typed as Object so all three tabs can share it; the view type and holder are chosen per
     * item.
     */
    BaseRecycleLoadmoreAdapter<Object> adapter;

    @Override
    public int getContentView() {
        return R.layout.frag_pmp_kecheng;
    }

    @Override
    public void onActivityCreated() {
        tabs = new TextView[]{rootView.findViewById(R.id.live), rootView.findViewById(R.id.video), rootView.findViewById(R.id.free)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is not cleared here; the old tab's rows stay until onRefresh's
                    // first page replaces them.
                    if (isLoading || type == index) return;
                    type = index;
                    showTabs();
                    swipe_refresh.setRefreshing(true);
                }
            });
        }
        showTabs();
        swipe_refresh.setOnRefreshListener(this);
        adapter = new BaseRecycleLoadmoreAdapter<Object>(getContext()) {
            @Override
            public int getCustomViewType(int position) {
                // LiveInfo items use view type 0 with the live layout and holder; every other item
                // uses type 1 with the video ones.
                return getData().get(position) instanceof LiveInfo ? 0 : 1;
            }

            @Override
            public int getCustomView(int viewType) {
                return viewType == 0 ? R.layout.item_pmp_kecheng_live : R.layout.item_pmp_kecheng_video;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return viewType == 0 ? new LiveHolder(context, view) : new VideoHolder(context, view);
            }
        };
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getData();
            }
        });
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<Object>() {
            @Override
            public void onItemClick(View view, Object o, int position, long id) {
                // Live rows open the live detail page; video rows, free ones included, open the
                // course by id.
                if (o instanceof LiveInfo) {
                    LiveInfo live = (LiveInfo) o;
                    Jump.jumpLiveDetailsActivity(getContext(), live.getTcId(), live.getTrainType());
                } else if (o instanceof VideoInfo) {
                    PolyvParameterUtils.courseTo(getContext(), ((VideoInfo) o).getId());
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    void showTabs() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == type);
        }
    }

    @Override
    public void lazyLoad() {
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Clearing the flag lets a refresh start even while a request is pending; the new loadSeq
        // then makes the older response return early.
        isLoading = false;
        page = 1;
        getData();
    }

    /**
     * 取当前栏的一页；第 1 页替换列表
     */
    void getData() {
        if (isLoading) return;
        isLoading = true;
        final int seq = ++loadSeq;
        if (type == 0) {
            presenter.loadKechengLive(Constant.SUBJECT_CODE, "", "", page, "", "", new DataCallBack<ArrayList<LiveInfo>>() {
                @Override
                public void onSuccess(ArrayList<LiveInfo> list) {
                    if (seq != loadSeq) return;
                    // Wrapped as an Object list so both request kinds feed the same showPage.
                    showPage(new ArrayList<Object>(list));
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    showError(msg);
                }
            });
        } else {
            // Type 2 passes true for the free-course filter and type 1 passes false, so both video
            // tabs share this request.
            presenter.loadKechengVideo(Constant.SUBJECT_CODE, page, "", "", type == 2, new DataCallBack<ArrayList<VideoInfo>>() {
                @Override
                public void onSuccess(ArrayList<VideoInfo> list) {
                    if (seq != loadSeq) return;
                    showPage(new ArrayList<Object>(list));
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    showError(msg);
                }
            });
        }
    }

    void showPage(ArrayList<Object> list) {
        isLoading = false;
        swipe_refresh.setRefreshing(false);
        // Page 1 replaces the list and decides the empty state; later pages are appended.
        if (page == 1) {
            adapter.setNewDatas(list);
            if (list.isEmpty()) {
                empty.showNoData();
            } else {
                empty.hideNoData();
            }
        } else {
            adapter.addDatas(list);
        }
        // 不足一页（15 条）即没有下一页
        if (list.size() < 15) {
            adapter.setDataDrain();
        } else {
            // For example, a first page of 15 items moves page to 2 and keeps load-more on; a
            // second page of 4 items is appended and ends paging.
            page++;
            adapter.setLoadSuccess();
        }
    }

    void showError(String msg) {
        isLoading = false;
        swipe_refresh.setRefreshing(false);
        // A failed first page leaves page at 1 and resets the footer. A failed later page marks
        // load-more as failed without advancing page, so the same page is asked for again.
        if (page == 1) {
            adapter.setLoadSuccess();
        } else {
            adapter.setLoadFailed();
        }
        toast(msg);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_refresh") || info.isTag("login_success")) {
            // Both events restart the list from page 1 through onRefresh; the null check skips
            // events that arrive before the view is bound.
            if (swipe_refresh != null) swipe_refresh.setRefreshing(true);
        }
    }

    class LiveHolder extends BaseViewHolder<LiveInfo> {
        TextView title;
        TextView time;
        TextView desc;
        TextView price;

        public LiveHolder(Context context, View view) {
            super(context, view);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
            desc = view.findViewById(R.id.desc);
            price = view.findViewById(R.id.price);
        }

        @Override
        public void setContent(LiveInfo data, int position) {
            tx(title, data.getName());
            // With no opening date, the row shows the train type name instead.
            tx(time, TextUtils.isEmpty(data.getOpenDateStr()) ? data.getTrainTypeName() : "开课：" + data.getOpenDateStr());
            tx(desc, String.format("主讲：%1$s  %2$s 人已报名", data.getTeacherName(), data.getVirtSaleNum()));
            // A discount price of 0 shows the free label; any other value shows its formatted
            // string after a sign prefix.
            tx(price, data.getDiscountPrice() == 0 ? "免费" : "\uffe5 " + data.getDiscountPriceStr());
        }
    }

    class VideoHolder extends BaseViewHolder<VideoInfo> {
        ImageView img;
        TextView title;
        TextView desc;
        TextView price;

        public VideoHolder(Context context, View view) {
            super(context, view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            desc = view.findViewById(R.id.desc);
            price = view.findViewById(R.id.price);
        }

        @Override
        public void setContent(VideoInfo data, int position) {
            showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
            tx(title, data.getName());
            tx(desc, String.format("%1$s 人已关注  总课时：%2$s", data.getViewNum(), data.getVideoDurationStr()));
            tx(price, data.getDiscountPrice() == 0 ? "免费" : "\uffe5 " + data.getDiscountPriceStr());
        }
    }
}
