/*
 * Pages through the course list, either the free courses or all of them according to the "free"
 * extra, 15 items per request. A refresh resets page to 1 and bumps loadSeq, while load-more calls
 * getData with the current page. Each callback captures loadSeq when its request is sent and drops
 * itself if a refresh has happened since. That way a late answer for an old page cannot be
 * appended to a freshly refreshed list. page advances only when a page arrives and the server
 * reports that more follow.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

/**
 * 视频课程列表（旧版）：extra "free" 为 true 列免费课程，否则列全部视频课程；点一门课进播放页
 */
public class VideoMoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 下一次请求的页码，从 1 起；刷新时回到 1
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;

    boolean free;

    VideoAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_video_more;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        free = getIntent().getBooleanExtra("free", false);
        setBaseToolBarTitle(free ? "免费课程" : "视频课程");
        swipe_refresh.setOnRefreshListener(this);
        adapter = new VideoAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        adapter.setOnItemClickListener((a, view, position) ->
                PolyvParameterUtils.courseTo(activity, adapter.getItem(position).getTcId()));
        recycler.setDivider(10, 0);
        recycler.setAdapter(adapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Bumping the sequence makes every request still in flight from before this refresh stale.
        loadSeq++;
        getData();
    }

    private void getData() {
        final int seq = loadSeq;
        DataCallBack<BasePage<VideoNewInfo>> callBack = new DataCallBack<BasePage<VideoNewInfo>>() {
            @Override
            public void onSuccess(BasePage<VideoNewInfo> info) {
                // A stale answer also leaves the spinner and the load-more state untouched, since
                // the newer request will set them.
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                ArrayList<VideoNewInfo> datas = info.getDatas();
                if (page == 1) {
                    // The adapter receives its own copy of the first page, and later pages are
                    // appended to it.
                    adapter.setNewInstance(new ArrayList<>(datas));
                    if (datas.size() == 0) {
                        empty.showNoData();
                        // Passing true ends load-more with its end footer hidden when the list is
                        // empty.
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        return;
                    }
                    empty.hideNoData();
                } else {
                    adapter.addData(datas);
                }
                // For example, after page 1 arrives with a next page, page becomes 2 and the next
                // load-more requests page 2. On the last page, page stays put and load-more ends.
                if (info.isHasNextPage()) {
                    page++;
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                // A failed first page only completes the load-more state, while a failed later
                // page marks it failed. page is not advanced in either case, so a retry asks for
                // the same page.
                if (page == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        };
        if (free) {
            // Both lists use the fixed subject code, 0 for the second argument and a page size of
            // 15.
            presenter.loadFreeVideoList(Constant.SUBJECT_CODE, 0, page, 15, callBack);
        } else {
            presenter.loadVideoList(Constant.SUBJECT_CODE, 0, page, 15, callBack);
        }
    }

    class VideoAdapter extends BaseQuickAdapter<VideoNewInfo, BaseViewHolder> implements LoadMoreModule {

        public VideoAdapter() {
            super(R.layout.item_video_more);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoNewInfo data) {
            ImageView img = helper.getView(R.id.img);
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                img.setImageResource(R.drawable.loading_small_icon);
            } else {
                GlideTools.downloadImage(getContext(), data.getBannerUrl(), img, R.drawable.loading_small_icon);
            }
            helper.setText(R.id.title, data.getCourseName());
            // The description puts the duration text into the lesson count slot and the subscriber
            // count into the learners slot.
            helper.setText(R.id.desc, String.format("共%1$s课时 %2$s人已学", data.getDurationStr(), data.getSubscribeNum()));
            // A discount price of 0 shows the free label; otherwise the formatted discount price
            // follows the currency sign.
            helper.setText(R.id.price, data.getDiscountPrice() == 0 ? "免费" : "¥" + data.getDiscountPriceStr());
        }
    }
}
