/*
 * Shows a paged product list whose kind (type) and order (sort) the user picks, along with a
 * banner and an optional weixin row that opens a TeacherWxDialog. The sort and type clicks,
 * lazyLoad and the subject_refresh and login_success events set page, sort or type and put
 * swipe_refresh into its refreshing state. onRefresh, the listener registered on swipe_refresh,
 * resets page, redraws the sort views and starts the list, banner and weixin lookups. getData
 * chooses a presenter loader by type, allows one request at a time through isLoding, and numbers
 * each request with loadSeq so that only the latest reply updates the adapter. The adapter's
 * load-more module calls getData again with the page that the previous reply advanced.
 */
package com.ralvario.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.banner.Banner;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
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
import com.ralvario.tools.TextViewTools;

import java.util.ArrayList;

public class XuanKeProductFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.paixu_1)
    View paixu_1;
    @BindView(R.id.paixu_2)
    View paixu_2;
    @BindView(R.id.paixu_3)
    TextView paixu_3;
    @BindView(R.id.live)
    ImageView live;
    @BindView(R.id.video)
    ImageView video;
    @BindView(R.id.xuexi)
    ImageView xuexi;
    @BindView(R.id.weixin_ll)
    View weixin_ll;
    @BindView(R.id.weixin)
    ImageView weixin;

    /**
     * Created once in onActivityCreated. Its load-more module drives getData for pages after the
     * first.
     */
    XuanKeProductAdapter normalAdapter;

    /**
     * Created once. onRefresh fills it through setData before the weixin row is made visible.
     */
    TeacherWxDialog wxDialog;

    /**
     * 0：直播课；1：录播课；2：学习包
     */
    int type = 0;
    /**
     * The next page to request. It starts at 1, is reset to 1 by every sort, type or refresh, and
     * moves forward only after a successful reply that reports a further page.
     */
    int page = 1;
    /**
     * 排序类型；0 为默认排序，3、4 为两个方向的价格排序
     */
    int sort = 0;
    /**
     * True while a list request is in flight. getData() and the sort and type clicks return early
     * while it is set. A refresh clears it and supersedes the running request.
     */
    boolean isLoding = false;

    /**
     * Incremented for each list request. A reply whose number is no longer current is ignored.
     */
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.frag_xuanke_product;
    }

    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        wxDialog = new TeacherWxDialog(getContext());
        // From here on, onRefresh runs whenever swipe_refresh reports a refresh.
        swipe_refresh.setOnRefreshListener(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The refresh gesture works only while the app bar is fully expanded at offset 0.
                // A negative offset, such as -40 after the bar has collapsed partway, disables it.
                if (verticalOffset >= 0)
                    swipe_refresh.setEnabled(true);
                else
                    swipe_refresh.setEnabled(false);
            }
        });
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo info, int pos) {
                Jump.jumpBanner(getContext(), presenter, info, "14", Constant.SUBJECT_CODE);
            }
        });
        normalAdapter = new XuanKeProductAdapter();
        // Load-more reuses getData, so it requests whatever page the last successful reply left.
        // The isLoding guard in getData also applies to it.
        normalAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    @Override
    public void lazyLoad() {
        // The first load only puts swipe_refresh into the refreshing state, the same entry point
        // that the clicks and events use.
        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.paixu_1, R.id.paixu_2, R.id.paixu_3, R.id.live, R.id.video, R.id.xuexi, R.id.weixin_close, R.id.weixin})
    public void OnClick(View view) {
        // Each sort and type case returns unchanged while a list request is running, so sort, type
        // and page cannot shift under a reply that is still expected. The weixin cases act
        // regardless.
        switch (view.getId()) {
            case R.id.paixu_1:
                if (isLoding) return;
                page = 1;
                // paixu_1 selects sort 0 and paixu_2 selects sort 2. Both restart at page 1.
                sort = 0;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.paixu_2:
                if (isLoding) return;
                page = 1;
                sort = 2;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.paixu_3:
                if (isLoding) return;
                page = 1;
                // paixu_3 toggles the order. From 0 or 2 the first tap gives 3, the next gives 4,
                // and the one after gives 3 again.
                if (sort == 3)
                    sort = 4;
                else
                    sort = 3;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.live:
                if (isLoding) return;
                // Exactly one of the three images shows its selected drawable, and the other two
                // get their _un variants.
                live.setImageResource(R.drawable.xuanke_live);
                video.setImageResource(R.drawable.xuanke_video_un);
                xuexi.setImageResource(R.drawable.xuanke_xuexi_un);
                page = 1;
                type = 0;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.video:
                if (isLoding) return;
                live.setImageResource(R.drawable.xuanke_live_un);
                video.setImageResource(R.drawable.xuanke_video);
                xuexi.setImageResource(R.drawable.xuanke_xuexi_un);
                page = 1;
                type = 1;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.xuexi:
                if (isLoding) return;
                live.setImageResource(R.drawable.xuanke_live_un);
                video.setImageResource(R.drawable.xuanke_video_un);
                xuexi.setImageResource(R.drawable.xuanke_xuexi);
                page = 1;
                type = 2;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.weixin:
                // The dialog shows whatever data the last onRefresh passed to setData.
                wxDialog.show();
                break;
            case R.id.weixin_close:
                // Hides the row only until the next refresh finds a non-empty wxNo and shows it
                // again.
                weixin_ll.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The weixin row is shown only for a logged-in user whose teacher lookup returns a
        // non-empty wxNo. A logged-out user, empty data or an error hides it.
        if (isLogin())
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo data) {
                    if (null == data || TextUtils.isEmpty(data.getWxNo())) {
                        weixin_ll.setVisibility(View.GONE);
                    } else {
                        // The dialog titles come from the first banner of this query. An empty
                        // list or a banner error leaves a blank BannerInfo.
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> list) {
                                // Only the first banner of the list is used, and the weixin view
                                // is passed to it together with weixin_icon_2.
                                BannerInfo info = new BannerInfo();
                                if (list.size() > 0) {
                                    info = list.get(0);
                                    info.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);
                                }
                                // On both the success and the error path, setData runs before the
                                // row is made visible.
                                wxDialog.setData(presenter, data, info.getTitle(), info.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String code, String msg) {
                                wxDialog.setData(presenter, data, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        else
            weixin_ll.setVisibility(View.GONE);
        // page is reset here as well, so refreshing after several loaded pages restarts at 1 with
        // the current sort and type. An outstanding list request is superseded.
        isLoding = false;
        page = 1;
        // Redraws the sort views from sort before the request goes out, so a toggled paixu_3 shows
        // its new state right away.
        setPaiXu();
        // Since isLoding was just cleared, this call always starts a new request and raises
        // loadSeq, so any earlier reply is dropped.
        getData();
        getBanner();
    }

    /**
     * For the sort values set in this class, exactly one sort view is selected: 0 selects paixu_1,
     * 2 selects paixu_2, and 3 or 4 select paixu_3. The drawable given to paixu_3 differs for 3,
     * for 4 and for any other value.
     */
    private void setPaiXu() {
        paixu_1.setSelected(sort == 0);
        paixu_2.setSelected(sort == 2);
        paixu_3.setSelected(sort == 3 || sort == 4);
        if (sort == 3)
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_shang);
        else if (sort == 4)
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_xia);
        else
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage);
    }

    void getBanner() {
        // Fetched again on every refresh. An empty list or an error hides the banner; otherwise
        // the banner gets the new list and is shown.
        presenter.loadBanner(191, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                // The null check covers a reply that arrives after the banner field has been set
                // to null.
                if (null != XuanKeProductFragment.this.banner) {
                    if (data.size() == 0)
                        XuanKeProductFragment.this.banner.setVisibility(View.GONE);
                    else {
                        XuanKeProductFragment.this.banner.setDatas(data);
                        XuanKeProductFragment.this.banner.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (null != XuanKeProductFragment.this.banner)
                    XuanKeProductFragment.this.banner.setVisibility(View.GONE);
            }
        });
    }

    void getData() {
        // Only one list request runs at a time. A load-more that arrives during a request is
        // ignored, not queued.
        if (isLoding) return;
        isLoding = true;
        // Suppose request 3 is running when a refresh clears isLoding, so this call takes seq 4.
        // When reply 3 comes back, 3 != 4 and it returns at once, leaving isLoding, page and the
        // adapter as request 4 will set them.
        final int seq = ++loadSeq;
        DataCallBack<BasePage<ProductDetailInfo>> callback = new DataCallBack<BasePage<ProductDetailInfo>>() {
            @Override
            public void onSuccess(BasePage<ProductDetailInfo> data) {
                if (seq != loadSeq) return;
                isLoding = false;
                ArrayList<ProductDetailInfo> datas = data.getDatas();
                // Page 1 replaces the list and later pages append. Example: page 1 reports a next
                // page, so page becomes 2. The next load-more requests page 2, and if that reply
                // has no next page, loadMoreEnd stops further calls with page still at 2.
                if (page == 1) {
                    // Passes a new ArrayList, so the adapter does not hold the reply's own list.
                    normalAdapter.setNewInstance(new ArrayList<>(datas));
                    if (datas.size() == 0) {
                        // An empty first page ends load-more and shows the empty layout.
                        normalAdapter.getLoadMoreModule().loadMoreEnd();
                        normalAdapter.setEmptyView(R.layout.view_empty);
                    } else {
                        // A non-empty first page switches off the empty view left over from an
                        // earlier empty result.
                        normalAdapter.setUseEmpty(false);
                        if (data.isHasNextPage()) {
                            page++;
                            normalAdapter.getLoadMoreModule().loadMoreComplete();
                        } else
                            normalAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    normalAdapter.addData(datas);
                    normalAdapter.setUseEmpty(false);
                    if (data.isHasNextPage()) {
                        page++;
                        normalAdapter.getLoadMoreModule().loadMoreComplete();
                    } else
                        normalAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // The refresh indicator stops only after the adapter has been updated.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                if (seq != loadSeq) return;
                isLoding = false;
                swipe_refresh.setRefreshing(false);
                // page is left unchanged on error, so a retry asks for the same page. A failed
                // page 1 reports loadMoreComplete, while a failed later page reports loadMoreFail.
                normalAdapter.setUseEmpty(false);
                if (page == 1)
                    normalAdapter.getLoadMoreModule().loadMoreComplete();
                else
                    normalAdapter.getLoadMoreModule().loadMoreFail();
                toast(msg);
            }
        };
        // type 1 loads the video list, 2 the package list, and any other value, including 0, the
        // live list. All three pass the current sort and page with a fixed 15.
        if (type == 1)
            presenter.loadProductVideoList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 15, callback);
        else if (type == 2)
            presenter.loadProductPkgList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 15, callback);
        else
            presenter.loadProductLiveList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, sort, page, 15, callback);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // subject_refresh and login_success start a reload through the refreshing state.
        // teacher_wx_add hides the weixin row until a later refresh shows it again, and other tags
        // are ignored.
        if (info.isTag("subject_refresh") || info.isTag("login_success"))
            swipe_refresh.setRefreshing(true);
        else if (info.isTag("teacher_wx_add"))
            weixin_ll.setVisibility(View.GONE);
    }
}
