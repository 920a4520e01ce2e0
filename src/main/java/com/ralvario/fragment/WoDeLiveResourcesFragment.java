/*
 * Shows the user's live-course resources as a paged list with pull-to-refresh and load-more, plus
 * an empty state with a button that leads on through Jump.jumpKeChengActivity. A refresh resets
 * page to 1, and both refresh and load-more go through loadWoDeLiveResourcesList. That method
 * sends page to the presenter and, on the reply, either replaces or appends the adapter's data.
 * The page field is shared by both paths: it names the next page to request and moves forward only
 * after a successful reply that reports another page. LiveAdapter binds each row, choosing which
 * actions to show from the item's view log and its train-plan flag.
 */
package com.ralvario.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ResourcesInfo;
import com.ralvario.info.UserViewLogInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class WoDeLiveResourcesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * no_tv and no_btn form the empty state; they are shown, and the list hidden, when the first
     * page comes back empty or fails.
     */
    @BindView(R.id.no_tv)
    View no_tv;
    @BindView(R.id.no_btn)
    View no_btn;
    /**
     * Next page to ask for. It starts at 1, is reset to 1 by onRefresh, and is raised only in
     * onSuccess when the reply reports a further page.
     */
    private int page = 1;
    private LiveAdapter adapter;

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        adapter = new LiveAdapter();
        // Load-more does not raise page itself; the last successful reply has already moved it to
        // the next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadWoDeLiveResourcesList();
            }
        });
        recycler.setDivider(20, 0);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.no_btn})
    public void OnClick(View view) {
        // Only the empty-state button is routed to this handler.
        if (view.getId() == R.id.no_btn) {//添加资源
            Jump.jumpKeChengActivity(getContext());
        }
    }


    @Override
    public void onRefresh() {
        // Resetting page before the request makes the reply replace the list. It also makes any
        // load-more reply still in flight for a later page fail the requestPage check and be
        // dropped.
        page = 1;
        loadWoDeLiveResourcesList();
    }

    /**
     * Implementing LoadMoreModule is what gives this adapter the load-more module returned by
     * getLoadMoreModule().
     */
    class LiveAdapter extends BaseQuickAdapter<ResourcesInfo, BaseViewHolder> implements LoadMoreModule {
        public LiveAdapter() {
            super(R.layout.item_wode_live_resources);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final ResourcesInfo productDetailInfo) {
            WordImgTextView title_tv = holder.getView(R.id.title);
            title_tv.setTitleFromHtml(productDetailInfo.getCourseName());
            TextView study = holder.getView(R.id.study);
            View xuexiView = holder.getView(R.id.xuexi);
            View catalogsView = holder.getView(R.id.catalogs);//目录
            View fudaoView = holder.getView(R.id.fudao);//辅导
            View yuyueView = holder.getView(R.id.yuyue);
            //到期时间
            if (TextUtils.isEmpty(productDetailInfo.getExpireTime())) {
                holder.setGone(R.id.time, true);
            } else {
                holder.setGone(R.id.time, false);
                holder.setText(R.id.time, "有效期至：" + productDetailInfo.getExpireTime());
            }
            catalogsView.setVisibility(View.VISIBLE);
            // The continue button appears only when there is a view log whose item id is nonzero
            // and which is not live; every other case shows the not-started text instead.
            if (productDetailInfo.getUserViewLog() == null || productDetailInfo.getUserViewLog().getCourseItemId() == 0 || productDetailInfo.getUserViewLog().isLive()) {
                study.setText("还未开始学习");
                xuexiView.setVisibility(View.GONE);
            } else {
                study.setText("观看至：" + productDetailInfo.getUserViewLog().getCourseItemName());
                xuexiView.setVisibility(View.VISIBLE);
            }
            // The tutoring and appointment buttons are shown or hidden together, depending only on
            // whether the item has a train plan.
            if (productDetailInfo.isHasTrainPlan()) {
                fudaoView.setVisibility(View.VISIBLE);
                yuyueView.setVisibility(View.VISIBLE);
            } else {
                fudaoView.setVisibility(View.GONE);
                yuyueView.setVisibility(View.GONE);
            }
            xuexiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserViewLogInfo userViewLogInfo = productDetailInfo.getUserViewLog();
                    // The null and zero-id check is repeated here, so a tap never jumps without a
                    // usable view log.
                    if (userViewLogInfo != null && userViewLogInfo.getCourseItemId() != 0) {
                        userViewLogInfo.jump(getContext(), productDetailInfo.getUserResExtType());
                    }
                }
            });
            // The catalog button is made visible on every bind. It passes the item's ids and ext
            // type, with 0 as the final argument.
            catalogsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // skuId productId courseId courseItemId
                    Jump.jumpLiveResourcesDetailsActivity(getContext(), productDetailInfo.getSkuId(), productDetailInfo.getProductId(), productDetailInfo.getCourseId(), productDetailInfo.getCourseItemId(), productDetailInfo.getUserResExtType(), 0);
                }
            });
            fudaoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page URL is the user-center base plus a path with the item's
                    // trainPlanClassifyId as the classifyId query parameter; for example, id 7
                    // ends the URL with fudao.do?classifyId=7.
                    Jump.jumpWebUrlActivity(getContext(), "预约辅导", Constant.BASE_UCENTER_URL() + "ucenter2/zhibo/fudao.do?classifyId=" + productDetailInfo.getTrainPlanClassifyId());
                }
            });
            yuyueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpWebUrlActivity(getContext(), "我的预约", Constant.BASE_UCENTER_URL() + "ucenter2/zhibo/myYuyue.do?classifyId=" + productDetailInfo.getTrainPlanClassifyId());

                }
            });
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_wode_video_live_resources;
    }

    private void loadWoDeLiveResourcesList() {
        // Records the page being requested so the callbacks can tell whether their reply is still
        // current.
        final int requestPage = page;
        presenter.loadWoDeLiveResourcesList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, page, new DataCallBack<BasePage<ResourcesInfo>>() {
            @Override
            public void onSuccess(BasePage<ResourcesInfo> basePage) {
                // Drops stale replies. For example, a load-more is sent with requestPage 3, then a
                // pull-to-refresh resets page to 1. When the page-3 reply arrives, 3 != 1, so it
                // is ignored instead of being appended to the new list.
                if (requestPage != page) return;
                ArrayList<ResourcesInfo> list_temp = basePage.getDatas();
                if (page == 1) {
                    // Wraps the reply in a new list, so the adapter holds its own list rather than
                    // the page object's.
                    adapter.setNewInstance(new ArrayList<>(list_temp));
                    // An empty first page ends load-more and switches to the empty state.
                    if (list_temp.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        no_btn.setVisibility(View.VISIBLE);
                        no_tv.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        no_btn.setVisibility(View.GONE);
                        no_tv.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                        // Keeps the adapter's own empty view off, because the fragment shows no_tv
                        // and no_btn itself.
                        adapter.setUseEmpty(false);
                        // For example, page 1 arrives with another page after it: page becomes 2
                        // and loadMoreComplete allows the next scroll to fetch page 2. Without a
                        // next page, loadMoreEnd stops further load-more calls.
                        if (basePage.isHasNextPage()) {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages are appended to what is already shown.
                    no_btn.setVisibility(View.GONE);
                    no_tv.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                    adapter.addData(list_temp);
                    adapter.setUseEmpty(false);
                    if (basePage.isHasNextPage()) {
                        page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                // The refresh indicator is cleared after either branch.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String errMsg) {
                if (requestPage != page) return;
                swipe_refresh.setRefreshing(false);
                adapter.setUseEmpty(false);
                // A failed first page clears the list and shows the empty state. A failed later
                // page marks load-more as failed and leaves page as it was, so the next load-more
                // asks for the same page again.
                if (page == 1) {
                    adapter.setNewInstance(null);
                    no_btn.setVisibility(View.VISIBLE);
                    no_tv.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                toast(errMsg);
            }
        });
    }
}
