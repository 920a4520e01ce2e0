/*
 * Shows a paged list of articles fetched with the "Hot" ordering and opens an article's detail
 * when it is tapped. A pull to refresh resets page to 1 and bumps loadSeq, and loadMore bumps
 * page; both then call loadWenZhangList. Its callbacks drop any reply whose captured seq no longer
 * matches loadSeq, so a slow old page cannot mix into a refreshed list. A reply for page 1
 * replaces the adapter data and toggles the empty view, and a reply for a later page either
 * appends its rows or marks the list drained.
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

import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 必读精粹：当前科目的精选（热门）文章列表，与 BiDuActivity 同一接口，不分栏目、按热度取。
 * 由 banner 关键词 "bidujingcui" 打开。
 */
public class BiDuJingCuiAcitivty extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in init and shared by the load callbacks, which replace, append or mark it drained.
     */
    BaseRecycleLoadmoreAdapter<WenZhangInfo> normalAdapter;
    /**
     * The page last requested; loadMore increments it before requesting, and a failed later page
     * steps it back.
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_bidu_jingcui;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        (normalAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int customType, View v) {
                return new ViewHolder(context, v);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_bidu_jingcui;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is incremented before the request, so onError has to undo it so that a
                // retry asks for the same page again.
                page++;
                loadWenZhangList();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View v, WenZhangInfo wenZhangInfo, int position, long id) {
                Jump.jumpWenZhangDetail(activity, wenZhangInfo.getId());
            }
        });
        recycler.setDivider(1, 0xFFEEEEEE);
        recycler.setAdapter(normalAdapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Example: page 3 is in flight with seq 0; refresh sets loadSeq to 1, so the page 3 reply
        // sees 0 != 1 and is dropped instead of being appended to the new page 1 list.
        loadSeq++;
        loadWenZhangList();
    }

    void loadWenZhangList() {
        // 精粹：不限栏目，按热度（"Hot"）取当前科目的文章
        final int seq = loadSeq;
        presenter.loadWenZhangList(1, page, "Hot", null, new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> wenZhangInfos) {
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                if (page == 1) {
                    if (wenZhangInfos == null || wenZhangInfos.size() == 0) {
                        // A null or empty first page shows the no-data view, and setNewDatas still
                        // receives that list.
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                    normalAdapter.setLoadSuccess();
                    normalAdapter.setNewDatas(wenZhangInfos);
                } else {
                    empty.hideNoData();
                    if (wenZhangInfos == null || wenZhangInfos.size() == 0) {
                        // An empty later page is how the end of the list is detected here, since
                        // this reply has no next-page flag.
                        normalAdapter.setDataDrain();
                    } else {
                        normalAdapter.addDatas(wenZhangInfos);
                        normalAdapter.setLoadSuccess();
                    }
                }
            }

            @Override
            public void onError(String errorcode, String msg) {
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                if (page == 1) {
                    // A failed first page shows the retry view and page stays at 1.
                    empty.showRetryData();
                    normalAdapter.setLoadSuccess();
                } else {
                    // 失败的页下次重试
                    page--;
                    normalAdapter.setLoadFailed();
                }
                // The server message is shown on every error that is not stale, for both the first
                // page and later pages.
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Binds one article row; it is reused across rows, so each branch in setContent sets
     * visibility explicitly.
     */
    class ViewHolder extends BaseViewHolder<WenZhangInfo> {
        ImageView img;
        WordImgTextView title;
        TextView state;
        TextView desc;
        TextView read;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            state = itemView.findViewById(R.id.state);
            desc = itemView.findViewById(R.id.desc);
            read = itemView.findViewById(R.id.read);
        }

        @Override
        public void setContent(WenZhangInfo wenZhangInfo, int position) {
            // 没有配图时只显示文字
            if (TextUtils.isEmpty(wenZhangInfo.getArtImg())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                showImage(img, wenZhangInfo.getArtImg(), R.drawable.loading_small_icon);
            }
            title.setHtmlFromString(wenZhangInfo.getArtTitle());
            // The tag view is hidden when there is no tag name, but tx still sets its text.
            state.setVisibility(TextUtils.isEmpty(wenZhangInfo.getTagName()) ? View.GONE : View.VISIBLE);
            tx(state, wenZhangInfo.getTagName());
            tx(desc, wenZhangInfo.getCreateTime());
            // The view count fills the first positional placeholder, so a count of 12 shows as the
            // read label followed by 12.
            tx(read, String.format("阅读 %1$s", wenZhangInfo.getViewNum()));
        }
    }
}
