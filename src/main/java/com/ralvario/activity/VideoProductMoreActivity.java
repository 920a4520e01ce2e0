/*
 * Lists video products page by page, 15 per request, using the free-video list or the general
 * video list as the "free" intent extra says. Pull-to-refresh resets the page to 1 and raises
 * loadSeq, while the adapter's load-more callback calls onRefresh with the current page. The
 * shared callback replaces the list for page 1 or appends to it for later pages. It advances the
 * page only when the server reports another one and sets the load-more and empty states.
 * swipe_refresh, recycler and presenter are inherited from BaseActivity.
 */
package com.ralvario.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.provider.xuanke.VideoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频 更多
 */
public class VideoProductMoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Next page to request, counting from 1. It rises only after a successful page that has a next
     * page, so a failed load-more asks for the same page again.
     */
    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;


    DataAdapter normalAdapter;

    /**
     * Set once in init from the intent, false when the extra is absent.
     */
    boolean free;

    @Override
    public void init() {
        free = getIntent().getBooleanExtra("free", false);
        // page and loadSeq change before the request goes out, so an older reply still in flight
        // is dropped and the new reply takes the page-1 path.
        swipe_refresh.setOnRefreshListener(() -> {
            page = 1;
            loadSeq++;
            onRefresh();
        });
        normalAdapter = new DataAdapter();
        normalAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRefresh);
        recycler.setAdapter(normalAdapter);
        swipe_refresh.setRefreshing(true);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_product_more;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public void onRefresh() {
        // The sequence is captured when the request is sent. For example, a page-3 load-more sent
        // with seq 0 that returns after a pull-refresh raised loadSeq to 1 is ignored.
        final int seq = loadSeq;
        DataCallBack<BasePage<ProductDetailInfo>> callBack = new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> data) {
                if (seq != loadSeq) {
                    return;
                }
                ArrayList<ProductDetailInfo> datas = data.getDatas();
                // Page 1 replaces the list with a copy of the reply. An empty first page ends
                // load-more and shows the empty layout.
                if (page == 1) {
                    normalAdapter.setNewInstance(new ArrayList<>(datas));
                    if (datas.size() == 0) {
                        normalAdapter.getLoadMoreModule().loadMoreEnd();
                        normalAdapter.setEmptyView(R.layout.view_empty);
                    } else {
                        normalAdapter.setUseEmpty(false);
                        if (data.isHasNextPage()) {
                            page++;
                            normalAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            normalAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages append without touching earlier rows.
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
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                normalAdapter.setUseEmpty(false);
                // On a first-page error, load-more is only reset; a later-page error marks
                // load-more as failed.
                if (page == 1) {
                    normalAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    normalAdapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        };
        // Both requests use the same subject ids, the current page and a size of 15, and share one
        // callback.
        if (free) {
            presenter.loadFreeVideoProductList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, page, 15, callBack);
        } else {
            presenter.loadProductVideoList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, 0, page, 15, callBack);
        }
    }

    /**
     * Every item reports type 1, so the single VideoProvider draws all rows. Implementing
     * LoadMoreModule is what makes getLoadMoreModule usable in this activity.
     */
    class DataAdapter extends BaseProviderMultiAdapter<BaseExpandNode> implements LoadMoreModule {
        public DataAdapter() {
            super();
            addItemProvider(new VideoProvider());
        }

        @Override
        protected int getItemType(List<? extends BaseExpandNode> list, int i) {
            return 1;
        }
    }
}
