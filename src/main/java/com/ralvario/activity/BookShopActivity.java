/*
 * Lists books page by page, 15 per request, and opens a book's detail when it is tapped. Unlike
 * the article list, page only advances after a successful reply that reports a next page, so
 * loadMore and a failed load both just request the current page again. onRefresh resets page and
 * bumps loadSeq, and getData captures loadSeq so that its callbacks ignore replies sent before the
 * latest refresh. A reply for page 1 replaces the list and toggles the empty view, and a reply for
 * a later page appends to it.
 */
package com.ralvario.activity;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ShopBookInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 图书商城：当前科目的图书列表（每页 15 本），点击进入图书详情 BookShopDetailActivity。
 * 由 banner 关键词 "tushushangcheng" 打开。
 */
public class BookShopActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 下一次要请求的页，从 1 开始；只有成功且还有下一页时才前进。
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;
    /**
     * Built in init; the getData callbacks replace or append rows and set its load-more state.
     */
    BaseRecycleLoadmoreAdapter<ShopBookInfo> normalAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_book_shop;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        (normalAdapter = new BaseRecycleLoadmoreAdapter<ShopBookInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new BookHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_book_shop;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is not changed here, because it already points at the next page after the
                // last success.
                getData();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<ShopBookInfo>() {
            @Override
            public void onItemClick(View view, ShopBookInfo info, int position, long childPosition) {
                Jump.jumpBookShopDetailActivity(activity, info.getId());
            }
        });
        recycler.setDivider(1, 0xFFEEEEEE);
        recycler.setAdapter(normalAdapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Invalidates any load-more still in flight: page 2 requested with seq 0 is dropped once
        // refresh sets loadSeq to 1.
        loadSeq++;
        getData();
    }

    private void getData() {
        final int seq = loadSeq;
        // The second argument is the page size of 15.
        presenter.loadShopBookList(page, 15, new DataCallBack<BasePage<ShopBookInfo>>() {
            @Override
            public void onSuccess(BasePage<ShopBookInfo> info) {
                if (seq != loadSeq) return;
                ArrayList<ShopBookInfo> datas = info.getDatas();
                // Decided by the page value before it is advanced below, so the first reply after
                // a refresh replaces the rows.
                if (page == 1) {
                    normalAdapter.setNewDatas(datas);
                    if (datas.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                } else {
                    empty.hideNoData();
                    normalAdapter.addDatas(datas);
                }
                // Example: page 1 with hasNextPage true moves page to 2 for the next loadMore;
                // false leaves page as it is and marks the list drained.
                if (info.isHasNextPage()) {
                    page++;
                    normalAdapter.setLoadSuccess();
                } else {
                    normalAdapter.setDataDrain();
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                // A failed first page shows the retry view; a failed later page leaves page
                // unchanged, so the next loadMore retries the same page.
                if (page == 1) {
                    empty.showRetryData();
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

    class BookHolder extends BaseViewHolder<ShopBookInfo> {
        ImageView img;
        TextView name;
        TextView desc;
        TextView price;
        TextView oldPrice;

        public BookHolder(Context context, View itemView) {
            super(context, itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            desc = itemView.findViewById(R.id.desc);
            price = itemView.findViewById(R.id.price);
            oldPrice = itemView.findViewById(R.id.oldPrice);
            // The strike-through is set once per holder, because the holder's views are reused for
            // every row.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        @Override
        public void setContent(ShopBookInfo info, int position) {
            // Uses logoOne and falls back to logo when logoOne is empty.
            showImage(img, TextUtils.isEmpty(info.getLogoOne()) ? info.getLogo() : info.getLogoOne(), R.drawable.loading_small_icon);
            tx(name, info.getName());
            tx(desc, info.getSubjectName());
            tx(price, "\uffe5 " + info.getDiscountPrice2Yuan());
            // 原价与现价相同时不显示原价
            if (info.getPrice() == info.getDiscountPrice()) {
                // The comparison uses the raw price fields, while the text that is shown comes
                // from the 2Yuan converted values.
                oldPrice.setVisibility(View.GONE);
            } else {
                oldPrice.setVisibility(View.VISIBLE);
                tx(oldPrice, "\uffe5 " + info.getPrice2Yuan());
            }
        }
    }
}
