/*
 * Renders a top-level catalog video entry (a ProductCatalogChildrenInfo) as a row with a
 * position-numbered title, an expand indicator, a nested related-course list and a "buy this
 * section" button. convert flattens the entity's after and before related-item groups into one
 * list for a VideoRelateCourseAdapter, creating the adapter once per row view and refreshing its
 * data afterwards. The purchase click goes from a login check to presenter.buyProduct. A returned
 * trade number leads to presenter.loadOrderDetailByOldTradeNo, whose order status picks either an
 * EventBus success post or the payment screen. A row click expands or collapses the node's
 * children.
 */
package com.ralvario.provider.product;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductVideoProvider extends BaseNodeProvider {

    /**
     * Used for both network steps of a purchase, so it must be non-null before the buy button can
     * be tapped.
     */
    MainPresenter presenter;
    /**
     * Passed, with productId, only to the video details jump; the purchase call takes its sku from
     * the entity.
     */
    private int skuId;
    private int productId;
    /**
     * Only forwarded to newly created VideoRelateCourseAdapter instances.
     */
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public ProductVideoProvider(MainPresenter presenter, int skuId, int productId, OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.presenter = presenter;
        this.skuId = skuId;
        this.productId = productId;
        this.listener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, final BaseNode item) {
        // Assumes the adapter maps only ProductCatalogChildrenInfo nodes to VIDEO_TYPE; any other
        // node would fail this cast.
        final ProductCatalogChildrenInfo entity = (ProductCatalogChildrenInfo) item;
        WordImgTextView titleView = helper.getView(R.id.title);
        View chooseView = helper.getView(R.id.choice);
        BaseRecyclerView recycler = helper.getView(R.id.recycler);
        // After-group items come first, then before-group items. For example, one after group with
        // 2 items and two before groups with 1 and 2 items give 5 entries.
        List<ProductRelateCourseItemInfo> relateCourseItemDtos = new ArrayList<>();
        for (int i = 0; i < entity.getAfterRelateCourseItemDtos().size(); i++) {
            relateCourseItemDtos.addAll(entity.getAfterRelateCourseItemDtos().get(i).getItemRelateRes());
        }
        for (int i = 0; i < entity.getBeforeRelateCourseItemDtos().size(); i++) {
            relateCourseItemDtos.addAll(entity.getBeforeRelateCourseItemDtos().get(i).getItemRelateRes());
        }
        // An empty merge hides the nested list with GONE so the row collapses to the title area.
        if (relateCourseItemDtos.size() == 0) {
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            // A recycled row keeps its adapter, and only setNewInstance swaps the list. The buy
            // flag and listener given at creation stay as they were.
            if (recycler.getAdapter() == null) {
                // Setting the divider only alongside adapter creation avoids repeating it on every
                // rebind.
                recycler.setDivider(20, 0);
                VideoRelateCourseAdapter adapter = new VideoRelateCourseAdapter(relateCourseItemDtos, entity.isBuy(), listener);
                recycler.setAdapter(adapter);
            } else {
                VideoRelateCourseAdapter adapter = (VideoRelateCourseAdapter) recycler.getAdapter();
                adapter.setNewInstance(relateCourseItemDtos);
            }
        }
        // Unlike the child rows, no chapter prefix is used: position 4 and title "Intro" give
        // "4.Intro".
        titleView.setTitleFromHtml(entity.getPosition() + "." + entity.getTitle());
        // The indicator stays INVISIBLE rather than GONE when there are no children, keeping the
        // layout width. Otherwise its selected state follows the node's expanded flag.
        if (entity.getChildren().size() == 0) {
            chooseView.setVisibility(View.INVISIBLE);
        } else {
            chooseView.setVisibility(View.VISIBLE);
            chooseView.setSelected(entity.isExpanded());
        }
        TextView start = helper.getView(R.id.start);
        Drawable liveDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.product_icon_live, null);
        liveDrawable.setBounds(0, 0, liveDrawable.getIntrinsicWidth(), liveDrawable.getIntrinsicHeight());
        // The button appears only when the entry is unpaid and separately purchasable.
        if (entity.isBuy()) {
            start.setVisibility(View.GONE);
        } else {
            if (entity.isJustSale()) {
                start.setVisibility(View.VISIBLE);
                start.setText("购买本节");
                // Removes compound drawables from the button so only its text is drawn.
                start.setCompoundDrawables(null, null, null, null);
            } else {
                start.setVisibility(View.GONE);
            }
        }
        // Re-registered on each bind so the click always acts on the entity now shown in this
        // recycled row.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isBuy()) {
                    Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), skuId, productId, entity.getCourseId(), entity.getUserResExtType());
                } else {
                    if (entity.isJustSale()) {
                        // A logged-out user is routed to login, and no request is sent.
                        if(!MyApplication.getInstance().isLogin()){
                            Jump.jumpLoginActivity(getContext());
                        }else{
                            // The request is a "Catalog" purchase identified by the entity's sku
                            // id and node id.
                            presenter.buyProduct("Catalog", entity.getSkuId(), entity.getId(), new DataCallBack<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            // No trade number means the purchase completed without
                                            // payment; posting pay_status true lets listeners
                                            // refresh purchase state.
                                            if (TextUtils.isEmpty(data)) {
                                                ToastUtil.toast(getContext(), "购买成功");
                                                EventBus.getDefault().post(new EvenBusInfo("pay_status", true));
                                            } else {
                                                // A returned string is used as the old trade number
                                                // to fetch the order and check whether it is already
                                                // paid.
                                                presenter.loadOrderDetailByOldTradeNo(data, new DataCallBack<OrderInfo>() {
                                                    @Override
                                                    public void onSuccess(OrderInfo data) {
                                                        OrderMainInfo mainInfo = data.getMainOrder();
                                                        String tradeNo = mainInfo.getShowTradeNo();
                                                        // "Payed" ends like an immediate success. Any other
                                                        // status sends the user to pay, using the order's
                                                        // display trade number.
                                                        if (mainInfo.getStatus().equals("Payed")) {
                                                            ToastUtil.toast(getContext(), "购买成功");
                                                            EventBus.getDefault().post(new EvenBusInfo("pay_status", true));
                                                        } else
                                                            Jump.jumpOrderPayActivity(getContext(), tradeNo);
                                                    }

                                                    @Override
                                                    public void onError(String code, String message) {
                                                        // A failed order lookup only shows the server
                                                        // message.
                                                        ToastUtil.toast(getContext(), message);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(String code, String message) {
                                            // A failed purchase only shows the server message; no
                                            // event is posted.
                                            ToastUtil.toast(getContext(), message);
                                            //购买失败
                                        }
                                    }
                            );
                        }

                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        // Top-level rows use VIDEO_TYPE, while ProductVideoChildrenProvider handles VIDEO_TYPE_1
        // rows.
        return ProductEntity.VIDEO_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_catalog_video;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Expands or collapses this node's children at the given adapter position. The rebind then
        // updates the indicator's selected state.
        getAdapter().expandOrCollapse(position);
    }
}
