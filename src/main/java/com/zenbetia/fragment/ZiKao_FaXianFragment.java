/*
 * Runs a pull-to-refresh screen that shows a list of mini-program entries above a tabbed, paged
 * article list. A refresh shows the saved province, fills the mini list and loads the tabs. A
 * selected tab, or an empty code when there are no tabs, resets paging and calls loadWenZhangList,
 * whose replies advance page and stop the spinner. The tab listener, the load-more listener and
 * the request callbacks share page and loadSeq, so each reload from page 1 sets page to 1 and
 * raises loadSeq before it sends the request.
 */
package com.zenbetia.fragment;

import android.content.Context;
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
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.PreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.WxPublicActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.TabInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.info.ZiXunInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.WXMiniTool;
import com.zenbetia.activity.ZiKao_PositionActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 自考 发现
 */
public class ZiKao_FaXianFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.city)
    TextView city;

    @BindView(R.id.tablayout)
    BaseTabLayout<TabInfo> tablayout;
    @BindView(R.id.wenzhangs)
    BaseRecyclerView wenzhangs;

    /**
     * Holds the mini-program entries. The entry with id -1 is a fixed local one that both the
     * click listener and ViewHolder handle apart from the server's entries.
     */
    BaseNormalAdapter<WxMiniInfo> adapter;
    BaseRecycleLoadmoreAdapter<WenZhangInfo> wenZhangAdapter;

    /**
     * Code of the selected tab, sent with every article request. It is the empty string when the
     * server returns no tabs.
     */
    String classifyCode;
    /**
     * Next page number to request, starting at 1. It advances only after a non-empty first page or
     * a later page that is not the last, so a failed request asks for the same page again.
     */
    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.frag_zikao_faxian;
    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Once the
        // bar starts to collapse, a downward drag is not taken as a refresh.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipe_refresh.setEnabled(true);
                } else {
                    swipe_refresh.setEnabled(false);
                }
            }
        });

        (adapter = new BaseNormalAdapter<WxMiniInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_zikao_faxian_mini;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context ctx, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(ctx, view);
            }
        })
                .setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WxMiniInfo>() {
                    @Override
                    public void onItemClick(View view, WxMiniInfo info, int position, long itemId) {
                        // Id -1 marks the local entry added in onRefresh. It opens the
                        // public-account screen instead of a mini-program.
                        if (info.getId() == -1) {
                            //专接本微信公众号
                            Jump.to(fragment, WxPublicActivity.class);
                        } else {
                            WXMiniTool.openMini(getContext(), presenter, info.getWxappId(), info.getWxappUrl());
                        }
                    }
                });
        // The mini list uses the base class's recycler, with a 1-unit divider in the base white_f4
        // color.
        recycler.setAdapter(adapter);
        recycler.setDivider(1, getResources().getColor(com.baseframework.R.color.white_f4));

        tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener<TabInfo>() {
            @Override
            public void onTabSelected(TabInfo data, int position) {
                // Switching tab restarts paging. Setting page to 1 and raising loadSeq makes any
                // reply still in flight for the old tab be ignored.
                classifyCode = data.getCode();
                page = 1;
                loadSeq++;
                loadWenZhangList();
            }
        });

        (wenZhangAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_zikao_faxian_wenzhang;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context ctx, ViewGroup parent, int viewType, View view) {
                return new WenZhangHolder(ctx, view);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more leaves loadSeq unchanged, so its reply is accepted and requests
                // whatever page the previous reply left.
                loadWenZhangList();
            }
        });
        wenZhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo data, int position, long itemId) {
                Jump.jumpWenZhangDetail(getActivity(), data.getId());
            }
        });
        wenzhangs.setAdapter(wenZhangAdapter);
    }

    @Override
    public void lazyLoad() {
        // Only turns the spinner on. The data requests are made in onRefresh, which does nothing
        // while isLazyLoad is false.
        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.kefu, R.id.tongzhi, R.id.city})
    public void OnClick(View view) {
        // Only these three ids are bound to this method. Any other id falls through the switch
        // with no effect.
        switch (view.getId()) {
            case R.id.kefu:
                //专属客服
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.tongzhi:
                //我的通知
                Jump.needLoginTo(this, NewsActivity.class);
                break;
            case R.id.city:
                //选择地区
                Jump.to(this, ZiKao_PositionActivity.class);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Only these two tags turn the spinner on; events with other tags are ignored.
        if (info.isTag("subject_refresh") || info.isTag("position_select")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        if (!isLazyLoad) {
            return;
        }

        // Province name from preferences, defaulting to 全国 when none is stored. The same
        // preferences supply provinceId in loadWenZhangList.
        String provinceName = (String) PreferenceUtils.getInstance().get("provinceName", "全国");
        city.setText(provinceName);

        // The mini-list request is independent of the tab request. Only the tab path leads to the
        // article list and to stopping the spinner.
        presenter.loadMiniList(new DataCallBack<ArrayList<WxMiniInfo>>() {
            @Override
            public void onSuccess(ArrayList<WxMiniInfo> lists) {
                // A fixed entry with id -1 is placed first. On success it leads the server's
                // entries; on failure it is shown alone, with no error toast.
                WxMiniInfo wxMiniInfo = new WxMiniInfo();
                wxMiniInfo.setId(-1);
                wxMiniInfo.setName("专接本题库");
                wxMiniInfo.setRemark("关注公众号，掌握最新考试讯息");
                lists.add(0, wxMiniInfo);
                adapter.setNewDatas(lists);
            }

            @Override
            public void onError(String code, String errorMsg) {
                WxMiniInfo wxMiniInfo = new WxMiniInfo();
                wxMiniInfo.setId(-1);
                wxMiniInfo.setName("专接本题库");
                wxMiniInfo.setRemark("关注公众号，掌握最新考试讯息");
                adapter.setNewDatas(Arrays.asList(wxMiniInfo));
            }
        });


        presenter.loadZiKaoTabs(new DataCallBack<ArrayList<TabInfo>>() {
            @Override
            public void onSuccess(ArrayList<TabInfo> tabInfos) {
                // Old tabs are removed on every refresh, so repeated refreshes do not add
                // duplicate tabs.
                tablayout.removeAllTabs();
                // With no tabs there is nothing to select, so paging is reset here and the article
                // list is loaded directly with an empty code.
                if (tabInfos == null || tabInfos.size() == 0) {
                    tablayout.setVisibility(View.GONE);
                    classifyCode = "";
                    page = 1;
                    loadSeq++;
                    loadWenZhangList();
                } else {
                    tablayout.setVisibility(View.VISIBLE);
                    // Here the tabs are only filled in. The article request for a tab is made from
                    // the selection listener set in onActivityCreated.
                    tablayout.setDatas(tabInfos);
                    for (int i = 0; i < tabInfos.size(); i++) {
                        tablayout.addCustomTab(tabInfos.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                // A failed tab request stops the spinner and leaves the article list as it was.
                toast(errorMsg);
                swipe_refresh.setRefreshing(false);
            }
        });

    }

    void loadWenZhangList() {
        // The default is boxed to match the Integer cast. When no province is stored, -1 is sent.
        int provinceId = (Integer) PreferenceUtils.getInstance().get("provinceId", Integer.valueOf(-1));
        // Captures the sequence number at send time. A callback whose seq no longer equals loadSeq
        // belongs to an older tab and returns without touching page or the views.
        final int seq = loadSeq;
        // Requests 15 articles per page for the current code, province and page.
        presenter.loadZiKaoWenZhangList(classifyCode, provinceId, page, 15, new DataCallBack<ZiXunInfo>() {
            @Override
            public void onSuccess(ZiXunInfo ziXunInfo) {
                if (seq != loadSeq) {
                    return;
                }
                ArrayList<WenZhangInfo> results = ziXunInfo.getArticles();
                // On page 1 the list is replaced. With 15 results page becomes 2 and the empty
                // view hides; with 0 results page stays 1 and the empty view shows.
                if (page == 1) {
                    if (results.size() == 0) {
                        empty.showNoData();
                    } else {
                        page++;
                        empty.hideNoData();
                    }
                    wenZhangAdapter.setLoadSuccess();
                    wenZhangAdapter.setNewDatas(results);
                } else {
                    empty.hideNoData();
                    wenZhangAdapter.addDatas(results);
                    // isPage() returning true is treated as the last page: the adapter is marked
                    // drained and page is not advanced. Otherwise page moves on, for example from
                    // 2 to 3, for the next load-more.
                    if (ziXunInfo.getPageInfo().isPage()) {
                        wenZhangAdapter.setDataDrain();
                    } else {
                        page++;
                        wenZhangAdapter.setLoadSuccess();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String errorMsg) {
                if (seq != loadSeq) {
                    return;
                }
                // A failed first page shows the empty view but sets the footer to success. A
                // failed later page marks the footer failed and keeps page unchanged, so the next
                // request asks for that page again.
                if (page == 1) {
                    empty.showNoData();
                    wenZhangAdapter.setLoadSuccess();
                } else {
                    wenZhangAdapter.setLoadFailed();
                    empty.hideNoData();
                }
                swipe_refresh.setRefreshing(false);
                toast(errorMsg);
            }
        });
    }

    /**
     * Row for one mini-program entry. The local id -1 entry uses bundled drawables; the others
     * pass their icon and background URLs to showImage together with a bundled drawable each.
     */
    class ViewHolder extends BaseViewHolder<WxMiniInfo> {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.bg)
        ImageView bg;

        public ViewHolder(Context ctx, View view) {
            super(ctx, view);
        }

        @Override
        public void setContent(WxMiniInfo info, int pos) {
            if (info.getId() == -1) {
                icon.setImageResource(R.drawable.weixin_icon_3);
                bg.setImageResource(R.drawable.weixin_public_bg);
            } else {
                showImage(icon, info.getWxappImg(), R.drawable.weixin_mini);
                showImage(bg, info.getBgImg(), R.drawable.weixin_mini_bg);
            }

            tx(title, info.getName());
            tx(desc, info.getRemark());
        }
    }

    /**
     * Row for one article: image, title, creation time and view count.
     */
    class WenZhangHolder extends BaseViewHolder<WenZhangInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.read)
        TextView read;

        public WenZhangHolder(Context ctx, View view) {
            super(ctx, view);
        }

        @Override
        public void setContent(WenZhangInfo info, int pos) {
            showImage(img, info.getImgUrl(), com.baseframework.R.drawable.loading_small_icon);
            title.setHtmlFromString(info.getArtTitle());
            tx(desc, info.getCreateTimeStr());
            // The view count fills format index 1 after the 阅读 label; for example, 128 gives 阅读
            // 128.
            tx(read, String.format("阅读 %1$s", info.getViewNum()));
        }
    }

}
