/*
 * Pages through the current subject's articles, filtered by the selected column tab. onRefresh
 * fetches the tabs: with no tabs it loads all articles at once, and with tabs it fills the tab
 * layout and leaves loading to the tab-selection listener. The tab listener, the load-more
 * listener and loadWenZhangList share page, lanmuId and loadSeq. Every reload from page 1
 * increments loadSeq, so a callback can tell whether it belongs to the latest reload.
 */
package com.norviren.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.TabInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 软考版"考试头条"：当前科目的文章栏目（cms/article/loadLanMuByCode.do）做页签，
 * 下面是选中栏目的最新文章，上拉加载下一页，点文章看详情。
 */
public class RK_HomeTouTiaoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    BaseTabLayout<TabInfo> tabLayout;
    BaseRecycleLoadmoreAdapter<WenZhangInfo> adapter;
    // 选中栏目的 id，没有栏目时为 null（取全部）
    String lanmuId;
    /**
     * Counts from 1. Load-more raises it before sending, and a failed request moves it back.
     */
    int page = 1;
    // 每次从第 1 页重新加载时递增，用于丢弃之前发出的分页请求的回调
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.frag_rk_toutiao;
    }

    @Override
    public void onActivityCreated() {
        tabLayout = rootView.findViewById(R.id.tablayout);
        tabLayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener<TabInfo>() {
            @Override
            public void onTabSelected(TabInfo info, int position) {
                lanmuId = info.getId();
                page = 1;
                loadSeq++;
                loadWenZhangList();
            }
        });
        swipe_refresh.setOnRefreshListener(this);
        adapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_rk_toutiao;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }
        };
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is raised before the request, so loadWenZhangList and its callbacks
                // read the new value.
                page++;
                loadWenZhangList();
            }
        });
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo info, int position, long id) {
                Jump.jumpWenZhangDetail(getContext(), info.getId());
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    /**
     * 重取栏目；有栏目时选中第一个会加载文章，没有栏目时直接取全部文章
     */
    @Override
    public void onRefresh() {
        presenter.loadTabs(new DataCallBack<ArrayList<TabInfo>>() {
            @Override
            public void onSuccess(ArrayList<TabInfo> datas) {
                // Tabs are cleared and paging is reset before either branch, so both start from
                // page 1 and pending article replies become stale.
                tabLayout.removeAllTabs();
                page = 1;
                loadSeq++;
                if (datas == null || datas.size() == 0) {
                    tabLayout.setVisibility(View.GONE);
                    lanmuId = null;
                    loadWenZhangList();
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                    tabLayout.setDatas(datas);
                    for (int i = 0; i < datas.size(); i++) {
                        // Tabs are added in list order, so a tab's position matches its index in
                        // the datas set just above.
                        tabLayout.addCustomTab(datas.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                toast(message);
                // A tab failure leaves the current article list and tabs untouched.
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    void loadWenZhangList() {
        // Captures the sequence at send time. A reply whose seq no longer equals loadSeq is
        // ignored completely, including the refresh indicator.
        final int seq = loadSeq;
        // page and lanmuId are read when the request is sent, so a reset must happen before this
        // call.
        presenter.loadWenZhangList(Constant.SUBJECT_CODE, 1, page, 15, "Recent", lanmuId, new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> list) {
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                // page is read again when the reply arrives. Page 1 replaces the list and updates
                // the empty view; later pages append to it.
                if (page == 1) {
                    if (list.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                    adapter.setLoadSuccess();
                    adapter.setNewDatas(list);
                } else {
                    adapter.addDatas(list);
                    // An empty later page marks the data drained; a page with items restores the
                    // normal load-more state.
                    if (list.size() == 0) {
                        adapter.setDataDrain();
                    } else {
                        adapter.setLoadSuccess();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                if (seq != loadSeq) {
                    return;
                }
                toast(message);
                swipe_refresh.setRefreshing(false);
                // Rolling back keeps the next load-more on the same number. For example, if page 4
                // fails, page returns to 3 and a retry asks for 4 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                adapter.setLoadFailed();
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Showing the refresh indicator runs onRefresh, which refetches the tabs for the new
        // subject.
        if (info.isTag("subject_refresh")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * Binds one article row: image, title, optional tag label, creation time and view count.
     */
    class ViewHolder extends BaseViewHolder<WenZhangInfo> {
        ImageView img;
        TextView title;
        TextView state;
        TextView desc;
        TextView read;

        public ViewHolder(Context context, View view) {
            super(context, view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            state = view.findViewById(R.id.state);
            desc = view.findViewById(R.id.desc);
            read = view.findViewById(R.id.read);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img, info.getArtImg(), R.drawable.loading_small_icon);
            tx(title, info.getArtTitle());
            // The tag label is hidden when the article has no tag name.
            state.setVisibility(TextUtils.isEmpty(info.getTagName()) ? View.GONE : View.VISIBLE);
            tx(state, info.getTagName());
            tx(desc, info.getCreateTime());
            tx(read, String.format("阅读 %1$s", info.getViewNum()));
        }
    }
}
