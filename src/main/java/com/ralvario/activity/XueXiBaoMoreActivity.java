/*
 * Shows a paged, pull-to-refresh list of packages for Constant.SUBJECT_CODE. A refresh resets page
 * to 1 and bumps loadSeq before fetching, while the adapter's load-more fetches whatever page is
 * current. Each reply either replaces the list (page 1) or appends to it, advances page while more
 * pages exist, and sets the adapter's load state and the empty view. Tapping an item opens
 * Jump.jumpLearningPackageActivity with its tcId and subject code.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.GlideTools;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/*
 * 学习包更多列表
 * */
public class XueXiBaoMoreActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Next page to request. It starts at 1 and grows by one only after a successful reply that
     * reports a next page.
     */
    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    BaseRecycleLoadmoreAdapter<XueXiBaoInfo> normalAdapter;

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);

        normalAdapter = new BaseRecycleLoadmoreAdapter<XueXiBaoInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new XueXiHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_xuanke_package;
            }
        };
        // Load-more reuses getData with the current page and loadSeq, so it never resets either of
        // them.
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getData();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<XueXiBaoInfo>() {
            @Override
            public void onItemClick(View view, XueXiBaoInfo xueXiBaoInfo, int position, long childPosition) {
                Jump.jumpLearningPackageActivity(activity, xueXiBaoInfo.getTcId(), xueXiBaoInfo.getSubjectCode());
            }
        });
        recycler.setDivider(10, 0);
        recycler.setAdapter(normalAdapter);

        swipe_refresh.setRefreshing(true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xuexibao_more;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {

    }

    @Override
    public void onRefresh() {
        // Resetting page and incrementing loadSeq together means an older reply still in flight,
        // such as one for page 3, is discarded instead of appending to the fresh first page.
        page = 1;
        loadSeq++;
        getData();
    }

    private void getData() {
        // Captures the sequence at request time; both callbacks compare it with the current
        // loadSeq.
        final int seq = loadSeq;
        presenter.loadXueXiList(Constant.SUBJECT_CODE, 0, page, 15, new DataCallBack<BasePage<XueXiBaoInfo>>() {
            @Override
            public void onSuccess(BasePage<XueXiBaoInfo> info) {
                // A refresh started after this request, so applying this reply would mix old pages
                // into the new list.
                if (seq != loadSeq) return;
                ArrayList<XueXiBaoInfo> datas = info.getDatas();
                // page still holds the requested page here because it only advances below. Page 1
                // replaces the list and later pages append.
                if (page == 1) {
                    // An empty first page shows the no-data view and marks the load as successful
                    // rather than drained.
                    if (datas.size() == 0) {
                        empty.showNoData();
                        normalAdapter.setLoadSuccess();
                    } else {
                        empty.hideNoData();
                        normalAdapter.setNewDatas(datas);
                        // Example: page 1 with a next page sets page to 2, so the next load-more
                        // requests page 2. Without a next page, the adapter is set drained and
                        // page stays 1.
                        if (info.isHasNextPage()) {
                            page++;
                            normalAdapter.setLoadSuccess();
                        } else {
                            normalAdapter.setDataDrain();
                        }
                    }
                } else {
                    empty.hideNoData();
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
                // Errors from stale requests are ignored too, so they neither toast nor stop a
                // newer refresh's indicator.
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                empty.hideNoData();
                // The failed request did not advance page, so a retry asks for the same page. A
                // first-page failure calls setLoadSuccess, while a later page calls setLoadFailed.
                if (page == 1) {
                    normalAdapter.setLoadSuccess();
                } else {
                    normalAdapter.setLoadFailed();
                }
                toast(msg);
            }
        });
    }

    class XueXiHolder extends BaseViewHolder<XueXiBaoInfo> {
        @BindView(R.id.pkg_img)
        RoundImageView pkg_img;
        @BindView(R.id.pkg_shortcut)
        TextView pkg_shortcut;
        @BindView(R.id.pkg_title)
        WordImgTextView pkg_title;
        @BindView(R.id.pkg_price)
        TextView pkg_price;
        @BindView(R.id.pkg_oldPrice)
        TextView pkg_oldPrice;
        @BindView(R.id.pkg_number)
        TextView pkg_number;

        public XueXiHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(XueXiBaoInfo info, int position) {
            // With no banner URL, a text tile made of the subject name plus a fixed label takes
            // the image's place.
            if (TextUtils.isEmpty(info.getBannerUrl())) {
                pkg_shortcut.setText(info.getSubjectName() + "\n学习包");
                pkg_shortcut.setVisibility(View.VISIBLE);
                pkg_img.setVisibility(View.GONE);
            } else {
                pkg_img.setVisibility(View.VISIBLE);
                pkg_shortcut.setVisibility(View.GONE);
                GlideTools.downloadImage(mContext, info.getBannerUrl(), pkg_img, R.drawable.loading_small_icon);
            }
            pkg_title.setTitleFromHtml(info.getCourseName());
            pkg_number.setText(String.format("%1$s 人已关注", info.getSubscribeNum()));
            // Example: discount 0 and price 0 shows the free label with no old price. Discount 80
            // and price 100 shows getPriceStr as the old price and getDiscountPriceStr as the
            // price. Equal nonzero prices hide the old price.
            if (info.getDiscountPrice() == 0 && info.getPrice() == 0) {
                pkg_oldPrice.setVisibility(View.GONE);
                pkg_price.setText("免费");
            } else {
                if (info.getDiscountPrice() == info.getPrice()) {
                    pkg_oldPrice.setVisibility(View.GONE);
                } else {
                    pkg_oldPrice.setVisibility(View.VISIBLE);
                    pkg_oldPrice.setText("\uffe5 " + info.getPriceStr());
                }
                pkg_price.setText("\uffe5 " + info.getDiscountPriceStr());
            }
        }
    }
}
