/*
 * Binds a video lesson node in the product catalog. Each bind flattens the lesson's after and
 * before related-course groups into one list for a nested recycler and builds a numbered title and
 * a duration/progress line. It then sets the start button by purchase state. Tapping start opens
 * the video details for a bought lesson, or runs login, purchase and order lookup for one on sale.
 * Tapping the row itself expands or collapses the node through the adapter.
 */
package com.ralvario.provider.product;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.ToastUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.VideoRelateCourseAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.info.ProductRelateCourseInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductVideoChildrenChildrenProvider extends BaseNodeProvider {
    /**
     * Used only for the purchase and order lookup requests started from the start button.
     */
    MainPresenter presenter;

    /**
     * Handed to the nested VideoRelateCourseAdapter only when that adapter is first created.
     */
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    /**
     * Page-level ids forwarded when a bought lesson opens video details.
     */
    private int skuId;
    private int productId;

    public ProductVideoChildrenChildrenProvider(MainPresenter presenter, int skuId, int productId, OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.presenter = presenter;
        this.skuId = skuId;
        this.productId = productId;
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ProductCatalogChildrenInfo cateInfo = (ProductCatalogChildrenInfo) item;
        WordImgTextView title = helper.getView(R.id.title);
        TextView desc = helper.getView(R.id.desc);
        // Positional arguments put the duration in the first slot and the viewed ratio in the
        // second.
        desc.setText(String.format("%1$s 时长   已学习%2$s", cateInfo.getVideoDuration(), cateInfo.getVideoViewRatio()));
        BaseRecyclerView recycler = helper.getView(R.id.recycler);
        // The list is rebuilt on every bind, after groups first and then before groups. For
        // example, after groups of 3 and 1 items and one before group of 2 items give 6 entries,
        // and the 4 after items lead.
        List<ProductRelateCourseItemInfo> list = new ArrayList<>();
        for (int i = 0; i < cateInfo.getAfterRelateCourseItemDtos().size(); i++) {
            ProductRelateCourseInfo res = cateInfo.getAfterRelateCourseItemDtos().get(i);
            list.addAll(res.getItemRelateRes());
        }
        for (int i = 0; i < cateInfo.getBeforeRelateCourseItemDtos().size(); i++) {
            ProductRelateCourseInfo res = cateInfo.getBeforeRelateCourseItemDtos().get(i);
            list.addAll(res.getItemRelateRes());
        }
        // With no items the recycler is only hidden, and any adapter from an earlier bind keeps
        // its old data.
        if (list.size() == 0) {
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            // The divider and the isBuy flag are set only when the recycled view has no adapter
            // yet. Later binds only swap the data with setNewInstance, so the adapter keeps the
            // isBuy value from its first bind.
            if (null == recycler.getAdapter()) {
                recycler.setDivider(20, 0);
                recycler.setAdapter(new VideoRelateCourseAdapter(list, cateInfo.isBuy(), listener));
            } else {
                // The cast holds because this method only ever installs a VideoRelateCourseAdapter
                // in this recycler.
                VideoRelateCourseAdapter adapter = (VideoRelateCourseAdapter) recycler.getAdapter();
                adapter.setNewInstance(list);
            }
        }
        // The title joins chapter, position and lesson title with dots; chapter 2, position 3
        // gives "2.3." followed by the title.
        title.setTitleFromHtml(cateInfo.getZhang() + "." + cateInfo.getPosition() + "." + cateInfo.getTitle());

        TextView start = helper.getView(R.id.start);

        // setCompoundDrawables uses the drawable's own bounds, so the intrinsic size has to be set
        // first or the icon draws with the bounds it already has.
        Drawable drawableLeft = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.product_icon_live, null);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        // Bought takes priority over on-sale. A lesson that is neither hides the button, so its
        // click branch is never reached.
        if (cateInfo.isBuy()) {
            start.setVisibility(View.VISIBLE);
            start.setText("开始学习");
            start.setCompoundDrawables(drawableLeft, null, null, null);
        } else if (cateInfo.isJustSale()) {
            start.setVisibility(View.VISIBLE);
            start.setText("购买本节");
            // The icon is cleared explicitly because a recycled view may still show it from a
            // bought lesson.
            start.setCompoundDrawables(null, null, null, null);
        } else {
            start.setVisibility(View.GONE);
        }

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cateInfo.isBuy()) {
                    // Only video lessons pass their own id; other kinds pass 0 as the item id.
                    Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), skuId, productId, cateInfo.getCourseId(), cateInfo.isVideo() ? cateInfo.getId() : 0, cateInfo.getUserResExtType());
                } else {
                    if (cateInfo.isJustSale()) {
                        if (!MyApplication.getInstance().isLogin()) {
                            Jump.jumpLoginActivity(getContext());
                        } else {
                            // Same purchase flow as the live rows: an empty trade number means
                            // success, otherwise the order status decides between a success event
                            // and the payment screen.
                            presenter.buyProduct("Catalog", cateInfo.getSkuId(), cateInfo.getId(), new DataCallBack<String>() {
                                @Override
                                public void onSuccess(String oldTradeNo) {
                                    if (TextUtils.isEmpty(oldTradeNo)) {
                                        ToastUtil.toast(getContext(), "购买成功");
                                        EventBus.getDefault().post(new EvenBusInfo("pay_status", true));
                                    } else {
                                        presenter.loadOrderDetailByOldTradeNo(oldTradeNo, new DataCallBack<OrderInfo>() {
                                            @Override
                                            public void onSuccess(OrderInfo orderInfo) {
                                                OrderMainInfo mainInfo = orderInfo.getMainOrder();
                                                String showTradeNo = mainInfo.getShowTradeNo();
                                                // Only the exact status "Payed" posts pay_status
                                                // true; any other status opens payment with the
                                                // display trade number.
                                                if (mainInfo.getStatus().equals("Payed")) {
                                                    ToastUtil.toast(getContext(), "购买成功");
                                                    EventBus.getDefault().post(new EvenBusInfo("pay_status", true));
                                                } else {
                                                    Jump.jumpOrderPayActivity(getContext(), showTradeNo);
                                                }
                                            }

                                            @Override
                                            public void onError(String code, String msg) {
                                                ToastUtil.toast(getContext(), msg);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onError(String code, String msg) {
                                    ToastUtil.toast(getContext(), msg);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        // This view type routes second-level video nodes to this provider.
        return ProductEntity.VIDEO_TYPE_2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_catalog_video_children_children;
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * A tap on the row outside the start button toggles this node's expansion at its adapter
     * position.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
