/*
 * Binds a ProductCatalogChildrenInfo node into a catalog row with a numbered title, an expand
 * indicator, a nested list of related course items and a purchase button. convert merges the
 * entity's related items from its "after" and "before" groups into one list. It either creates a
 * VideoRelateCourseAdapter for it or swaps the data into the adapter already attached to the
 * recycled row. A click on the purchase button checks login and then calls presenter.buyProduct.
 * If that returns a trade number, the order is loaded to decide between announcing success on
 * EventBus and opening the payment screen. Clicking the row toggles its expansion through the
 * owning node adapter.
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

public class ProductVideoChildrenProvider extends BaseNodeProvider {

    /**
     * Shared by the purchase request and the follow-up order lookup, so it must be set whenever a
     * purchase click can happen.
     */
    MainPresenter presenter;
    /**
     * Used with productId only for the details jump; purchases use the entity's own sku id
     * instead.
     */
    private int skuId;
    private int productId;
    /**
     * Handed to each VideoRelateCourseAdapter this provider creates and not used anywhere else.
     */
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public ProductVideoChildrenProvider(MainPresenter presenter, int skuId, int productId, OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.presenter = presenter;
        this.skuId = skuId;
        this.productId = productId;
        this.listener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, final BaseNode item) {
        // The cast relies on the node adapter routing only ProductCatalogChildrenInfo nodes to
        // this view type; any other node type throws ClassCastException here.
        final ProductCatalogChildrenInfo entity = (ProductCatalogChildrenInfo) item;
        WordImgTextView titleView = helper.getView(R.id.title);
        View chooseView = helper.getView(R.id.choice);

        BaseRecyclerView recycler = helper.getView(R.id.recycler);
        // The merged order puts all "after" items first, then all "before" items. For example,
        // after groups of 2 and 1 items plus one before group of 3 give 6 entries, with the after
        // items at indexes 0 to 2.
        List<ProductRelateCourseItemInfo> relateCourseItemDtos = new ArrayList<>();
        for (int i = 0; i < entity.getAfterRelateCourseItemDtos().size(); i++) {
            relateCourseItemDtos.addAll(entity.getAfterRelateCourseItemDtos().get(i).getItemRelateRes());
        }
        for (int i = 0; i < entity.getBeforeRelateCourseItemDtos().size(); i++) {
            relateCourseItemDtos.addAll(entity.getBeforeRelateCourseItemDtos().get(i).getItemRelateRes());
        }
        // With nothing related, the nested list is removed from layout entirely instead of leaving
        // an empty area.
        if (relateCourseItemDtos.size() == 0) {
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            // The adapter is built only on the first bind of this view. The buy flag and listener
            // are fixed at that point, and later binds replace only the item list.
            if (recycler.getAdapter() == null) {
                // The divider is set together with the first adapter, so rebinding does not add it
                // again.
                recycler.setDivider(20, 0);
                VideoRelateCourseAdapter adapter = new VideoRelateCourseAdapter(relateCourseItemDtos, entity.isBuy(), listener);
                recycler.setAdapter(adapter);
            } else {
                VideoRelateCourseAdapter adapter = (VideoRelateCourseAdapter) recycler.getAdapter();
                adapter.setNewInstance(relateCourseItemDtos);
            }
        }
        // The title joins chapter, position and title with dots, e.g. chapter 2, position 3, title
        // "Intro" gives "2.3.Intro".
        titleView.setTitleFromHtml(entity.getZhang() + "." + entity.getPosition() + "." + entity.getTitle());
        // INVISIBLE keeps the indicator's space so titles stay aligned. When there are children,
        // the selected state mirrors whether the node is currently expanded.
        if (entity.getChildren().size() == 0) {
            chooseView.setVisibility(View.INVISIBLE);
        } else {
            chooseView.setVisibility(View.VISIBLE);
            chooseView.setSelected(entity.isExpanded());
        }
        TextView start = helper.getView(R.id.start);
        Drawable liveDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.product_icon_live, null);
        liveDrawable.setBounds(0, 0, liveDrawable.getIntrinsicWidth(), liveDrawable.getIntrinsicHeight());
        // The button is visible only for entries that are not bought and can be sold on their own;
        // every other case hides it.
        if (entity.isBuy()) {
            start.setVisibility(View.GONE);
        } else {
            if (entity.isJustSale()) {
                start.setVisibility(View.VISIBLE);
                start.setText("购买本章");
                // Any compound drawables are removed so the button shows its text only.
                start.setCompoundDrawables(null, null, null, null);
            } else {
                start.setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every bind, so it always captures the entity currently bound
        // to this row.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.isBuy()) {
                    Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), skuId, productId, entity.getCourseId(), entity.getUserResExtType());
                } else {
                    if (entity.isJustSale()) {
                        // Without a login the user is sent to the login screen and no purchase
                        // request is made.
                        if(!MyApplication.getInstance().isLogin()){
                            Jump.jumpLoginActivity(getContext());
                        }else{
                            // The purchase uses type "Catalog" with the entity's own sku id and
                            // node id, not the provider's skuId.
                            presenter.buyProduct("Catalog", entity.getSkuId(), entity.getId(), new DataCallBack<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            // An empty result counts as an immediate success, and
                                            // pay_status true is posted so subscribers can
                                            // refresh.
                                            if (TextUtils.isEmpty(data)) {
                                                ToastUtil.toast(getContext(), "购买成功");
                                                EventBus.getDefault().post(new EvenBusInfo("pay_status", true));
                                            } else {
                                                // A non-empty result is treated as a trade number,
                                                // and the order is loaded to see whether payment is
                                                // still needed.
                                                presenter.loadOrderDetailByOldTradeNo(data, new DataCallBack<OrderInfo>() {
                                                    @Override
                                                    public void onSuccess(OrderInfo data) {
                                                        OrderMainInfo mainInfo = data.getMainOrder();
                                                        String tradeNo = mainInfo.getShowTradeNo();
                                                        // A status of "Payed" is handled like immediate
                                                        // success. Any other status opens the payment screen
                                                        // with the order's display trade number.
                                                        if (mainInfo.getStatus().equals("Payed")) {
                                                            ToastUtil.toast(getContext(), "购买成功");
                                                            EventBus.getDefault().post(new EvenBusInfo("pay_status", true));
                                                        } else
                                                            Jump.jumpOrderPayActivity(getContext(), tradeNo);
                                                    }

                                                    @Override
                                                    public void onError(String code, String message) {
                                                        // Failures of the order lookup only show the
                                                        // returned message.
                                                        ToastUtil.toast(getContext(), message);
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(String code, String message) {
                                            // Purchase failures only show the returned message;
                                            // nothing is posted on EventBus.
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
        // This view type separates these child rows from the top-level rows, which
        // ProductVideoProvider binds under VIDEO_TYPE.
        return ProductEntity.VIDEO_TYPE_1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_catalog_video_children;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Toggles expansion at this adapter position. The next bind then shows the new state
        // through the indicator's selected flag.
        getAdapter().expandOrCollapse(position);
    }
}
