/*
 * Shows the user's video course resources as a paged list with pull-to-refresh and load-more. When
 * nothing comes back, it shows a placeholder text and a button that opens the course list instead.
 * Refresh and load-more both go through loadWoDeVideoResourcesList, and onRefresh first resets
 * page to 1. The loader's callback either replaces or extends the adapter data, and it advances
 * page only when the server reports another page. The nested adapter binds each row and chooses
 * between a start-study action and a continue-study action.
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

public class WoDeVideoResourcesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.no_tv)
    View no_tv;
    @BindView(R.id.no_btn)
    View no_btn;

    private VideoAdapter adapter;

    /**
     * Next page to request, where 1 means the reply replaces the list instead of appending to it.
     * It rises only after a successful reply that reports another page, so a failed load-more asks
     * for the same page again.
     */
    private int page = 1;

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        adapter = new VideoAdapter(R.layout.item_wode_video_resources);
        // Load-more uses the same loader as refresh and requests whatever page currently holds, so
        // the list grows one page at a time.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadWoDeVideoResourcesList();
            }
        });
        recycler.setDivider(20, 0);
        recycler.setAdapter(adapter);

        // Starts the first page load as soon as the adapter and listeners are in place.
        onRefresh();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad) {
            swipe_refresh.setRefreshing(true);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @OnClick({R.id.no_btn})
    public void OnClick(View v) {
        if (v.getId() == R.id.no_btn) {
            //跳转到课程列表
            Jump.jumpKeChengActivity(getContext());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_wode_video_live_resources;
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the next reply replace the list, and the page check in the callback
        // then drops replies still in flight for older pages.
        page = 1;
        loadWoDeVideoResourcesList();
    }

    private void loadWoDeVideoResourcesList() {
        // Captures the page this request is for, so the reply can be matched against page when it
        // arrives.
        final int requestPage = page;
        presenter.loadWoDeVideoResourcesList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, page, new DataCallBack<BasePage<ResourcesInfo>>() {
            @Override
            public void onSuccess(BasePage<ResourcesInfo> servicesInfo) {
                // Drops stale replies. For example, a load-more for page 3 is sent, then the user
                // refreshes so page becomes 1. The page-3 reply sees 3 != 1 and is ignored instead
                // of being appended to the new list.
                if (requestPage != page) return;
                ArrayList<ResourcesInfo> datas = servicesInfo.getDatas();
                if (page == 1) {
                    // The first page replaces the adapter data with a fresh copy of the returned
                    // list.
                    adapter.setNewInstance(new ArrayList<>(datas));
                    // An empty first page ends load-more and swaps the list for the placeholder
                    // text and the course-list button.
                    if (datas.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        no_btn.setVisibility(View.VISIBLE);
                        no_tv.setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        no_btn.setVisibility(View.GONE);
                        no_tv.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                        // Turns off the adapter's own empty view while rows are shown.
                        adapter.setUseEmpty(false);
                        // Page moves on only when more data exists. For example, page 1 with
                        // hasNextPage true leaves page at 2 for the next load-more; otherwise
                        // load-more is ended and page stays put.
                        if (servicesInfo.isHasNextPage()) {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages append to the existing rows and make the list visible again in
                    // case an earlier empty reply hid it.
                    no_btn.setVisibility(View.GONE);
                    no_tv.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                    adapter.addData(datas);
                    adapter.setUseEmpty(false);
                    if (servicesInfo.isHasNextPage()) {
                        page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                // Both branches stop the refresh spinner only after the reply has been applied.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                // Same stale-reply check as in onSuccess.
                if (requestPage != page) return;
                swipe_refresh.setRefreshing(false);
                adapter.setUseEmpty(false);
                // A failed first page clears the rows and shows the placeholder. A failed later
                // page marks the load-more footer as failed, and because page was not advanced,
                // the same page is requested again.
                if (page == 1) {
                    adapter.setNewInstance(null);
                    no_btn.setVisibility(View.VISIBLE);
                    no_tv.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        });
    }


    /**
     * Row adapter for ResourcesInfo items; implementing LoadMoreModule gives it the load-more
     * module the fragment drives.
     */
    class VideoAdapter extends BaseQuickAdapter<ResourcesInfo, BaseViewHolder> implements LoadMoreModule {
        public VideoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ResourcesInfo productDetailInfo) {
            WordImgTextView title = holder.getView(R.id.title);
            title.setTitleFromHtml(productDetailInfo.getCourseName());
            TextView study = holder.getView(R.id.study);
            TextView xuexi = holder.getView(R.id.xuexi);

            // A row counts as not started when it has no view log, its course item id is 0, or the
            // log reports isLive. All three cases get the start-study action, which opens the
            // resource details screen with the item's sku, product, course, course item ids and
            // ext type.
            if (productDetailInfo.getUserViewLog() == null || productDetailInfo.getUserViewLog().getCourseItemId() == 0 || productDetailInfo.getUserViewLog().isLive()) {
                //未开始学习 跳转到视频资源讲解页
                study.setText("还未开始学习");
                xuexi.setText("开始学习");
                xuexi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //开始学习
                        Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), productDetailInfo.getSkuId(), productDetailInfo.getProductId(), productDetailInfo.getCourseId(), productDetailInfo.getCourseItemId(), productDetailInfo.getUserResExtType());
                    }
                });

            } else {
                //继续学习 跳转到看到的那一节
                study.setText("观看至：" + productDetailInfo.getUserViewLog().getCourseItemName());
                // Otherwise the label names the last watched course item, and the button resumes
                // from the view log.
                xuexi.setText("继续学习");
                xuexi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //继续学习
                        UserViewLogInfo userViewLog = productDetailInfo.getUserViewLog();
                        // The log is read from the item again at click time, and a missing log or
                        // a zero item id makes the tap do nothing.
                        if (userViewLog == null || userViewLog.getCourseItemId() == 0) return;
                        userViewLog.jump(getContext(), productDetailInfo.getUserResExtType());
                    }
                });
            }
            // The expiry line is hidden when the item has no expire time, so rows without one show
            // no empty label.
            if (TextUtils.isEmpty(productDetailInfo.getExpireTime())) {
                holder.setVisible(R.id.time, false);
            } else {
                holder.setVisible(R.id.time, true);
                holder.setText(R.id.time, "有效期至：" + productDetailInfo.getExpireTime());
            }
        }
    }

}
