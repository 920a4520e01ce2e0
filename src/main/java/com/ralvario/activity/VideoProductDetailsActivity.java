/*
 * Shows one course product, picked by the "skuId" intent extra. It loads the product's detail and
 * catalog through the presenter, fills the header, title, prices and buy bar, and builds a
 * two-page pager of catalog and introduction fragments. Several actions reload everything through
 * loadProductDetail: choosing another SKU in the list, a login event, or a true pay_status event.
 * A reload replaces productDetail and productCatalog only when both arrive non-null. Clicks on
 * kefu, enshrine and buy all go through onClick. Buying either reserves a free item, reports
 * success at once, or looks the order up and opens the payment screen when it is unpaid.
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
import com.ralvario.fragment.ProductIntroduceFragment;
import com.ralvario.fragment.VideoProductCatalogFragment;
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
 * 课程详情
 */
public class VideoProductDetailsActivity extends BaseActivity implements UMShareListener {
    /**
     * The banner image and the shortcut text share one header slot, and after each load exactly
     * one of them is visible. The banner shows when the detail has a banner URL; otherwise the
     * shortcut shows the short name.
     */
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.shortcut)
    TextView shortcut;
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
     * Last detail that loaded successfully; it stays null until the first load succeeds, so the
     * click handlers and toolRight return early on null. The pager fragments read it when they are
     * created.
     */
    private ProductDetailInfo productDetail;
    /**
     * Catalog from the same reply as productDetail, passed whole to the catalog page.
     */
    private ArrayList<ProductCatalogInfo> productCatalog;

    /**
     * Starts as the intent extra, or 0 when the extra is absent, and is overwritten when a SKU
     * entry is clicked, so the next load fetches that SKU.
     */
    private int skuId;//商品id
    /**
     * Captured from the layout in init before any load, so the normal label can be put back after
     * a reservation-only product has replaced it.
     */
    private CharSequence buyLabel;
    PopShare popShare;

    @Override
    public void init() {
        // Both header views take the full normal width and a 3:2 height; for example, a width of
        // 1080 gives (int) (1080 / 1.5) = 720.
        int[] normalWH = ScreenUtils.getNormalWH(this);
        int height = (int) (normalWH[0] / 1.5);
        shortcut.setLayoutParams(new LinearLayout.LayoutParams(normalWH[0], height));
        banner.setLayoutParams(new LinearLayout.LayoutParams(normalWH[0], height));
        skuId = getIntent().getIntExtra("skuId", 0);
        buyLabel = buy.getText();
        // Clicking a SKU entry switches skuId and reloads the whole page, which rebuilds the pager
        // and this list.
        propAdapter = new SkuPropAdapter();
        propAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final SkuProp item = (SkuProp) adapter.getData().get(position);
                skuId = item.getSkuId();
                loadProductDetail();
            }
        });
        classRecycler.setDivider(20, 0);
        classRecycler.setAdapter(propAdapter);
        // Both share actions read productDetail for the title, banner and link, where the link is
        // BASE_M_URL plus the detail's access URI. This activity receives the share result
        // callbacks.
        popShare = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void circle() {
                UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "视频分享", productDetail.getName(),
                        Constant.BASE_M_URL() + productDetail.getAccessUri(), productDetail.getBanner(),
                        productDetail.getName(), VideoProductDetailsActivity.this);
            }

            @Override
            public void wx() {
                UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "视频分享", productDetail.getName(),
                        Constant.BASE_M_URL() + productDetail.getAccessUri(), productDetail.getBanner(),
                        productDetail.getName(), VideoProductDetailsActivity.this);
            }
        });
        // The first load runs last, because its callback writes into the views and the adapter set
        // up above.
        loadProductDetail();
    }


    SkuPropAdapter propAdapter;


    private void loadProductDetail() {
        //课程详情
        presenter.loadProductDetail(skuId, new DataCallBack<ProductModelInfo>() {
            @Override
            public void onSuccess(ProductModelInfo data) {
                // A null reply, or one missing either its detail or its catalog, leaves the
                // earlier state and views untouched.
                if (data == null) return;
                ProductDetailInfo detail = data.getProductDetail();
                ArrayList<ProductCatalogInfo> catalog = data.getProductCatalog();
                if (detail == null || catalog == null)
                    return;
                productDetail = detail;
                productCatalog = catalog;

                // The collection state is kept as the enshrine view's selected flag, and onClick
                // later reads that flag to choose between cancel and add.
                setEnshrine(productDetail.isCollection());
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

                // A product that needs the act log and has a real price of 0 is treated as a free
                // reservation: the button takes the reservation label and both prices are hidden.
                // Otherwise the saved label comes back, and the old price shows only when it
                // differs from the real price.
                if (productDetail.isNeedActLog() && productDetail.getRealPrice() == 0) {
                    buy.setText("立即预约");
                    price.setVisibility(View.GONE);
                    oldPrice.setVisibility(View.GONE);
                } else {
                    buy.setText(buyLabel);
                    price.setVisibility(View.VISIBLE);
                    if (productDetail.getPrice() == productDetail.getRealPrice()) {
                        oldPrice.setVisibility(View.GONE);
                    } else {
                        oldPrice.setVisibility(View.VISIBLE);
                    }
                }

                // The buy bar hides once the detail reports the product as bought.
                buy_ll.setVisibility(productDetail.isBuy() ? View.GONE : View.VISIBLE);
                // Tabs and adapter are cleared before rebuilding, so a reload creates fresh
                // fragments from the new fields. Tabs are added before the adapter is set because
                // the adapter's page count follows the tab count.
                tablayout.removeAllTabs();
                pager.setAdapter(null);
                tablayout.addCustomTab("课程目录");
                tablayout.addCustomTab("课程介绍");

                pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));

                // The offscreen limit equals the tab count, 2 here, so both pages stay alive.
                pager.setOffscreenPageLimit(tablayout.getTabCount());
                tablayout.setSimpleViewPager(pager);

                // The SKU list shows only when there are at least two SKUs; the current detail id
                // goes along with the list.
                if (productDetail.getSkuProps().size() > 1) {
                    class_ll.setVisibility(View.VISIBLE);
                    propAdapter.setNewInstance(productDetail.getSkuProps(), productDetail.getId());
                } else {
                    class_ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // A failed load only shows the message, and the page keeps its previous contents.
                toast(msg);
            }
        });
    }

    /**
     * The parameter shadows the field, so this.enshrine is the view whose selected flag is set.
     */
    void setEnshrine(boolean enshrine) {
        this.enshrine.setSelected(enshrine);
    }

    /**
     * One handler serves the three views wired in the binding class.
     */
    @OnClick({R.id.kefu, R.id.enshrine, R.id.buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kefu:
                //在线客服
                OnlineServiceTools.toOnlineService(this, this.presenter);
                break;
            case R.id.enshrine:
                // Collecting needs a login and a loaded detail. Success flips the selected flag; a
                // failure is ignored, so the icon keeps its state.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (productDetail == null) return;
                if (view.isSelected()) {
                    //取消收藏
                    presenter.cancelProductCollection(productDetail.getProductType(), productDetail.getId(), new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            setEnshrine(false);
                        }

                        @Override
                        public void onError(String errorCode, String msg) {

                        }
                    });
                } else {
                    //加入收藏
                    presenter.addProductCollection(productDetail.getProductType(), productDetail.getId(), new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            setEnshrine(true);

                        }

                        @Override
                        public void onError(String errorCode, String msg) {

                        }
                    });
                }
                break;
            case R.id.buy:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (productDetail == null) return;
                // This is the same free-reservation test used in loadProductDetail. After the user
                // confirms, a successful reservation reloads the detail so the button and the buy
                // bar show the new state.
                if (productDetail.isNeedActLog() && productDetail.getRealPrice() == 0) {
                    //免费预约
                    new TitleDialog(this).setMessage("是否预约")
                            .setNegativeButton("取消", null).setPositiveButton("立即预约", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.appointOpenLive(productDetail.getId(), productDetail.getClassifyId(), new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    //刷新数据
                                    loadProductDetail();
                                }

                                @Override
                                public void onError(String errorCode, String msg) {
                                    toast(msg);
                                }
                            });
                        }
                    }).show();
                } else {
                    //buy
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }

                    if (productDetail == null) return;

                    // An empty trade number counts as a finished purchase: it toasts and
                    // broadcasts pay_status true, which onEventBusMain turns into a reload. A
                    // non-empty trade number is resolved through loadOrderDetailByOldTradeNo.
                    presenter.buyProduct("Product", productDetail.getProductId(), productDetail.getId(), new DataCallBack<String>() {
                        @Override
                        public void onSuccess(String tradeNo) {
                            if (TextUtils.isEmpty(tradeNo)) {
                                toast("购买成功");
                                //通知更新
                                busPost("pay_status", true);
                            } else {
                                loadOrderDetailByOldTradeNo(tradeNo);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String msg) {
                            toast(msg);
                        }
                    });
                }

                break;
        }
    }


    /**
     * Looks up the order behind a trade number from buyProduct. The status "Payed" is handled like
     * a direct success; any other status opens the payment screen with the main order's show trade
     * number.
     */
    private void loadOrderDetailByOldTradeNo(String baseTradeNo) {
        presenter.loadOrderDetailByOldTradeNo(baseTradeNo, new DataCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data) {
                OrderMainInfo mainOrder = data.getMainOrder();
                String showTradeNo = mainOrder.getShowTradeNo();
                if (mainOrder.getStatus().equals("Payed")) {
                    //已支付
                    toast("购买成功");
                    //通知更新
                    busPost("pay_status", true);
                } else {
                    //未支付
                    Jump.jumpOrderPayActivity(activity, showTradeNo);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("login_success")) {
            loadProductDetail();
        } else if (info.isTag("pay_status")) {
            //支付成功
            boolean isSuccess = (boolean) info.getData();
            if (isSuccess) {
                loadProductDetail();
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_product;
    }


    /**
     * Builds pages on demand from the current productDetail and productCatalog. The adapter must
     * therefore be set only after both fields are assigned, as loadProductDetail does. Position 0
     * is the catalog, 1 is the introduction, and any other position gets an empty Fragment.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0: {
                    //目录
                    VideoProductCatalogFragment fragment = new VideoProductCatalogFragment();
                    bundle.putInt("productId", productDetail.getProductId());
                    bundle.putInt("skuId", productDetail.getId());
                    bundle.putParcelableArrayList("catalogs", productCatalog);
                    fragment.setArguments(bundle);
                    return fragment;
                }
                case 1: {
                    //介绍
                    ProductIntroduceFragment fragment = new ProductIntroduceFragment();
                    bundle.putInt("skuId", productDetail.getId());
                    bundle.putString("remark", productDetail.getProductDetail());
                    bundle.putString("classifyId", productDetail.getClassifyId());
                    bundle.putParcelableArrayList("teacherList", productDetail.getTeacherList());
                    fragment.setArguments(bundle);
                    return fragment;
                }
                default:
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            // The page count follows the tabs, tying the pages to the two tabs added in
            // loadProductDetail.
            return tablayout.getTabCount();
        }
    }

    @Override
    public void toolRight() {
        // The share popup opens only after a detail has loaded, because its actions read that
        // detail.
        if (productDetail == null) return;
        popShare.show();
    }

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
