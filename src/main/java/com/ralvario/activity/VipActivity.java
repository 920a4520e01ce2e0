/*
 * Shows a membership purchase screen: a header with the user's avatar, name and membership state,
 * a list of packages, the selected package's price, and an HTML detail page in webView. initData
 * sets up the header from the login state and the isLoginAndStudent check. Then loadVipLis fetches
 * the packages, picks one into the shared field info and, for logged-in users, asks the presenter
 * for the membership status that decides which controls appear. Tapping a row changes info and
 * reloads the detail through loadPkgMobileDetail. The open and time views start a purchase, and
 * the login_success and pay_status bus events re-run initData.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.VipInfo;
import com.ralvario.info.VipTimeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class VipActivity extends BaseActivity {
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.vips)
    BaseRecyclerView vips;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.vip_desc)
    View vip_desc;
    @BindView(R.id.vip_line)
    View vip_line;
    @BindView(R.id.price_ll)
    View price_ll;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.open)
    View open;

    /**
     * Adapter for the package list; its convert reads info to highlight the selected row, so rows
     * must be rebound after info changes.
     */
    VipAdapter vipAdapter;
    /**
     * The currently selected package, shared by the list highlight, setPrice, detail loading and
     * purchase; it is null until a list loads or a row is tapped, and OnClick does nothing while
     * it is null.
     */
    VipInfo info;

    @Override
    public int getContentView() {
        return R.layout.activity_vip;
    }

    @Override
    public void init() {
        vipAdapter = new VipAdapter(R.layout.item_vip);
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped package is stored first because the refresh below and setPrice both
                // read info.
                info = vipAdapter.getData().get(position);
                // Rebinds every row so the bg highlight moves to the row whose id now matches
                // info.
                vipAdapter.notifyDataSetChanged();
                setPrice();
                webView.setVisibility(View.VISIBLE);
                loadPkgMobileDetail(info.getId());
            }
        });
        vips.setDivider(20, 0);
        vips.setAdapter(vipAdapter);
        initData();
    }

    void initData() {
        // Logged-in users see their stored name and avatar; a student check then either shows an
        // opened state with no purchase UI or goes on to load the package list.
        if (isLogin()) {

            name.setText(MyApplication.getInstance().getStorageUser().getShowName());
            GlideTools.downloadImage(this, MyApplication.getInstance().getStorageUser().getHeadImg(), head, R.drawable.wode_head);

            // The yes path hides the list, price row and detail page and makes time unclickable,
            // leaving only the opened labels.
            isLoginAndStudent(new PermissionUtil.OnIsListener() {
                @Override
                public void yes() {
                    vips.setVisibility(View.GONE);
                    time.setVisibility(View.GONE);
                    vip_desc.setVisibility(View.GONE);
                    vip_line.setVisibility(View.GONE);
                    price_ll.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);

                    time.setClickable(false);
                    name.setSelected(true);
                    state.setSelected(true);
                    state.setText("已开通");
                }

                @Override
                public void no() {
                    loadVipLis();
                }
            });


        } else {
            // Logged-out defaults: a generic title, the default avatar and the not-opened state;
            // the package list still loads so prices can be browsed, and tapping open or time
            // leads to login.
            name.setText("题库会员");
            head.setImageResource(R.drawable.wode_head);
            name.setSelected(false);
            state.setSelected(false);
            state.setText("暂未开通");
            time.setText("立即开通");
            price_ll.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            loadVipLis();
        }
    }

    void loadVipLis() {
        presenter.loadVipLis(new DataCallBack<ArrayList<VipInfo>>() {
            @Override
            public void onSuccess(ArrayList<VipInfo> lis) {
                vipAdapter.setNewInstance(lis);

                // The first recommended package wins and overwrites any previous selection; for
                // example, [A, B(recommended), C] selects B.
                for (int i = 0; i < lis.size(); i++) {
                    if (lis.get(i).isTuiJian()) {
                        info = lis.get(i);
                        break;
                    }
                }

                // This fallback applies only when nothing was selected before: with [A, C] and no
                // recommendation, info becomes A, while an earlier selection is kept.
                if (info == null && lis.size() != 0) {
                    info = lis.get(0);
                }

                // An empty list is shown as an ended campaign, with the purchase controls hidden
                // and time unclickable.
                if (lis.size() == 0) {
                    head.setImageResource(R.drawable.wode_head);
                    name.setSelected(false);
                    state.setSelected(false);
                    state.setText("已结束");
                    time.setClickable(false);
                    time.setText("活动已结束");
                    price_ll.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                } else {
                    // Logged-in users get their membership status for this package list from the
                    // presenter; three outcomes follow: active, expired or never opened.
                    if (isLogin()) {
                        presenter.isVip(lis, new DataCallBack<VipTimeInfo>() {
                            @Override
                            public void onSuccess(VipTimeInfo t) {

                                // Active member: the expiry date is shown in time, the price row
                                // is hidden and time is unclickable, but the selected package's
                                // detail page still loads.
                                if (t.isVip()) {
                                    name.setSelected(true);
                                    state.setSelected(true);
                                    time.setClickable(false);
                                    state.setText("已开通");
                                    time.setText("已开通（" + t.getExpireTime() + "日到期）");
                                    price_ll.setVisibility(View.GONE);
                                    if (info != null) {
                                        webView.setVisibility(View.VISIBLE);
                                        setPrice();
                                        loadPkgMobileDetail(info.getId());
                                    } else {
                                        webView.setVisibility(View.GONE);
                                    }
                                } else if (t.isGuoQi()) {
                                    name.setSelected(false);
                                    state.setSelected(false);
                                    state.setText("已过期");
                                    time.setText("已过期（" + t.getExpireTime() + "日到期）");
                                    if (info != null) {
                                        time.setClickable(true);
                                        price_ll.setVisibility(View.VISIBLE);
                                        webView.setVisibility(View.VISIBLE);
                                        setPrice();
                                        loadPkgMobileDetail(info.getId());
                                    } else {
                                        time.setClickable(false);
                                        price_ll.setVisibility(View.GONE);
                                        webView.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Never opened: purchase is offered on the selected package,
                                    // the same as in the logged-out branch below.
                                    name.setSelected(false);
                                    state.setSelected(false);
                                    state.setText("暂未开通");
                                    time.setText("立即开通");
                                    if (info != null) {
                                        time.setClickable(true);
                                        price_ll.setVisibility(View.VISIBLE);
                                        webView.setVisibility(View.VISIBLE);
                                        setPrice();
                                        loadPkgMobileDetail(info.getId());
                                    } else {
                                        time.setClickable(false);
                                        price_ll.setVisibility(View.GONE);
                                        webView.setVisibility(View.GONE);
                                    }
                                }

                            }

                            @Override
                            public void onError(String code, String err) {
                                // If the status lookup fails, the purchase controls and detail are
                                // hidden and the error is toasted; the state text keeps its
                                // earlier value.
                                name.setSelected(false);
                                state.setSelected(false);
                                time.setClickable(false);
                                price_ll.setVisibility(View.GONE);
                                webView.setVisibility(View.GONE);
                                toast(err);
                            }
                        });
                    } else {
                        // Logged-out with packages: purchase is offered, and the detail page is
                        // loaded by the shared call after this block.
                        name.setSelected(false);
                        state.setSelected(false);
                        state.setText("暂未开通");
                        time.setText("立即开通");
                        if (info != null) {
                            time.setClickable(true);
                            price_ll.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.VISIBLE);
                            setPrice();
                        } else {
                            time.setClickable(false);
                            price_ll.setVisibility(View.GONE);
                            webView.setVisibility(View.GONE);
                        }
                    }
                }

                // Loads the detail for the selected package in every branch, including for
                // logged-out users.
                if (info != null) {
                    loadPkgMobileDetail(info.getId());
                }
            }

            @Override
            public void onError(String code, String err) {
                // Only a toast is shown; the header keeps whatever initData set.
                toast(err);
            }
        });
    }

    /**
     * Requires info to be non-null; every caller either checks it or has just assigned it.
     */
    void setPrice() {
        price.setText(String.valueOf(info.getPrice()));
        desc.setText(info.getTitle() + "-题库会员");
    }

    /**
     * Fetches the HTML detail for the given package under Constant.SUBJECT_CODE and shows it in
     * webView.
     */
    void loadPkgMobileDetail(int packgeId) {
        presenter.loadPkgMobileDetail(Constant.SUBJECT_CODE, packgeId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Empty content or an error hides webView; callers make it visible beforehand, so
                // this is where it gets hidden again.
                if (TextUtils.isEmpty(data)) {
                    webView.setVisibility(View.GONE);
                } else {
                    // Skips reloading when the HTML matches what webView last received, so a
                    // repeated fetch for the same package does not reload the page.
                    if (webData.equals(data)) {
                        return;
                    }
                    webData = data;
                    // The about:blank base URL means the HTML is rendered inline as text/html in
                    // UTF-8.
                    webView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String code, String err) {
                webView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The last HTML handed to webView; it is updated only on non-empty responses.
     */
    String webData = "";

    /**
     * open and time share one purchase handler.
     */
    @OnClick({R.id.open, R.id.time})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.open:
            case R.id.time:
                // The guards run in order: login first, then a selected package; without info the
                // tap is ignored.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (info == null) {
                    return;
                }
                // Constant.isNewVersion chooses between buyProduct and buyLearningPackage; both
                // lead to the same order-status check.
                if (Constant.isNewVersion()) {
                    presenter.buyProduct("Product", info.getProductId(), info.getId(), new DataCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // An empty result from buyProduct counts as a completed purchase; a
                            // non-empty one is used as a trade number to look up.
                            if (TextUtils.isEmpty(data)) {
                                toast("购买成功");
                                busPost("pay_status", true);
                            } else {
                                presenter.loadOrderDetailByOldTradeNo(data, new DataCallBack<OrderInfo>() {
                                    @Override
                                    public void onSuccess(OrderInfo or) {
                                        // This local info shadows the selected-package field; it
                                        // holds the order's main record.
                                        OrderMainInfo info = or.getMainOrder();
                                        if (info == null) {
                                            info = new OrderMainInfo();
                                        }
                                        // A paid order ends with a pay_status true event, which
                                        // onEventBusMain turns into a refresh; otherwise the user
                                        // goes on to the order pay screen with the display trade
                                        // number.
                                        if (info.getStatus().equals("Payed")) {
                                            toast("购买成功");
                                            busPost("pay_status", true);
                                        } else {
                                            Jump.jumpOrderPayActivity(activity, info.getShowTradeNo());
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String err) {
                                        toast(err);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(String code, String err) {
                            toast(err);
                        }
                    });
                } else {
                    // On a paid order this path shows a toast and, like the branch above, posts a
                    // "pay_status" event.
                    presenter.buyLearningPackage(info.getId(), new DataCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Unlike the buyProduct branch, every success result here is looked up
                            // as a trade number.
                            presenter.loadOrderDetailByOldTradeNo(data, new DataCallBack<OrderInfo>() {
                                @Override
                                public void onSuccess(OrderInfo or) {
                                    OrderMainInfo info = or.getMainOrder();
                                    if (info == null) {
                                        info = new OrderMainInfo();
                                    }
                                    if (info.getStatus().equals("Payed")) {
                                        toast("购买成功");
                                        busPost("pay_status", true);
                                    } else {
                                        Jump.jumpOrderPayActivity(activity, info.getShowTradeNo());
                                    }
                                }

                                @Override
                                public void onError(String code, String err) {
                                    toast(err);
                                }
                            });
                        }

                        @Override
                        public void onError(String code, String err) {
                            toast(err);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo data) {
        // A login re-runs initData so the header and status reflect the new user.
        if (data.isTag("login_success")) {
            initData();
        } else if (data.isTag("pay_status")) {
            // Only a true payload triggers a refresh; false leaves the screen as it is.
            boolean isVip = (boolean) data.getData();
            if (isVip) {
                initData();
            }
        }
    }

    /**
     * Binds each package row and reads the outer info to mark the selected row.
     */
    class VipAdapter extends BaseQuickAdapter<VipInfo, BaseViewHolder> {

        public VipAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, VipInfo info) {
            holder.setText(R.id.title, info.getTitle());
            holder.setText(R.id.price, String.valueOf(info.getPrice()));
            // The per-day cost is price divided by days, shown with DecimalFormat "0.00", so 1.5
            // appears as "1.50元/天".
            double day = info.getPrice() / info.getDay();
            DecimalFormat df = new DecimalFormat("0.00");
            holder.setText(R.id.day, df.format(day) + "元/天");
            // Selection compares ids, not object identity, so a freshly loaded list still
            // highlights the package with the same id.
            holder.getView(R.id.bg).setSelected(VipActivity.this.info != null && VipActivity.this.info.getId() == info.getId());
            // The recommended badge shows only for packages where isTuiJian is true.
            holder.setGone(R.id.tuijian, !info.isTuiJian());
        }
    }
}
