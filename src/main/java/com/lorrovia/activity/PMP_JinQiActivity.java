/*
 * Lists the current subject's upcoming lives in one request and the replays below them in pages,
 * switching the replay source between two tabs. init builds both adapters with one shared click
 * handler, loads the live list and selects the VIP tab. selectTab resets to page 1 and calls
 * loadBackPlay, which the adapter's load-more also calls for later pages. isLoading lets only one
 * replay request run at a time, and backSeq makes stale responses return early. A subject_refresh
 * event reloads both lists.
 */
package com.lorrovia.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.EmptyView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveHomeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * PMP 版近期直播：上面是当前科目近期的直播（course/course/recentLiving.do），
 * 下面是回放，分"VIP 回放"（liveRePlayPage.do）和"免费公开课"（gkRePlayPage2.do）两栏，分页 15 条。
 */
public class PMP_JinQiActivity extends BaseActivity {
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.free)
    TextView free;
    @BindView(R.id.live)
    EmptyView live;
    @BindView(R.id.live_recycle)
    BaseRecyclerView live_recycle;
    @BindView(R.id.backplay)
    EmptyView backplay;
    @BindView(R.id.backplay_recycle)
    BaseRecyclerView backplay_recycle;

    /**
     * The upcoming list is filled in a single request and has no paging.
     */
    BaseNormalAdapter<LiveHomeInfo> liveAdapter;
    BaseRecycleLoadmoreAdapter<LiveHomeInfo> backAdapter;
    // 回放栏：true 为 VIP 回放，false 为免费公开课
    boolean isVip = true;
    /**
     * Next replay page to request; it advances only after a full page arrives.
     */
    int page = 1;
    /**
     * True from the start of a replay request until its callback runs; it blocks both tab switches
     * and further load-more calls.
     */
    boolean isLoading;
    // 回放请求序号，只处理最近一次请求的回调
    int backSeq;

    @Override
    public int getContentView() {
        return R.layout.activity_pmp_jinqi;
    }

    @Override
    public void init() {
        // Replay rows and live rows share this handler, so both open the live detail page by tcId
        // and train type.
        RecycleBaseAdapter.OnItemClickListener<LiveHomeInfo> click = new RecycleBaseAdapter.OnItemClickListener<LiveHomeInfo>() {
            @Override
            public void onItemClick(View view, LiveHomeInfo info, int position, long id) {
                Jump.jumpLiveDetailsActivity(activity, info.getTcId(), info.getTrainType());
            }
        };
        liveAdapter = new BaseNormalAdapter<LiveHomeInfo>(this) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_pmp_jinqi;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new LiveHolder(context, view);
            }
        };
        liveAdapter.setOnItemClickListener(click);
        live_recycle.setAdapter(liveAdapter);

        backAdapter = new BaseRecycleLoadmoreAdapter<LiveHomeInfo>(this) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_pmp_jinqi;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }
        };
        backAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                loadBackPlay();
            }
        });
        backAdapter.setOnItemClickListener(click);
        backplay_recycle.setAdapter(backAdapter);

        // The adapters must exist before these calls because the callbacks fill them;
        // selectTab(true) issues the first VIP replay request.
        loadLive();
        selectTab(true);
    }

    @OnClick({R.id.vip, R.id.free})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.vip:
                selectTab(true);
                break;
            case R.id.free:
                selectTab(false);
                break;
        }
    }

    /**
     * 切换回放栏，从第 1 页重新取；加载中不切换
     */
    void selectTab(boolean vipTab) {
        // Refused while a request is pending: loadBackPlay would return at once anyway, which
        // would leave the tab switched but the list empty.
        if (isLoading) return;
        isVip = vipTab;
        vip.setSelected(vipTab);
        free.setSelected(!vipTab);
        page = 1;
        // Reset before the request so the first page replaces the list rather than following rows
        // of the other tab.
        backAdapter.setNewDatas(null);
        loadBackPlay();
    }

    void loadLive() {
        live.showLoadData();
        presenter.loadPMPHomeLive(Constant.SUBJECT_CODE, new DataCallBack<ArrayList<LiveHomeInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveHomeInfo> list) {
                liveAdapter.setNewDatas(list);
                // A null or empty result shows the no-data state; otherwise the loading view is
                // hidden.
                if (list == null || list.isEmpty()) {
                    live.showNoData();
                } else {
                    live.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A failure shows the retry state in the live area only; the replay list is left
                // as it is.
                live.showRetryData();
                toast(msg);
            }
        });
    }

    void loadBackPlay() {
        if (isLoading) return;
        isLoading = true;
        // Each request takes a new number; a response whose number is no longer the latest returns
        // before touching isLoading or page.
        final int seq = ++backSeq;
        DataCallBack<ArrayList<LiveHomeInfo>> back = new DataCallBack<ArrayList<LiveHomeInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveHomeInfo> list) {
                if (seq != backSeq) return;
                isLoading = false;
                // Page 1 replaces the list and sets the empty state; later pages are appended.
                if (page == 1) {
                    backAdapter.setNewDatas(list);
                    if (list.isEmpty()) {
                        backplay.showNoData();
                    } else {
                        backplay.hideNoData();
                    }
                } else {
                    backAdapter.addDatas(list);
                }
                // 不足一页（15 条）即没有下一页
                if (list.size() < 15) {
                    backAdapter.setDataDrain();
                } else {
                    // For example, page 1 returning 15 rows moves page to 2 for the next
                    // load-more, and a following reply of 7 rows is appended and ends paging. A
                    // last page of exactly 15 rows costs one more request that returns 0 rows.
                    page++;
                    backAdapter.setLoadSuccess();
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (seq != backSeq) return;
                isLoading = false;
                // A first-page failure shows retry in the replay area. A later failure marks
                // load-more as failed and leaves page unchanged, so the retry asks for the same
                // page.
                if (page == 1) {
                    backplay.showRetryData();
                } else {
                    backAdapter.setLoadFailed();
                }
                toast(msg);
            }
        };
        // isVip is read when the request is made and chooses between the VIP and free-course
        // endpoints.
        if (isVip) {
            presenter.loadVipLiveBackMore(page, back);
        } else {
            presenter.loadLiveBackMore(page, back);
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_refresh")) {
            loadLive();
            // The flag is cleared first because selectTab ignores calls while loading; the new
            // request bumps backSeq, so a response still in flight for the old subject is dropped.
            isLoading = false;
            selectTab(isVip);
        }
    }

    /**
     * 近期直播的一行：状态为直播中 / 可预约 / 未开始
     */
    class LiveHolder extends BaseViewHolder<LiveHomeInfo> {
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.teacher)
        ImageView teacher;
        @BindView(R.id.state_ll)
        LinearLayout state_ll;
        @BindView(R.id.state_img)
        ImageView state_img;
        @BindView(R.id.state_title)
        TextView state_title;

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveHomeInfo data, int position) {
            tx(state, data.getTrainTypeName());
            tx(time, data.getStartTimeMDHStr());
            tx(title, data.getCourseName());
            tx(desc, "主讲：" + data.getTeacherName());
            showImage(teacher, data.getTeacherHeadImg(), R.drawable.wode_head);
            // Living takes priority over appointable, and anything else shows not started; only a
            // living row selects state_ll.
            if (data.isLiving()) {
                state_img.setVisibility(View.VISIBLE);
                state_img.setImageResource(R.drawable.live_ing);
                tx(state_title, "直播中");
            } else if (data.isAppoint()) {
                state_img.setVisibility(View.GONE);
                tx(state_title, "预约");
            } else {
                state_img.setVisibility(View.GONE);
                tx(state_title, "未开始");
            }
            state_ll.setSelected(data.isLiving());
        }
    }

    /**
     * 回放的一行
     */
    class ViewHolder extends BaseViewHolder<LiveHomeInfo> {
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.teacher)
        ImageView teacher;
        @BindView(R.id.state_ll)
        LinearLayout state_ll;
        @BindView(R.id.state_img)
        ImageView state_img;
        @BindView(R.id.state_title)
        TextView state_title;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveHomeInfo data, int position) {
            // Reads the outer isVip at bind time; because switching tabs resets the list, rows
            // carry the label of the tab they were loaded under.
            tx(state, isVip ? "VIP" : "公开课");
            tx(time, data.getStartTimeMDHStr());
            tx(title, data.getCourseName());
            tx(desc, String.format("主讲：%1$s  %2$s 人看过", data.getTeacherName(), data.getViewNum()));
            showImage(teacher, data.getTeacherHeadImg(), R.drawable.wode_head);
            state_img.setVisibility(View.GONE);
            tx(state_title, "看回放");
            state_ll.setSelected(false);
        }
    }
}
