/*
 * Course-selection screen with three product tabs, each a paged list of fifteen items loaded
 * through the presenter, plus a teacher WeChat entry and buttons for notices and customer service.
 * The field type picks the loader in getData: 0 uses the live call, 1 the video call and 2 the
 * package call. page, isLoding and loadSeq are shared by tab switches, load-more and refresh.
 * isLoding blocks a second concurrent request, and loadSeq lets a refresh drop a reply it has
 * replaced. onRefresh reloads the current tab, rebuilds the WeChat entry and, through hideTab,
 * hides any tab whose list is empty.
 */
package com.zenbetia.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvario.R;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.XuanKeProductAdapter;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OnlineServiceTools;

import java.util.ArrayList;

public class ZiKao_XuanKeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public int getContentView() {
        return R.layout.frag_zikao_xuanke;
    }

    @Override
    public void onActivityCreated() {
        // Created once here and filled later by setData whenever a refresh finds a WeChat number.
        wxDialog = new TeacherWxDialog(getContext());

        swipe_refresh.setOnRefreshListener(this);
        normalAdapter = new XuanKeProductAdapter();
        // Load-more goes through getData, so it is skipped while another list request is pending.
        normalAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    TeacherWxDialog wxDialog;

    /**
     * Icon inside weixin_ll; its image is replaced by the first banner's image when one loads.
     */
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.weixin_ll)
    View weixin_ll;

    /**
     * Labels and underlines of the three tabs; getData sets which one looks selected.
     */
    @BindView(R.id.live_tv)
    TextView live_tv;
    @BindView(R.id.video_tv)
    TextView video_tv;
    @BindView(R.id.xuexibao_tv)
    TextView xuexibao_tv;
    @BindView(R.id.live_line)
    View live_line;
    @BindView(R.id.video_line)
    View video_line;
    @BindView(R.id.xuexibao_line)
    View xuexibao_line;

    /**
     * Single handler for all bound clicks; tab labels route through setTab, which ignores the tap
     * while a list is loading.
     */
    @OnClick({R.id.tongzhi, R.id.kefu, R.id.live_tv, R.id.video_tv, R.id.xuexibao_tv, R.id.weixin_close, R.id.weixin})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tongzhi:
                // Opening notices goes through Jump.needLoginTo.
                Jump.needLoginTo(this, NewsActivity.class);
                break;
            case R.id.kefu:
                OnlineServiceTools.toOnlineService(ZiKao_XuanKeFragment.this, presenter);
                break;
            case R.id.live_tv:
                setTab(0);
                break;
            case R.id.video_tv:
                setTab(1);
                break;
            case R.id.xuexibao_tv:
                setTab(2);
                break;
            case R.id.weixin_close:
                // Closing hides the entry only until the next refresh that finds a WeChat number
                // shows it again.
                weixin_ll.setVisibility(View.GONE);
                break;
            case R.id.weixin:
                wxDialog.show();
                break;


        }
    }

    /**
     * Each case resets page to 1, sets type and loads. A call while isLoding is true is dropped
     * and type is left as it was, and any tab number other than 0, 1 or 2 does nothing.
     */
    private void setTab(int tab) {
        switch (tab) {
            case 0:
                if (isLoding) {
                    return;
                }
                page = 1;
                type = 0;
                getData();
                break;
            case 1:
                if (isLoding) {
                    return;
                }
                page = 1;
                type = 1;
                getData();
                break;
            case 2:
                if (isLoding) {
                    return;
                }
                page = 1;
                type = 2;
                getData();
                break;
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Subject changes and sign-in only turn on the refresh indicator here; xuanke_page must
        // carry an Integer tab number, since its data is cast directly.
        if (info.isTag("subject_refresh") || info.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        } else if (info.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        } else if (info.isTag("xuanke_page")) {
            setTab((Integer) info.getData());
        }
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    /**
     * type starts on the video tab, and sort stays 0 in this class. isLoding is set by getData and
     * cleared in both of its callbacks, or by onRefresh.
     */
    int type = 1;
    /**
     * Page number for the next list request; it is reset to 1 by refresh and tab switches and
     * advanced only when a reply reports a next page.
     */
    int page = 1;
    int sort = 0;
    boolean isLoding = false;

    /**
     * Incremented for each list request. A reply whose number is no longer current is ignored.
     */
    int loadSeq = 0;

    /**
     * Reloads the current tab from page 1 and refreshes the WeChat entry for signed-in users. It
     * then re-checks which tabs have products. An outstanding list request is superseded.
     */
    @Override
    public void onRefresh() {
        // Clearing isLoding lets getData start even if a request is in flight. getData then raises
        // loadSeq, for example from 3 to 4, so the older reply carrying 3 returns early and cannot
        // clear the new request's flag or overwrite its list.
        isLoding = false;
        page = 1;
        getData();
        if (isLogin()) {
            // Signed-out users never see the entry; for signed-in users it is shown only when a
            // WeChat number comes back, and only after the banner call has answered, whether it
            // succeeded or failed.
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo wxGroupInfo) {
                    // 查找数据，有就显示
                    if (wxGroupInfo == null || TextUtils.isEmpty(wxGroupInfo.getWxNo())) {
                        weixin_ll.setVisibility(View.GONE);
                    } else {
                        // A WeChat number exists, so the banner text is fetched for the dialog. If
                        // the banner fails, the entry is still shown and the dialog gets the titles
                        // of a blank BannerInfo.
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> infos) {
                                // With an empty banner list, the dialog gets the titles of a blank
                                // BannerInfo.
                                BannerInfo bannerInfo = new BannerInfo();
                                if (infos.size() > 0) {
                                    bannerInfo = infos.get(0);
                                    bannerInfo.downloadDongTaiUrl(ZiKao_XuanKeFragment.this.fragment, weixin, R.drawable.weixin_icon_2);
                                }
                                wxDialog.setData(presenter, wxGroupInfo, bannerInfo.getTitle(), bannerInfo.getTitle2());


                                weixin_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String error, String msg) {
                                wxDialog.setData(presenter, wxGroupInfo, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onError(String error, String msg) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        } else {
            weixin_ll.setVisibility(View.GONE);
        }
        // The tab check runs on every refresh, signed in or not, independently of the list
        // request.
        hideTab();
    }

    XuanKeProductAdapter normalAdapter;

    /**
     * Returns at once while a request is pending; otherwise it marks loading, takes a new sequence
     * number, highlights the tab for type and sends the matching request.
     */
    void getData() {
        if (isLoding) {
            return;
        }
        isLoding = true;
        final int seq = ++loadSeq;
        // Example: type 2 selects only the third label and shows its underline; the other
        // underlines are set INVISIBLE, so they keep their space in the layout.
        live_tv.setSelected(type == 0);
        live_line.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        video_tv.setSelected(type == 1);
        video_line.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        xuexibao_tv.setSelected(type == 2);
        xuexibao_line.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);

        // One callback serves all three loaders, so the paging rules below are the same for every
        // tab.
        DataCallBack<BasePage<ProductDetailInfo>> dataCallBack = new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> basePage) {
                // A stale reply returns before clearing isLoding, since the flag now belongs to
                // the newer request.
                if (seq != loadSeq) return;
                isLoding = false;

                ArrayList<ProductDetailInfo> datas = basePage.getDatas();
                if (page == 1) {
                    // A first page replaces the list and is copied, so the adapter holds its own
                    // list; an empty first page ends load-more and shows the empty layout.
                    normalAdapter.setNewInstance(new ArrayList<>(datas));
                    if (datas.size() == 0) {
                        normalAdapter.getLoadMoreModule().loadMoreEnd();
                        normalAdapter.setEmptyView(R.layout.view_empty);
                    } else {
                        normalAdapter.setUseEmpty(false);
                        if (basePage.isHasNextPage()) {
                            page++;
                            normalAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            normalAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages are appended; page moves on only when the server reports another
                    // page.
                    normalAdapter.addData(datas);
                    normalAdapter.setUseEmpty(false);
                    if (basePage.isHasNextPage()) {
                        page++;
                        normalAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        normalAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String error, String msg) {
                if (seq != loadSeq) return;
                isLoding = false;

                swipe_refresh.setRefreshing(false);
                normalAdapter.setUseEmpty(false);
                // On failure page stays unchanged: a failed first page leaves load-more idle, and
                // a failed later page marks it failed, so the next load asks for the same page.
                if (page == 1) {
                    normalAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    normalAdapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        };

        // Any type other than 1 or 2 uses the live loader.
        if (type == 1) {
            presenter.loadZiKaoXuanKeVideo(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 15, dataCallBack);
        } else if (type == 2) {
            presenter.loadZiKaoXuanKePkg(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 15, dataCallBack);
        } else {
            presenter.loadZiKaoXuanKeLive(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 15, dataCallBack);
        }
    }


    /**
     * Sends one-item probes to the video, package and live loaders. It is called from onRefresh
     * just after page is reset to 1, and each result only shows or hides its own tab.
     */
    private void hideTab() {
        presenter.loadZiKaoXuanKeVideo(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 1, new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> basePage) {
                // The tab is shown first, so a null page, a null list or an error leaves it
                // visible; only a reply with an empty list hides it.
                ll_shipin_tab.setVisibility(View.VISIBLE);
                if (basePage == null) {
                    return;
                }
                if (basePage.getDatas() == null) {
                    return;
                }
                if (basePage.getDatas().size() == 0) {
                    ll_shipin_tab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error, String msg) {
                ll_shipin_tab.setVisibility(View.VISIBLE);
            }
        });
        presenter.loadZiKaoXuanKePkg(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 1, new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> basePage) {
                ll_xuexi_tab.setVisibility(View.VISIBLE);
                if (basePage == null) {
                    return;
                }
                if (basePage.getDatas() == null) {
                    return;
                }
                if (basePage.getDatas().size() == 0) {
                    ll_xuexi_tab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error, String msg) {
                ll_xuexi_tab.setVisibility(View.VISIBLE);
            }
        });
        presenter.loadZiKaoXuanKeLive(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 1, new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> basePage) {
                ll_zhibo_tab.setVisibility(View.VISIBLE);
                if (basePage == null) {
                    return;
                }
                if (basePage.getDatas() == null) {
                    return;
                }
                if (basePage.getDatas().size() == 0) {
                    ll_zhibo_tab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error, String msg) {
                ll_zhibo_tab.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Tab containers toggled by hideTab: ll_shipin_tab follows the video call, ll_xuexi_tab the
     * package call and ll_zhibo_tab the live call.
     */
    @BindView(R.id.ll_shipin_tab)
    LinearLayout ll_shipin_tab;
    @BindView(R.id.ll_zhibo_tab)
    LinearLayout ll_zhibo_tab;
    @BindView(R.id.ll_xuexi_tab)
    LinearLayout ll_xuexi_tab;
}
