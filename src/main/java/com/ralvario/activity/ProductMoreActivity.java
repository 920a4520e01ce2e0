/*
 * Shows one kind of product list, chosen by the type and free intent extras, fifteen items per
 * request. init sets the title from the same extras and wires load-more to loadData. onRefresh
 * resets page and bumps loadSeq. loadData builds one callback and sends it to one of four
 * presenter calls, picked by type and free. The callback drops replies from before the latest
 * refresh, replaces or appends rows, and advances page only when the reply says another page
 * exists.
 */
package com.ralvario.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvario.R;
import com.ralvario.adapter.XuanKeProductAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 课程更多（新版商品列表）：Jump.jumpProductMoreActivity 传 type 和 free。
 * type 0 视频课程（free 为 true 时只列免费视频），1 直播课程，2 学习包；每页 15 条，下拉刷新、上拉加载。
 */
public class ProductMoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 下一次要请求的页，从 1 开始；只有成功且还有下一页时才前进。
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;
    int type;
    boolean free;
    XuanKeProductAdapter normalAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_product_more;
    }

    @Override
    public void init() {
        // Any type other than 1 or 2, including a missing extra, falls to the video branch both
        // here and in loadData.
        type = getIntent().getIntExtra("type", 0);
        free = getIntent().getBooleanExtra("free", false);
        switch (type) {
            case 1:
                setBaseToolBarTitle("直播课程");
                break;
            case 2:
                setBaseToolBarTitle("学习包");
                break;
            default:
                setBaseToolBarTitle(free ? "免费课程" : "视频课程");
                break;
        }
        swipe_refresh.setOnRefreshListener(this);
        normalAdapter = new XuanKeProductAdapter();
        normalAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        recycler.setAdapter(normalAdapter);
        recycler.setDivider(20, 0);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Together these restart paging at page 1 and make any callback still pending for an older
        // page ignore itself.
        page = 1;
        loadSeq++;
        loadData();
    }

    void loadData() {
        final int seq = loadSeq;
        DataCallBack<BasePage<ProductDetailInfo>> callBack = new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> data) {
                if (seq != loadSeq) return;
                ArrayList<ProductDetailInfo> datas = data.getDatas();
                if (page == 1) {
                    // Copied into a new list of BaseExpandNode because the adapter is typed on
                    // that base class; the adapter gets the copy, not the reply's list.
                    normalAdapter.setNewInstance(new ArrayList<BaseExpandNode>(datas));
                    if (datas.size() == 0) {
                        // An empty first page ends load-more at once and shows the empty layout.
                        normalAdapter.getLoadMoreModule().loadMoreEnd();
                        normalAdapter.setEmptyView(R.layout.view_empty);
                    } else {
                        normalAdapter.setUseEmpty(false);
                        if (data.isHasNextPage()) {
                            // Example: page 1 returns 15 items with hasNextPage true, so page
                            // becomes 2 and the footer waits for the next scroll. On the last page
                            // the footer is ended instead and page stays where it is.
                            page++;
                            normalAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            normalAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    normalAdapter.addData(datas);
                    normalAdapter.setUseEmpty(false);
                    if (data.isHasNextPage()) {
                        page++;
                        normalAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        normalAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String msg) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                // An error leaves page unchanged, so a retry asks for the same page. On page 1 the
                // footer is only reset; on later pages it is marked failed.
                normalAdapter.setUseEmpty(false);
                if (page == 1) {
                    normalAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    normalAdapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        };
        switch (type) {
            case 1:
                presenter.loadProductLiveList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, 0, page, 15, callBack);
                break;
            case 2:
                presenter.loadProductPkgList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, 0, page, 15, callBack);
                break;
            default:
                // Only the video branch reads free, and the free-video call takes no numeric
                // argument between the classify id and page.
                if (free) {
                    presenter.loadFreeVideoProductList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, page, 15, callBack);
                } else {
                    presenter.loadProductVideoList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, 0, page, 15, callBack);
                }
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
