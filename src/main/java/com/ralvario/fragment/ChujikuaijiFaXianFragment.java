/*
 * Shows a paged article list under a header made of a day count, up to two banner shortcuts,
 * category tabs and the remen/zuixin toggles, with pull-to-refresh reloading the header parts.
 * onRefresh requests the day count, banners and tabs. A tab pick or a toggle click goes through
 * select, which resets page to 1 and calls loadWenZhangList; load-more increments page and calls
 * it again. The shared fields hot, lanmuId and page decide what each list request asks for. Each
 * successful list response is compared with a snapshot of those fields, and a response from an
 * outdated request is dropped.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.banner.BannerInterface;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.TabInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 初级会计--发现
 */
public class ChujikuaijiFaXianFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.time_view)
    View time_view;
    @BindView(R.id.banner_view)
    View banner_view;
    @BindView(R.id.icon_1)
    View icon_1;
    @BindView(R.id.icon_1_img)
    ImageView icon_1_img;
    @BindView(R.id.icon_1_tv)
    TextView icon_1_tv;
    @BindView(R.id.icon_2)
    View icon_2;
    @BindView(R.id.icon_2_img)
    ImageView icon_2_img;
    @BindView(R.id.icon_2_tv)
    TextView icon_2_tv;
    @BindView(R.id.tablayout)
    BaseTabLayout<TabInfo> tabLayout;
    @BindView(R.id.remen)
    TextView remen;
    @BindView(R.id.zuixin)
    TextView zuixin;
    @BindView(R.id.time)
    TextView time;

    /**
     * Holds the article rows: a page 1 response replaces its data and later pages are appended.
     */
    BaseRecycleLoadmoreAdapter<WenZhangInfo> normalAdapter;
    /**
     * lanmuId stays null until a tab is selected, hot chooses between the "Hot" and "Recent"
     * strings sent with each request, and page is the 1-based page number of the latest request.
     */
    String lanmuId;
    boolean hot = false;
    int page = 1;

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);

        // The offset is 0 while the app bar is fully expanded and negative once it scrolls up, so
        // pull-to-refresh is allowed only when the header is fully shown; a downward drag on a
        // partly collapsed bar then scrolls it instead of starting a refresh.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0)
                    swipe_refresh.setEnabled(true);
                else
                    swipe_refresh.setEnabled(false);
            }
        });

        // A tab pick keeps the current hot choice and restarts the list from page 1 for that tab's
        // id.
        tabLayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener<TabInfo>() {
            @Override
            public void onTabSelected(TabInfo info, int position) {
                lanmuId = info.getId();
                select(hot);

            }
        });

        normalAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_wenzhang;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int position, View view) {
                return new ViewHolder(context, view);
            }
        };
        // page is advanced before the request; loadWenZhangList steps it back if this same request
        // fails.
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                page++;
                loadWenZhangList();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo wenZhangInfo, int i, long l) {
                Jump.jumpWenZhangDetail(getContext(), wenZhangInfo.getId());
            }
        });
        recycler.setAdapter(normalAdapter);

    }

    @Override
    public void onRefresh() {
        // A day count of 0 or less, or an error, hides the whole time_view block.
        presenter.getExamTime(Constant.SUBJECT_CODE, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer day) {
                if (day <= 0) {
                    time_view.setVisibility(View.GONE);
                } else {
                    time_view.setVisibility(View.VISIBLE);
                    // Pads to at least two digits: 5 shows as "05", 123 stays "123".
                    time.setText(String.format("%02d", day));
                }
            }

            @Override
            public void onError(String code, String message) {
                time_view.setVisibility(View.GONE);
            }
        });

        // Only the first two entries are used, so a list of three entries shows the same as its
        // first two.
        presenter.loadBanner(181, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> datas) {
                if (datas == null || datas.size() == 0) {
                    banner_view.setVisibility(View.GONE);
                    return;
                }
                banner_view.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(datas.get(0).getTitle()))
                    icon_1_tv.setVisibility(View.GONE);
                else {
                    icon_1_tv.setText(datas.get(0).getTitle());
                    icon_1_tv.setVisibility(View.VISIBLE);
                }
                datas.get(0).downloadImgUrl(fragment, icon_1_img);
                icon_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Jump.jumpBanner(getContext(), presenter, (BannerInterface) datas.get(0), "", "");
                    }
                });

                if (datas.size() == 1) {
                    icon_2.setVisibility(View.GONE);
                } else {
                    icon_2.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(datas.get(1).getTitle()))
                        icon_2_tv.setVisibility(View.GONE);
                    else {
                        icon_2_tv.setText(datas.get(1).getTitle());
                        icon_2_tv.setVisibility(View.VISIBLE);
                    }
                    datas.get(1).downloadImgUrl(fragment, icon_2_img);
                    icon_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Jump.jumpBanner(getContext(), presenter, (BannerInterface) datas.get(1), "", "");
                        }
                    });
                }
            }

            @Override
            public void onError(String code, String message) {
                banner_view.setVisibility(View.GONE);
            }
        });

        presenter.loadTabs(new DataCallBack<ArrayList<TabInfo>>() {
            @Override
            public void onSuccess(ArrayList<TabInfo> datas) {
                // Old tabs are removed first so that a repeated refresh does not add them twice.
                // With no tabs the list loads at once through select, using whatever lanmuId was
                // last set (null on first load). With tabs, no list request is made here; the list
                // loads when onTabSelected fires.
                tabLayout.removeAllTabs();
                if (datas == null || datas.size() == 0) {
                    tabLayout.setVisibility(View.GONE);
                    select(hot);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                    tabLayout.setDatas(datas);
                    for (int i = 0; i < datas.size(); i++) {
                        tabLayout.addCustomTab(datas.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                // No list request is made on a tab failure, so only the refresh indicator is
                // cleared.
                toast(message);
                swipe_refresh.setRefreshing(false);
            }
        });

    }

    void loadWenZhangList() {
        // Snapshot of the request's inputs, checked when the response arrives, because the user
        // can switch toggle or tab, or refresh, while a request is in flight.
        final int reqPage = page;
        final boolean reqHot = hot;
        final String reqLanmuId = lanmuId;
        presenter.loadWenZhangList(1, page, hot ? "Hot" : "Recent", lanmuId, new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> list) {
                // The indicator is cleared before the staleness check, so even a discarded
                // response ends the refresh spinner.
                swipe_refresh.setRefreshing(false);
                // Example: page 2 is in flight, the user taps remen, and select sets page to 1.
                // When the page 2 result arrives, reqPage 2 differs from page 1, so it is ignored
                // and cannot be appended to the new list.
                if (reqPage != page || reqHot != hot || !TextUtils.equals(reqLanmuId, lanmuId))
                    return;
                // The empty-state view is decided only by the first page. Later pages never show
                // it, even when they return nothing.
                if (page == 1) {
                    if (list.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                    normalAdapter.setLoadSuccess();
                    normalAdapter.setNewDatas(list);
                } else {
                    empty.hideNoData();
                    normalAdapter.addDatas(list);
                    // An empty later page marks the adapter drained, while a non-empty one marks
                    // the load as succeeded.
                    if (list.size() == 0)
                        normalAdapter.setDataDrain();
                    else
                        normalAdapter.setLoadSuccess();
                }
            }

            @Override
            public void onError(String code, String message) {
                // Example: loadMore moves page from 1 to 2 and the request fails, so page goes
                // back to 1 and the next loadMore asks for 2 again. A failed page 1 is left alone
                // because reqPage is not above 1.
                toast(message);
                swipe_refresh.setRefreshing(false);
                // A failed load-more rolls the page counter back so the same page is retried.
                if (reqPage > 1 && reqPage == page && reqHot == hot && TextUtils.equals(reqLanmuId, lanmuId))
                    page--;
                // Runs for every failure, including stale ones whose page counter was not rolled
                // back.
                normalAdapter.setLoadFailed();
            }
        });
    }

    @OnClick({R.id.remen, R.id.zuixin})
    public void OnClick(View v) {

        // The remen toggle selects hot sorting and zuixin selects recent sorting.
        switch (v.getId()) {
            case R.id.remen: select(true); break;
            case R.id.zuixin: select(false); break;
        }

    }

    void select(boolean isHot) {
        // Both toggles are updated together, so exactly one of them is selected after each call.
        this.hot = isHot;

        remen.setSelected(isHot);
        // The selected toggle is drawn at size 17 and the other at 13.
        remen.setTextSize(isHot ? 17 : 13);

        zuixin.setSelected(!isHot);
        zuixin.setTextSize(isHot ? 13 : 17);

        // Any change of sort or tab restarts from the first page, which replaces the adapter data
        // when it arrives.
        page = 1;
        loadWenZhangList();
    }

    //懒加载
    @Override
    public void lazyLoad() {
        // Only turns on the refresh indicator; no request is made directly from here.
        swipe_refresh.setRefreshing(true);
    }

    //EventBus
    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Other events are ignored; only the "subject_refresh" tag shows the refresh indicator.
        if (info.isTag("subject_refresh"))
            swipe_refresh.setRefreshing(true);
    }


    /**
     * One article row; its fields are filled in by
     * ChujikuaijiFaXianFragment$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseViewHolder<WenZhangInfo> {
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

        public ViewHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img, info.getArtImg(), R.drawable.loading_small_icon);
            title.setHtmlFromString(info.getArtTitle());

            // The tag text is still set below when empty; only its visibility depends on it.
            if (TextUtils.isEmpty(info.getTagName()))
                state.setVisibility(View.GONE);
            else
                state.setVisibility(View.VISIBLE);

            tx(state, info.getTagName());
            tx(desc, info.getCreateTime());
            // The view count is placed into the label's single %1$s slot.
            tx(read, String.format("阅读 %1$s", info.getViewNum()));
        }
    }

    @Override
    public int getContentView() {
        // This layout must contain every id bound by ChujikuaijiFaXianFragment_ViewBinding.
        return R.layout.frag_faxian_chujikuaiji;
    }
}
