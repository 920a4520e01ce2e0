/*
 * Shows one learning package chosen by sku id and lets the user switch sku, share it, contact
 * support or buy it. init sizes the header, builds the favored-reason and sku adapters and the
 * share popup, then calls loadProductDetail, which fetches the detail through the presenter and
 * fills the views from it. The loaded detail is kept in info, and sharing and buying do nothing
 * until it has arrived. Picking another sku, a successful login and a true pay_status event each
 * reload the detail, so prices, the buy bar and the sku list stay current.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.SkuPropAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ProductModelInfo;
import com.ralvario.info.SkuProp;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.ScreenUtils;
import com.ralvario.tools.UmShareTools;

/**
 * 功能: 套餐详情页
 */
public class PkgProductDetailsActivity extends BaseActivity implements UMShareListener {
    @BindView(R.id.shortcut)
    TextView shortcut;     //没有Banner图的时候显示此,有则隐藏
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.oldPrice)
    LineTextView oldPrice;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.oldPrice2)
    LineTextView oldPrice2;
    @BindView(R.id.rc_shouchong)
    BaseRecyclerView rc_shouchong;
    @BindView(R.id.buy_ll)
    View buy_ll;
    @BindView(R.id.ll_shouchong)
    View ll_shouchong;
    @BindView(R.id.class_ll)
    View class_ll;
    @BindView(R.id.class_recycler)
    BaseRecyclerView classRecycler;
    /**
     * Lists the favored-reason strings of the loaded package, one row each.
     */
    RcAdapter rcAdapter;
    SkuPropAdapter propAdapter;
    /**
     * Null until the first successful load; sharing and buying read it.
     */
    private ProductDetailInfo info;
    /**
     * Sku whose detail is shown; it starts from the intent extra and changes when another sku is
     * picked.
     */
    private int skuId;
    PopShare popShare;

    @Override
    public int getContentView() {
        return R.layout.activity_pkg_product;
    }

    @Override
    public void init() {
        // Header height is the first value from ScreenUtils.getNormalWH divided by 1.6 and
        // truncated, e.g. 1000 gives 625. The text placeholder and the banner both get this
        // height, so switching between them keeps the layout steady.
        int mHeight = (int) (ScreenUtils.getNormalWH(this)[0] / 1.6);
        shortcut.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
        banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
        // Defaults to 0 when the intent has no skuId.
        skuId = getIntent().getIntExtra("skuId", 0);
        rcAdapter = new RcAdapter(R.layout.item_learning_pkg_sc);
        rc_shouchong.setAdapter(rcAdapter);
        rc_shouchong.setDivider(2, 0);

        propAdapter = new SkuPropAdapter();
        propAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picking a sku replaces skuId and reloads the whole page for it.
                SkuProp prop = (SkuProp) adapter.getData().get(position);
                skuId = prop.getSkuId();
                loadProductDetail();
            }
        });
        classRecycler.setDivider(20, 0);
        classRecycler.setAdapter(propAdapter);
        popShare = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void wx() {
                // Sharing needs the loaded name, link and banner, so it is ignored until a detail
                // has loaded.
                if (info == null) return;
                UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "学习包分享"
                        , info.getName(),
                        Constant.BASE_M_URL() + info.getAccessUri(),
                        info.getBanner(), info.getName(), PkgProductDetailsActivity.this);
            }

            @Override
            public void circle() {
                if (info == null) return;
                UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "学习包分享"
                        , info.getName(),
                        Constant.BASE_M_URL() + info.getAccessUri(),
                        info.getBanner(), info.getName(), PkgProductDetailsActivity.this);
            }
        });

        loadProductDetail();
    }

    /**
     * Runs on start, on sku change and on login or payment events, so each call sets every view
     * again rather than relying on an earlier call.
     */
    private void loadProductDetail() {
        presenter.loadProductDetail(skuId, new DataCallBack<ProductModelInfo>() {
            @Override
            public void onSuccess(ProductModelInfo data) {
                // A missing response or a missing detail counts as no package. The dialog then
                // offers only a button that finishes the activity, and touching outside does not
                // dismiss it.
                if (data != null && data.getProductDetail() != null) {
                    info = data.getProductDetail();
                    setBaseToolBarTitle(info.getShortName());
                    // With no banner URL the short name fills the header space as text; otherwise
                    // the image is loaded with a placeholder drawable.
                    if (TextUtils.isEmpty(info.getBanner())) {
                        shortcut.setText(info.getShortName());
                        shortcut.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    } else {
                        GlideTools.downloadImage(activity, info.getBanner(), banner, R.drawable.loading_small_icon);
                        shortcut.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                    }

                    getBaseToolBar().setTitle(info.getName());
                    title.setTitleFromHtml(info.getName());
                    // The struck-out original prices are hidden only when the list price equals
                    // the real price, so equal prices show the real price alone.
                    if (info.getPrice() == info.getRealPrice()) {
                        oldPrice.setVisibility(View.GONE);
                        oldPrice2.setVisibility(View.GONE);
                    } else {
                        oldPrice.setVisibility(View.VISIBLE);
                        oldPrice2.setVisibility(View.VISIBLE);
                    }
                    price.setText(info.getRealPrice2Y());
                    oldPrice.setText("￥" + info.getPrice2Yuan());
                    price2.setText("￥" + info.getRealPrice2Y());
                    oldPrice2.setText("￥" + info.getPrice2Yuan());

                    // The buy bar is hidden once the package has been bought.
                    buy_ll.setVisibility(info.isBuy() ? View.GONE : View.VISIBLE);
                    if (info.getFavoredReason().size() == 0) {
                        ll_shouchong.setVisibility(View.GONE);
                    } else {
                        ll_shouchong.setVisibility(View.VISIBLE);
                    }
                    // The adapter gets the new list even when it is empty, so rows from a
                    // previously shown sku are cleared.
                    rcAdapter.setNewInstance(info.getFavoredReason());
                    rcAdapter.notifyDataSetChanged();
                    // An empty description hides the web view; otherwise the HTML is loaded with a
                    // blank base URL.
                    if (TextUtils.isEmpty(info.getProductDetail())) {
                        webView.setVisibility(View.GONE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        webView.loadDataWithBaseURL("about:blank", info.getProductDetail(), "text/html", "utf-8", null);
                    }
                    // The sku chooser appears only with two or more skus, and it gets the current
                    // detail id along with the list.
                    if (info.getSkuProps().size() > 1) {
                        class_ll.setVisibility(View.VISIBLE);
                        propAdapter.setNewInstance(info.getSkuProps(), info.getId());
                    } else {
                        class_ll.setVisibility(View.GONE);
                    }
                } else {
                    new TitleDialog(activity).setMessage("暂无学习包")
                            .setTitle("温馨提示")
                            .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setCancelableOutside(false)
                            .show();
                }
            }

            @Override
            public void onError(String code, String data) {
                toast(data);
            }
        });
    }

    //分享
    @Override
    public void toolRight() {
        // Opens the share popup, whose two buttons share to WeChat friends or WeChat Moments as
        // set up in init.
        popShare.show();
    }


    @OnClick({R.id.kefu, R.id.buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kefu:  //客服
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.buy:
                // Buying requires login; after login, the login_success event reloads the detail.
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                // A tap before the detail has loaded is ignored, because the order needs the
                // product and detail ids.
                if (info == null) {
                    return;
                }

                // Places an order of type "Product" for the product id and detail id. The result
                // is a previous trade number, or empty when nothing is left to pay.
                presenter.buyProduct("Product", (info.getProductId()), info.getId(), new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String oldTradeNo) {
                        if (TextUtils.isEmpty(oldTradeNo)) {//一起免费了，可以直接使用了
                            toast("购买成功");
                            // Posting pay_status with true is the event that onEventBusMain
                            // handles by reloading the detail.
                            busPost("pay_status", true);
                            return;
                        }
                        // For a non-empty trade number, the order is looked up to learn whether it
                        // is already paid or still needs payment.
                        presenter.loadOrderDetailByOldTradeNo(oldTradeNo, new DataCallBack<OrderInfo>() {
                            @Override
                            public void onSuccess(OrderInfo data) {
                                OrderMainInfo orderMainInfo = data.getMainOrder();
                                if (orderMainInfo == null) {
                                    orderMainInfo = new OrderMainInfo();//这里有空指针，无论如何也要new
                                }
                                // Only the status "Payed" counts as paid; any other status opens
                                // the payment page with the order's display trade number.
                                if (orderMainInfo.getStatus().equals("Payed")) {
                                    toast("购买成功");
                                    busPost("pay_status", true);
                                } else {
                                    Jump.jumpOrderPayActivity(activity, orderMainInfo.getShowTradeNo());
                                }
                            }

                            @Override
                            public void onError(String code, String data) {
                                toast(data);
                            }
                        });
                    }

                    @Override
                    public void onError(String code, String data) {
                        toast(data);
                    }
                });
                break;
            default:
        }
    }

    //EventBus订阅方法
    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Both events can change whether the package is bought, so the detail is loaded again.
        if (event.isTag("login_success")) {
            loadProductDetail();
        } else if (event.isTag("pay_status") && (boolean) event.getData()) {
            loadProductDetail();
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Shows the failure message from the share library.
        toast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        toast("分享取消");
    }

    /**
     * Nothing is shown when a share starts.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Rows of the favored-reason list; each string fills the row's tv_title.
     */
    class RcAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RcAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder holder, String info) {
            holder.setText(R.id.tv_title, info);
        }
    }

}
