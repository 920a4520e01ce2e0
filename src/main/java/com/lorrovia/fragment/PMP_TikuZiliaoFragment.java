/*
 * Shows a paged, pull-to-refresh list of articles, filtered by one of two column ids and sorted by
 * hot or recent, and opens an article's detail page on tap. select records the tab state, restyles
 * the four tab labels and shows the refresh spinner. onRefresh resets to page 1 and bumps loadSeq
 * before calling loadWenZhangList, and loadMore advances page before calling it. Each request
 * captures loadSeq, so only replies from the latest reload round update the list, spinner and
 * empty view, and page decides whether a reply replaces or appends.
 */
package com.lorrovia.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * Question-bank article list with hot and latest tabs, two column categories,
 * paging and pull-to-refresh.
 */
public class PMP_TikuZiliaoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener  {

    /**
     * Only 0 and 1 are handled by select; any other value leaves lanmuId and the column label
     * colours unchanged.
     */
    int position;//0:晶华;1:心得
    boolean hot;//热门
    /**
     * Empty until select runs with position 0 or 1; it is sent as the column filter of each
     * request.
     */
    String lanmuId = "";
    /**
     * One-based page number; onRefresh resets it to 1 and each loadMore raises it by one before
     * its request.
     */
    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;
    BaseRecycleLoadmoreAdapter<WenZhangInfo> normalAdapter;

    @BindView(R.id.remen)
    TextView remen;
    @BindView(R.id.zuixin)
    TextView zuixin;
    @BindView(R.id.jinghua)
    TextView jinghua;
    @BindView(R.id.xinde)
    TextView xinde;

    @Override
    public int getContentView() {
        return R.layout.frag_pmp_tiku_ziliao;
    }

    @Override
    public void onActivityCreated() {
        // Hot sort is the default, and lazyLoad later passes it to select together with position,
        // which starts at 0.
        hot = true;
        swipe_refresh.setOnRefreshListener(this);
        normalAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int viewType, View itemView) {
                return new ViewHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_pmp_tiku_ziliao;
            }
        };
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Raised before the request, so the reply handler sees a page above 1 and appends
                // instead of replacing.
                page++;
                loadWenZhangList();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View itemView, WenZhangInfo wenZhangInfo, int position, long itemId) {
                Jump.jumpWenZhangDetail(getContext(), wenZhangInfo.getId());
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    private void select(int position, boolean hot) {
        this.position = position;
        this.hot = hot;

        // Column 0 maps to id 182 and column 1 to id 183; the chosen label takes the main colour
        // and the other turns black.
        switch (position) {
            case 0://晶华
                lanmuId = "182";
                jinghua.setTextColor(getResources().getColor(R.color.main));
                xinde.setTextColor(getResources().getColor(com.baseframework.R.color.black_3));
                break;
            case 1://心得
                lanmuId = "183";
                xinde.setTextColor(getResources().getColor(R.color.main));
                jinghua.setTextColor(getResources().getColor(com.baseframework.R.color.black_3));
                break;
        }

        // The active sort label is selected and enlarged to 17 while the other drops to 12.
        remen.setSelected(hot);
        remen.setTextSize(hot ? 17 : 12);
        zuixin.setSelected(!hot);
        zuixin.setTextSize(hot ? 12 : 17);
        // Only shows the spinner; page and loadSeq are not changed here.
        swipe_refresh.setRefreshing(true);
    }

    void loadWenZhangList() {
        // Snapshot of the reload round this request belongs to, compared again when the reply
        // arrives.
        final int seq = loadSeq;
        presenter.loadWenZhangList(1, page, hot ? "Hot" : "Recent", lanmuId, new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> entity) {
                // A reload started after this request raised loadSeq, so this stale reply is
                // ignored rather than overwriting or appending to the newer list.
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                // On page 1 the list is replaced and the empty view shows when nothing came back;
                // on later pages entries are appended, and an empty reply marks the data as
                // drained instead of ready for another load.
                if (page == 1) {
                    if (entity.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                    normalAdapter.setLoadSuccess();
                    normalAdapter.setNewDatas(entity);
                } else {
                    empty.hideNoData();
                    normalAdapter.addDatas(entity);
                    if (entity.size() == 0) {
                        normalAdapter.setDataDrain();
                    } else {
                        normalAdapter.setLoadSuccess();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Stale errors are dropped too, so an old failure neither stops the newer spinner
                // nor shows a toast.
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Reapplies the current tab state, so the first showing uses column 0 and hot sort.
        select(position, hot);
    }

    @Override
    public void showLoading() {
        // The general loading indicator is suppressed on page 1, where the swipe spinner is used
        // instead.
        if (page != 1) {
            super.showLoading();
        }
    }

    @Override
    public void onRefresh() {
        // Page is reset before loadSeq is bumped, so both the request and its reply handler treat
        // this as a fresh first page.
        page = 1;
        loadSeq++;
        loadWenZhangList();
    }

    @OnClick({R.id.remen, R.id.zuixin, R.id.xinde, R.id.jinghua})
    public void OnClick(View view) {
        // Sort buttons keep the current column, and column buttons keep the current sort.
        switch (view.getId()) {
            case R.id.remen:
                select(position, true);
                break;
            case R.id.zuixin:
                select(position, false);
                break;
            case R.id.xinde:
                select(1, hot);
                break;
            case R.id.jinghua:
                select(0, hot);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo message) {
        // Either tag only turns the spinner on; page and loadSeq are left as they are.
        if (message.isTag("subject_refresh") || message.isTag("login_success")) {
            //刷新
            swipe_refresh.setRefreshing(true);
        }
    }
}
