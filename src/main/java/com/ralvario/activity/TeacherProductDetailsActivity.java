/*
 * Shows one teacher's profile above a paged list of their products, loaded fifteen per page
 * through the presenter. A pull to refresh resets to page one and bumps a sequence number, and the
 * adapter's load-more hook asks for whatever page is current. Each reply fills the header,
 * replaces or extends the list, and advances the page only when the server reports a next page.
 * Replies stamped with an older sequence are dropped, so a stale page cannot mix into a fresh
 * list. Live products and videos are drawn by separate item providers inside one adapter.
 */
package com.ralvario.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.provider.xuanke.LiveProvider;
import com.ralvario.provider.xuanke.VideoProvider;

import java.util.ArrayList;
import java.util.List;

public class TeacherProductDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.realName)
    TextView realName;
    @BindView(R.id.vNumber)
    TextView vNumber;
    @BindView(R.id.descp)
    TextView descp;
    @BindView(R.id.feature)
    TextView feature;
    /**
     * Read from the intent in init, 0 when the extra is absent.
     */
    private int teacherId;
    private int excludeId;
    /**
     * Next page to request, starting at 1; it is advanced only after a successful reply that
     * reports more pages, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    private int loadSeq = 0;
    private String classifyId;
    private ProductAdapter normalAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_teacher_product_details;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        teacherId = getIntent().getIntExtra("teacherId", 0);
        excludeId = getIntent().getIntExtra("excludeId", 0);
        classifyId = getIntent().getStringExtra("classifyId");

        normalAdapter = new ProductAdapter();
        // Scrolling to the end calls loadProduct with the current page, which the last successful
        // reply has already advanced.
        normalAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadProduct();
            }
        });
        recycler.setAdapter(normalAdapter);

        // Shows the refresh spinner; a reply or an error clears it.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void onRefresh() {
        // Page is reset before loadSeq is bumped and the request is sent, so the request below
        // asks for page 1 under the new sequence and its reply replaces the list.
        page = 1;
        loadSeq++;
        loadProduct();
    }

    private void loadProduct() {
        // Captured when the request is sent. For example, a load-more for page 3 is in flight with
        // seq 0 when the user pulls to refresh and loadSeq becomes 1; the page-3 reply is then
        // ignored instead of being appended to the new page-1 list or advancing page.
        final int seq = loadSeq;
        presenter.loadTeacherProductList(classifyId, teacherId, page, 15, new DataCallBacks<BasePage<ProductDetailInfo>, TeacherInfo>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> basePage, TeacherInfo teacherInfo) {
                if (seq != loadSeq) {
                    return;
                }
                // Without a teacher record, neither the header nor the list changes and only a
                // toast is shown.
                if (teacherInfo != null && teacherInfo.getTeacher() != null) {
                    TeacherDetailsInfo teacherDetailsInfo = teacherInfo.getTeacher();
                    GlideTools.downloadImage(activity, teacherDetailsInfo.getLittleHeadImg(), headImg, R.drawable.wode_head);
                    realName.setText(teacherDetailsInfo.getNickName());
                    descp.setText("教学经历：" + teacherDetailsInfo.getDescp());
                    feature.setText("教学特色：" + teacherDetailsInfo.getFeature());

                    vNumber.setText(String.valueOf(teacherInfo.getProductNum()));
                    ArrayList<ProductDetailInfo> supplyInfo = basePage.getDatas();
                    // The first page replaces the adapter's data with a copy of the returned list,
                    // while later pages are appended.
                    if (page == 1) {
                        normalAdapter.setNewInstance(new ArrayList<>(supplyInfo));
                        // An empty first page ends paging and shows the empty layout.
                        if (supplyInfo.size() == 0) {
                            normalAdapter.getLoadMoreModule().loadMoreEnd();
                            normalAdapter.setEmptyView(R.layout.view_empty);
                        } else {
                            normalAdapter.setUseEmpty(false);
                            // Example: page 1 with a next page sets page to 2 and re-enables
                            // load-more, so the next scroll to the end requests page 2.
                            if (basePage.isHasNextPage()) {
                                page++;
                                normalAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                normalAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    } else {
                        normalAdapter.addData(supplyInfo);
                        normalAdapter.setUseEmpty(false);
                        if (basePage.isHasNextPage()) {
                            page++;
                            normalAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            normalAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    swipe_refresh.setRefreshing(false);
                } else {
                    toast("不存在该老师");
                }
            }

            @Override
            public void onError(String s, String s1) {
                // Same stale-reply check as in onSuccess.
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                normalAdapter.setUseEmpty(false);
                // On page 1 the load-more state is only reset. On later pages loadMoreFail offers
                // a retry, and page still holds the failed page because it only advances on
                // success.
                if (page == 1) normalAdapter.getLoadMoreModule().loadMoreComplete();
                else normalAdapter.getLoadMoreModule().loadMoreFail();
                toast(s1);
            }
        });
    }

    /**
     * One adapter that picks a provider per row by item type and gets load-more support through
     * LoadMoreModule.
     */
    class ProductAdapter extends BaseProviderMultiAdapter<BaseExpandNode> implements LoadMoreModule {
        public ProductAdapter() {
            addItemProvider(new LiveProvider());
            addItemProvider(new VideoProvider());
        }

        @Override
        protected int getItemType(@NonNull List<? extends BaseExpandNode> data, int position) {
            // Rows are cast to ProductDetailInfo. Live items map to type 0 and all others to 1,
            // and these must match the item types that LiveProvider and VideoProvider declare.
            ProductDetailInfo productDetailInfo = (ProductDetailInfo) data.get(position);
            if (!productDetailInfo.isLive()) return 1;
            return 0;
        }
    }
}
