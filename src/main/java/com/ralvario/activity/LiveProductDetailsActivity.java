/*
 * Shows one product SKU as a live lecture page. init sizes the header, wires the SKU selector and
 * the share popup, then calls loadProductDetail, which fetches the details for skuId and redraws
 * the banner, prices, buy bar, two-tab pager and SKU list. The shared fields productDetail and
 * productCatalog are set by loadProductDetail. The collection and buy handlers, the share actions
 * and the pager adapter all read them, so those handlers return early until the first load lands.
 * Buy either books a free live session or starts a purchase, which may continue through a trade
 * number to an order lookup; a pay_status or login_success bus event triggers another load.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.SkuPropAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.fragment.LiveProductCatalogFragment;
import com.ralvario.fragment.ProductIntroduceFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.ProductCatalogInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ProductModelInfo;
import com.ralvario.info.SkuProp;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.ScreenUtils;
import com.ralvario.tools.UmShareTools;

import java.util.ArrayList;

/**
 * The activity is also its own share listener: the callbacks at the end turn the share outcome
 * into toasts.
 */
public class LiveProductDetailsActivity extends BaseActivity implements UMShareListener {
    @BindView(R.id.shortcut)
    TextView shortcut;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.enshrine)
    View enshrine;
    @BindView(R.id.oldPrice)
    LineTextView oldPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.buy_ll)
    View buy_ll;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.class_ll)
    View class_ll;
    @BindView(R.id.class_recycler)
    BaseRecyclerView classRecycler;

    /**
     * Assigned from each non-null response in loadProductDetail and null until then, which is why
     * the click and share handlers check for null first.
     */
    private ProductDetailInfo productDetail;
    private ArrayList<ProductCatalogInfo> productCatalog;

    PopShare popShare;
    /**
     * SKU currently shown. It starts from the "skuId" intent extra (0 when absent) and is replaced
     * when the user picks another SKU, after which the page reloads for it.
     */
    int skuId;

    SkuPropAdapter propAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_live_product;
    }

    @Override
    public void init() {
        // Header height is the width from ScreenUtils.getNormalWH divided by 1.5; for a width of
        // 1080 px the height is (int)(1080 / 1.5) = 720 px. The text placeholder and the image get
        // the same size, so switching between them does not shift the layout.
        int wh[] = ScreenUtils.getNormalWH(this);
        int width = wh[0];
        int height = (int) (width / 1.5);

        shortcut.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        banner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        skuId = getIntent().getIntExtra("skuId", 0);

        propAdapter = new SkuPropAdapter();
        // Picking an SKU switches skuId and fetches again, so the whole page, tabs included, is
        // rebuilt for the new SKU.
        propAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SkuProp skuProp = (SkuProp) adapter.getData().get(position);
                skuId = skuProp.getSkuId();
                loadProductDetail();
            }
        });
        classRecycler.setDivider(20, 0);
        classRecycler.setAdapter(propAdapter);
        // Both share targets send the same title, product name, link (base URL plus the product's
        // access path) and banner, and differ only in platform. Results come back to this
        // activity's UMShareListener methods.
        popShare = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void wx() {
                if (productDetail == null) {
                    return;
                }
                UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "直播分享", productDetail.getName(), Constant.BASE_M_URL() + productDetail.getAccessUri(), productDetail.getBanner(), productDetail.getName(), LiveProductDetailsActivity.this);
            }

            @Override
            public void circle() {
                if (productDetail == null) {
                    return;
                }
                UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "直播分享", productDetail.getName(), Constant.BASE_M_URL() + productDetail.getAccessUri(), productDetail.getBanner(), productDetail.getName(), LiveProductDetailsActivity.this);
            }
        });
        loadProductDetail();
    }

    /**
     * Fetches the model for the current skuId and redraws everything from it. It runs on start, on
     * SKU change, after a booking and on pay or login events, so each step must be safe to repeat;
     * the tab and pager reset below exists for that reason.
     */
    private void loadProductDetail() {
        presenter.loadProductDetail(skuId, new DataCallBack<ProductModelInfo>() {
            @Override
            public void onSuccess(ProductModelInfo info) {
                if (info == null) {
                    return;
                }
                productDetail = info.getProductDetail();
                productCatalog = info.getProductCatalog();
                // If either part is missing nothing is redrawn, and the previous screen stays as
                // it was.
                if (productDetail == null || productCatalog == null) {
                    return;
                }
                setEnshrine(productDetail.isCollection());
                // Without a banner URL the short name is shown as text in the banner's place.
                if (TextUtils.isEmpty(productDetail.getBanner())) {
                    shortcut.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                    shortcut.setText(productDetail.getShortName());
                } else {
                    shortcut.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                    GlideTools.downloadImage(activity, productDetail.getBanner(), banner, R.drawable.loading_small_icon);
                }
                getBaseToolBar().setTitle(productDetail.getName());
                title.setTitleFromHtml(productDetail.getName());
                price.setText("￥ " + productDetail.getRealPrice2Y());
                oldPrice.setText("￥ " + productDetail.getPrice2Yuan());
                buy.setVisibility(View.VISIBLE);
                // When isNeedActLog() holds and the real price is 0, the page is in booking mode.
                // The button reflects the session state (live, finished, booked or bookable), and
                // both prices are hidden. Otherwise the page is a normal purchase page.
                if (productDetail.isNeedActLog() && productDetail.getRealPrice() == 0) {
                    if (productDetail.isLiving()) {
                        buy.setText("正在直播");
                    } else if (productDetail.isCompleted()) {
                         buy.setText("查看回放");
                         buy.setVisibility(View.INVISIBLE);
                    }else if(productDetail.isAppoint()){
                        buy.setText("已预约");
                    } else {
                        buy.setText("立即预约");
                    }
                    price.setVisibility(View.GONE);
                    oldPrice.setVisibility(View.GONE);
                    buy_ll.setVisibility(View.VISIBLE);
                } else {
                    price.setVisibility(View.VISIBLE);
                    buy.setText("立即购买");
                    // The struck-through original price appears only when it differs from the real
                    // price. For example, price 199 with real price 99 shows both, while 99 with
                    // 99 shows only one.
                    if (productDetail.getPrice() == productDetail.getRealPrice()) {
                        oldPrice.setVisibility(View.GONE);
                    } else {
                        oldPrice.setVisibility(View.VISIBLE);
                    }
                    // The buy bar is hidden once isBuy() reports the product as bought.
                    buy_ll.setVisibility(productDetail.isBuy()?View.GONE:View.VISIBLE);
                }

                // Tabs and adapter are cleared first so repeated loads don't append duplicate
                // tabs. Detaching the adapter before the tabs change keeps the pager from using an
                // adapter whose count, read from the tab count, shifts underneath it.
                tablayout.removeAllTabs();
                pager.setAdapter(null);
                tablayout.addCustomTab("课程目录");
                tablayout.addCustomTab("课程介绍");
                pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
                // The offscreen limit equals the tab count (2), so both fragments stay alive when
                // switching tabs.
                pager.setOffscreenPageLimit(tablayout.getTabCount());
                tablayout.setSimpleViewPager(pager);
                // The SKU selector shows only when there is more than one SKU, since a single SKU
                // leaves nothing to switch to. The list is passed together with the current SKU
                // id.
                if (!(productDetail.getSkuProps().size() > 1)) {
                   class_ll.setVisibility(View.GONE);
                } else {
                    class_ll.setVisibility(View.VISIBLE);
                    propAdapter.setNewInstance(productDetail.getSkuProps(), productDetail.getId());
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Login is required for collecting and buying, but not for the customer service entry.
     */
    @OnClick({R.id.enshrine, R.id.kefu, R.id.buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enshrine://收藏
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (productDetail == null) {
                    return;
                }
                // The enshrine view's selected state mirrors the collection flag and decides
                // whether to cancel or add. The view flips only after the server call succeeds, so
                // a failure leaves it unchanged.
                if (view.isSelected()) {
                    presenter.cancelProductCollection(productDetail.getProductType(), productDetail.getId(), new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            setEnshrine(false);
                        }

                        @Override
                        public void onError(String code, String msg) {
                        }
                    });
                } else {
                    presenter.addProductCollection(productDetail.getProductType(), productDetail.getId(), new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            setEnshrine(true);
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
                }

                break;
            case R.id.kefu:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.buy:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (productDetail == null) {
                    return;
                }
                // This is the same booking-mode test as in the render: free live sessions are
                // booked through a confirmation dialog instead of bought. After a booking succeeds
                // the page reloads to show the booked state.
                if (productDetail.isNeedActLog() && productDetail.getRealPrice() == 0) {
                    //有授课直播讲座的预约
                    if(productDetail.isAppoint()){
                        toast("已预约");
                    }else {
                        new TitleDialog(this)
                                .setMessage("是否预约")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("立即预约", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        presenter.appointOpenLive(productDetail.getId(), productDetail.getClassifyId(), new DataCallBack<Object>() {
                                            @Override
                                            public void onSuccess(Object result) {
                                                loadProductDetail();
                                            }

                                            @Override
                                            public void onError(String code, String msg) {
                                                toast(msg);
                                            }
                                        });
                                    }
                                }).show();
                    }
                } else {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    if (productDetail == null) {
                        return;
                    }

                    // Buys by product type "Product", product id and SKU id. An empty trade number
                    // means the purchase completed without payment, so success is announced at
                    // once. Otherwise the order behind that number is looked up to decide whether
                    // payment is still needed.
                    presenter.buyProduct("Product", productDetail.getProductId(), productDetail.getId(), new DataCallBack<String>() {
                        @Override
                        public void onSuccess(String tradeNo) {
                            if (TextUtils.isEmpty(tradeNo)) {
                                toast("购买成功");
                                getSubjectCodeAgree();
                                // onEventBusMain reloads the details when it receives this tag
                                // with true.
                                busPost("pay_status", true);
                            } else {
                                loadOrderDetailByOldTradeNo(tradeNo);
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            toast(msg);
                        }
                    });
                }

                break;
        }
    }

    /**
     * Resolves the order for a trade number. If the status is "Payed" it is handled like an
     * immediate success; otherwise the user is sent to the payment screen with the order's display
     * trade number.
     */
    private void loadOrderDetailByOldTradeNo(String oldTradeNo) {
        presenter.loadOrderDetailByOldTradeNo(oldTradeNo, new DataCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                OrderMainInfo order = orderInfo.getMainOrder();
                String tradeNo = order.getShowTradeNo();
                if (order.getStatus().equals("Payed")) {
                    toast("购买成功");
                    getSubjectCodeAgree();
                    busPost("pay_status", true);
                } else {
                    Jump.jumpOrderPayActivity(activity, tradeNo);
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * A pay_status event carrying true, or a login_success event, refreshes the page so the
     * bought, booked and collected states are current.
     */
    @Override
    public void onEventBusMain(EvenBusInfo obj) {
        if (obj.isTag("pay_status")) {
            if ((Boolean) obj.getData()) {
                loadProductDetail();
            }
        } else if (obj.isTag("login_success")) {
            loadProductDetail();
        }
    }

    /**
     * The toolbar's right button opens the share popup.
     */
    @Override
    public void toolRight() {
        popShare.show();
    }

    void setEnshrine(boolean isEnshrine) {
        this.enshrine.setSelected(isEnshrine);
    }

    /**
     * Builds the two tab pages from the latest details. getItem reads productDetail and
     * productCatalog when a page is created, which is why the adapter is created only after both
     * are non-null.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Position 0 is the catalog (product id, SKU id, chapter list) and position 1 the
            // introduction (SKU id, description, classify id, teachers). Any other position gets
            // an empty fragment, though getCount keeps positions within the tab count.
            switch (position) {
                case 0:
                    LiveProductCatalogFragment catalogFragment = new LiveProductCatalogFragment();
                    bundle.putInt("productId", productDetail.getProductId());
                    bundle.putInt("skuId", productDetail.getId());
                    bundle.putParcelableArrayList("catalogs", productCatalog);
                    catalogFragment.setArguments(bundle);
                    return catalogFragment;
                case 1:
                    ProductIntroduceFragment introduceFragment = new ProductIntroduceFragment();
                    bundle.putInt("skuId", productDetail.getId());
                    bundle.putString("remark", productDetail.getProductDetail());
                    bundle.putString("classifyId", productDetail.getClassifyId());
                    bundle.putParcelableArrayList("teacherList", productDetail.getTeacherList());
                    introduceFragment.setArguments(bundle);
                    return introduceFragment;
                default:
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            return tablayout.getTabCount();
        }
    }

    /**
     * The start of a share needs no feedback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        toast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        toast("分享取消");
    }
}
