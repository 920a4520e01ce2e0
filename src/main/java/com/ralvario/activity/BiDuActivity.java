/*
 * Lists articles for one of three columns in a pull-to-refresh list that loads more pages on
 * demand. Selecting a tab stores that column's id and turns on the refresh indicator. The refresh
 * handler resets to page 1 and loads, while the adapter's load-more advances the page and loads
 * the next one. Each request captures a sequence number, so replies to requests made before the
 * latest refresh are ignored. Tapping an article opens its detail screen by article id.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.RoundImageView;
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

public class BiDuActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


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
                return R.layout.item_wenzhang;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is raised before loading, and the request captures the current loadSeq.
                // If a pull-to-refresh follows, say with page 2 in flight, loadSeq goes from 0 to
                // 1 and the page 2 reply is dropped.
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
        recycler.setAdapter(normalAdapter);

        tabLayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener<String>() {
            @Override
            public void onTabSelected(String s, int pos) {
                // The tab's data string becomes the column id sent with the next request, for
                // example "46" for the first entry.
                lanmuId = s;
                swipe_refresh.setRefreshing(true);
            }
        });
        // Column ids are added in the same order as the three tab labels below.
        ArrayList<String> datas = new ArrayList<>();
        datas.add("46");
        datas.add("48");
        datas.add("130");
        tabLayout.setDatas(datas);
        tabLayout.addCustomTab("考试报名");
        tabLayout.addCustomTab("考试大纲");
        tabLayout.addCustomTab("准考证");
    }

    /**
     * Null until a tab is selected.
     */
    String lanmuId;
    BaseRecycleLoadmoreAdapter<WenZhangInfo> normalAdapter;
    /**
     * 1-based. Page 1 replaces the list, and any higher page appends to it.
     */
    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    @Override
    public void onRefresh() {
        page = 1;
        loadSeq++;
        loadWenZhangList();
    }

    void loadWenZhangList() {
        // Captured now, so the callback can tell whether a refresh happened while this request was
        // out.
        final int seq = loadSeq;
        // The first argument 1 and "Recent" are passed unchanged on every request; only the page
        // and column vary.
        presenter.loadWenZhangList(1, page, "Recent", lanmuId, new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> wenZhangInfos) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                // Decided by the page value when the reply arrives. A first page with no items
                // shows the empty view, and any other first page hides it before replacing the
                // data.
                if (page == 1) {
                    if (wenZhangInfos.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                    normalAdapter.setLoadSuccess();
                    normalAdapter.setNewDatas(wenZhangInfos);

                } else {
                    empty.hideNoData();
                    normalAdapter.addDatas(wenZhangInfos);
                    // An empty later page marks the list as drained. A non-empty one re-enables
                    // loading more.
                    if (wenZhangInfos.size() == 0) {
                        normalAdapter.setDataDrain();
                    } else {
                        normalAdapter.setLoadSuccess();
                    }
                }
            }

            @Override
            public void onError(String errorcode, String msg) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });
    }

    @Override
    public void showLoading() {
        // On page 1 the swipe indicator is the only progress shown; later pages use the base
        // loading display.
        if (page != 1) {
            super.showLoading();
        }
    }

    class ViewHolder extends BaseViewHolder<WenZhangInfo> {

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.read)
        TextView read;

        @Override
        public void setContent(WenZhangInfo wenZhangInfo, int position) {
            // A placeholder drawable is passed for the image while it loads.
            showImage(img, wenZhangInfo.getArtImg(), R.drawable.loading_small_icon);
            title.setHtmlFromString(wenZhangInfo.getArtTitle());
            // The tag view is hidden when the tag is null or empty, and shown otherwise.
            if (TextUtils.isEmpty(wenZhangInfo.getTagName())) {
                state.setVisibility(View.GONE);
            } else {
                state.setVisibility(View.VISIBLE);
            }
            tx(state, wenZhangInfo.getTagName());
            tx(desc, wenZhangInfo.getCreateTime());
            // Formats the view count after a fixed prefix, so a count of 120 reads "阅读 120".
            tx(read, String.format("阅读 %1$s", wenZhangInfo.getViewNum()));
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_bidu;
    }


    /**
     * Filled by the generated binding for this activity.
     */
    @BindView(R.id.tablayout)
    BaseTabLayout<String> tabLayout;

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
