/*
 * Shows a paged list of product videos for one tag, 15 per request, with pull-to-refresh and
 * load-more. Both gestures go through one loader. A refresh resets the page counter to 1 and bumps
 * the sequence number, so replies to older requests are ignored. A reply for page 1 replaces the
 * list and a later page appends to it; the counter advances only when the server reports another
 * page, and the refresh spinner is then cleared.
 */
package com.ralvario.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.provider.videotag.VideoProvider;

import java.util.ArrayList;
import java.util.List;

public class ProductTagActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
     /**
      * Number of the page the next request asks for; it rises only after a successful reply that
      * reports a next page.
      */
     int page=1;
     // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
     int loadSeq=0;
     VideoAdapter videoAdapter;
     /**
      * Read from the launching intent and passed to the request as the tag filter.
      */
     String skuTagType;
     String name;
    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        skuTagType=getIntent().getStringExtra("skuTagType");
setBaseToolBarTitle(name=getIntent().getStringExtra("name"));

        videoAdapter = new VideoAdapter();
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPriductTagVideo();
            }
        });

        recycler.setAdapter(videoAdapter);
        recycler.setDivider(20, 0);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page=1;
        loadSeq++;
        loadPriductTagVideo();
    }
void loadPriductTagVideo(){
        // Captured at send time; both callbacks compare it with the current value before touching
        // the list.
        final int seq=loadSeq;
        presenter.loadProductTagVideo(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, skuTagType,page,15, new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> basePage) {
                if (seq!=loadSeq) return;
                ArrayList<ProductDetailInfo> list= basePage.getDatas();
                    // With page at 1 the adapter data is replaced. Example: a first reply of 15
                    // items with a next page sets page to 2 and keeps load-more active.
                    if (page==1){
                        videoAdapter.setNewInstance(new ArrayList<BaseNode>(list));
                        // An empty first page ends load-more and shows the empty layout instead of
                        // a footer.
                        if (list.size()==0){
                            videoAdapter.getLoadMoreModule().loadMoreEnd(); //加载更多item布局
                            videoAdapter.setEmptyView(R.layout.view_empty);
                        }else {
                            videoAdapter.setUseEmpty(false);
                            if (basePage.isHasNextPage()){
                                page++;
                                videoAdapter.getLoadMoreModule().loadMoreComplete();
                            }else {
                                videoAdapter.getLoadMoreModule().loadMoreEnd(); //加载更多item布局
                            }
                        }


                    }else {
                        // Later pages are appended, so earlier items stay in place.
                        videoAdapter.addData(list);
                        videoAdapter.setUseEmpty(false);
                        if (basePage.isHasNextPage()){
                            page++;
                            videoAdapter.getLoadMoreModule().loadMoreComplete();
                        }else {
                            videoAdapter.getLoadMoreModule().loadMoreEnd(); //加载更多item布局
                        }

                    }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                // If a newer refresh has started since this request was sent, the callback exits
                // before touching the spinner or footer.
                if (seq!=loadSeq) return;
                swipe_refresh.setRefreshing(false);
                videoAdapter.setUseEmpty(false);
                // The page is not advanced on error, so a retry requests the same page; only a
                // failed later page marks the load-more footer as failed.
                if (page==1){
                    videoAdapter.getLoadMoreModule().loadMoreComplete();
                }else {
                    videoAdapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        });

}
    @Override
    public int getContentView() {
        return R.layout.activity_product_tag;
    }
    @Override
    public void onEventBusMain(EvenBusInfo even) {}
    /**
     * Every position reports type 2, so all items are drawn by the one VideoProvider registered
     * under that type, spanning the full width.
     */
    class VideoAdapter extends BaseNodeAdapter implements LoadMoreModule {
        public VideoAdapter() {
            addFullSpanNodeProvider(new VideoProvider(2));
        }

        @Override
        protected int getItemType(List<? extends BaseNode> data, int position) {
            return 2;
        }
    }
}
