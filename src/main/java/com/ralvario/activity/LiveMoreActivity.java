/*
 * Pages through the current subject's live courses (Constant.SUBJECT_CODE) 15 at a time into a
 * load-more adapter. onRefresh resets page to 1 and increments loadSeq before calling getData(),
 * and the adapter's load-more callback calls getData() for the next page. page and loadSeq are the
 * shared state: page is the page to request next, and loadSeq lets a callback tell whether a
 * refresh has happened since its request was sent. A row click opens the live detail page with
 * that row's tcId and train type.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 直播课程更多列表（旧版）：当前科目的直播课，每页 15 条，点击进入直播详情。
 * 新版由 ProductMoreActivity(type 1) 代替。
 */
public class LiveMoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 下一次要请求的页，从 1 开始；只有成功且还有下一页时才前进。
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;

    /**
     * After each page this adapter is told the outcome: setLoadSuccess, setDataDrain when there is
     * no next page, or setLoadFailed.
     */
    BaseRecycleLoadmoreAdapter<LiveNewInfo> normalAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_live_more;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        normalAdapter = new BaseRecycleLoadmoreAdapter<LiveNewInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new LiveHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_live_more;
            }
        };
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getData();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo info, int position, long childPosition) {
                Jump.jumpLiveDetailsActivity(activity, info.getTcId(), info.getTrainType());
            }
        });
        recycler.setDivider(10, 0);
        recycler.setAdapter(normalAdapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // The order matters: page resets and loadSeq increases before the request, so the new
        // request carries the new sequence number.
        page = 1;
        loadSeq++;
        getData();
    }

    private void getData() {
        // Captured when the request starts. Example: a page-3 load is pending with seq 0 when the
        // user pulls to refresh. loadSeq becomes 1 and page 1 is requested. When the old page-3
        // reply arrives, 0 != 1, so it neither appends stale rows to the new list nor advances
        // page.
        final int seq = loadSeq;
        presenter.loadLiveList(Constant.SUBJECT_CODE, 0, page, 15, new DataCallBack<BasePage<LiveNewInfo>>() {
            @Override
            public void onSuccess(BasePage<LiveNewInfo> info) {
                if (seq != loadSeq) {
                    return;
                }
                ArrayList<LiveNewInfo> datas = info.getDatas();
                // page still holds the page just requested, because it only advances here after a
                // success.
                if (page == 1) {
                    // An empty first page clears the list and shows no-data.
                    if (datas.size() == 0) {
                        empty.showNoData();
                        normalAdapter.setNewDatas(datas);
                        normalAdapter.setLoadSuccess();
                    } else {
                        empty.hideNoData();
                        normalAdapter.setNewDatas(datas);
                        // With a next page, page moves from 1 to 2 and the adapter can load more.
                        // Without one, the list is marked as drained.
                        if (info.isHasNextPage()) {
                            page++;
                            normalAdapter.setLoadSuccess();
                        } else {
                            normalAdapter.setDataDrain();
                        }
                    }
                } else {
                    empty.hideNoData();
                    // Later pages are appended to the list instead of replacing it.
                    normalAdapter.addDatas(datas);
                    if (info.isHasNextPage()) {
                        page++;
                        normalAdapter.setLoadSuccess();
                    } else {
                        normalAdapter.setDataDrain();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                empty.hideNoData();
                // page does not advance on error, so the next attempt asks for the same page. A
                // first-page failure keeps the rows already shown; only a failure on a later page
                // is marked as failed on the adapter.
                if (page == 1) {
                    normalAdapter.setLoadSuccess();
                } else {
                    normalAdapter.setLoadFailed();
                }
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    class LiveHolder extends BaseViewHolder<LiveNewInfo> {
        TextView title;
        TextView time;
        TextView state;
        TextView number;
        TextView price;

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            state = itemView.findViewById(R.id.state);
            number = itemView.findViewById(R.id.number);
            price = itemView.findViewById(R.id.price);
        }

        @Override
        public void setContent(LiveNewInfo info, int position) {
            tx(title, info.getCourseName());
            tx(time, "直播时间：" + info.getStartTimeStr());
            // 直播状态(Expect:待直播,Living:直播中,Completed:已直播)
            if (info.isLiving()) {
                tx(state, "直播中");
            } else if (info.isCompleted()) {
                tx(state, "已直播");
            } else {
                tx(state, "待直播");
            }
            // For example, 8 bookings gives "8 人已预约".
            tx(number, String.format("%1$s 人已预约", info.getSubscribeNum()));
            // "免费" only when both the discount price and the list price are 0. Otherwise the
            // discount price string is shown, even if just one of them is 0.
            if (info.getDiscountPrice() == 0 && info.getPrice() == 0) {
                tx(price, "免费");
            } else {
                tx(price, "\uffe5 " + info.getDiscountPriceStr());
            }
        }
    }
}
