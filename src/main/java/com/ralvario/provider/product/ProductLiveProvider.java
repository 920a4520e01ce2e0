/*
 * Binds one live-lesson node in the product catalog and handles its taps. Each bind does four
 * things: it builds adapters for the lesson's before and after related-course lists, fills in the
 * time, progress and title, and restores the panel's collapsed state from a provider-wide id list.
 * It also labels the start button by the plan's live, expected or other state. The start button's
 * handler branches on purchase status. A bought lesson either opens the live room, shows a toast,
 * or loads replay sources into a picker dialog. An unbought lesson that is for sale goes through
 * login and then the purchase and order lookup chain, which ends in a success event or the payment
 * screen.
 */
package com.ralvario.provider.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.ToastUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.LiveRelateCourseAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.ListDialog;
import com.ralvario.dialog.LivePlayBackDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LivePlanProductInfo;
import com.ralvario.info.LivePlanProductLuBoInfo;
import com.ralvario.info.LivePlanProductZhiBoInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductLiveProvider extends BaseNodeProvider {
    /**
     * Shared by every bound row for three jobs: it goes into each related-course adapter, it loads
     * replay lists, and it places and checks purchases.
     */
    MainPresenter presenter;

    /**
     * skuId and productId come from the page, not from the node, and are used only when a recorded
     * replay item opens the video details screen.
     */
    private int skuId;
    private int productId;

    /**
     * Ids of lessons whose panel the user has collapsed. It lives on the provider rather than the
     * view, so the state survives view recycling and applies to every row this provider binds.
     */
    private List<Integer> list;
    /**
     * Passed unchanged to every LiveRelateCourseAdapter created here.
     */
    private OnPlayListener<ProductRelateCourseItemInfo> listener;

    public ProductLiveProvider(MainPresenter presenter, int skuId, int productId, OnPlayListener<ProductRelateCourseItemInfo> listener) {
        this.presenter = presenter;
        this.skuId = skuId;
        this.productId = productId;
        list = new ArrayList<>();
        this.listener = listener;

    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast relies on this provider being registered for LIVE_TYPE nodes only.
        ProductCatalogChildrenInfo cateInfo = (ProductCatalogChildrenInfo) item;
        WordImgTextView title = helper.getView(R.id.title);
        TextView start = helper.getView(R.id.start);

        BaseRecyclerView keQian = helper.getView(R.id.keqians);
        BaseRecyclerView keHou = helper.getView(R.id.kehou);

        // The divider is set once per recycled view. Later binds make a new adapter so that isBuy
        // and listener, passed only at creation, match the current lesson.
        if (null == keQian.getAdapter()) {
            keQian.setDivider(10, 0);
            keQian.setAdapter(new LiveRelateCourseAdapter(cateInfo.getBeforeRelateCourseItemDtos(), presenter, cateInfo.isBuy(), listener));
        } else {
            keQian.setAdapter(new LiveRelateCourseAdapter(cateInfo.getBeforeRelateCourseItemDtos(), presenter, cateInfo.isBuy(), listener));
        }

        if (null == keHou.getAdapter()) {
            keHou.setDivider(10, 0);
            keHou.setAdapter(new LiveRelateCourseAdapter(cateInfo.getAfterRelateCourseItemDtos(), presenter, cateInfo.isBuy(), listener));
        } else {
            keHou.setAdapter(new LiveRelateCourseAdapter(cateInfo.getAfterRelateCourseItemDtos(), presenter, cateInfo.isBuy(), listener));
        }

        // Each list is hidden when empty. Both section labels are hidden unless both lists have
        // items. For example, with 2 before items and 0 after items, the before list shows but
        // neither label does.
        keQian.setVisibility(cateInfo.getBeforeRelateCourseItemDtos().size() != 0 ? View.VISIBLE : View.GONE);
        helper.setGone(R.id.keqian_tv, cateInfo.getAfterRelateCourseItemDtos().size() == 0 || cateInfo.getBeforeRelateCourseItemDtos().size() == 0);
        keHou.setVisibility(cateInfo.getAfterRelateCourseItemDtos().size() != 0 ? View.VISIBLE : View.GONE);
        helper.setGone(R.id.kehou_tv, cateInfo.getAfterRelateCourseItemDtos().size() == 0 || cateInfo.getBeforeRelateCourseItemDtos().size() == 0);

        // The plan's time text is shown as is; getZhiboPlan must not return null here or in the
        // status checks below.
        helper.setText(R.id.time, cateInfo.getZhiboPlan().getBuilderTime());

        // A fixed prefix is put in front of the viewed-ratio value from the node.
        helper.setText(R.id.study, "已完成" + cateInfo.getVideoViewRatio());

        title.setTitleFromHtml(cateInfo.getTitle());

        // The id-list check just below overrides this, so the panel's final visibility follows
        // only whether the id is in list.
        helper.setGone(R.id.ll, !cateInfo.isExpanded());

        View ll = helper.getView(R.id.ll);

        if (list.contains(cateInfo.getId())) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }

        View choice = helper.getView(R.id.choice);

        // The indicator is selected while the panel is shown, meaning the id is not in list.
        choice.setSelected(list.contains(cateInfo.getId()) ? false : true);

        // The toggle reads the panel's current visibility instead of the list. After a bind the
        // two agree, so an id is added only when it is absent and removed only when present.
        helper.getView(R.id.choice_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll.getVisibility() == View.VISIBLE) {
                    ll.setVisibility(View.GONE);
                    list.add(cateInfo.getId());
                } else {
                    ll.setVisibility(View.VISIBLE);
                    // Integer.valueOf makes this call List.remove(Object), removing the id by
                    // value; a plain int would be taken as an index.
                    list.remove(Integer.valueOf(cateInfo.getId()));
                }
                choice.setSelected(list.contains(cateInfo.getId()) ? false : true);
            }
        });

        // Live is checked before expected, so a plan that reports both gets the live label.
        // Anything that is neither gets the replay label.
        if (cateInfo.getZhiboPlan().isLive()) {
            start.setText("正在直播");
            start.setBackgroundResource(R.drawable.shape_live_catalog_live);
        } else if (cateInfo.getZhiboPlan().isExpect()) {
            start.setText("等待开播");
            start.setBackgroundResource(R.drawable.shape_live_catalog_except);
        } else {
            start.setText("查看回放");
            start.setBackgroundResource(R.drawable.shape_live_catalog_back);
        }

        // The handler reads the node captured at bind time. A recycled row gets a new listener on
        // its next bind, so taps always act on the lesson currently shown.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bought lessons never reach the purchase chain. A live plan opens the live room
                // with resource id 0 and a true flag, and an expected plan only shows a toast.
                if (cateInfo.isBuy()) {
                    //已购买
                    if (cateInfo.getZhiboPlan().isLive()) {
                        //直播
                        Jump.jumpGenseePlatFormActivity(getContext(), cateInfo.getCourseId(), cateInfo.getId(), 0, true);
                    } else if (cateInfo.getZhiboPlan().isExpect()) {
                        ToastUtil.toast(getContext(), "等待开播");
                    } else {
                        //查看回放
                        presenter.loadLivePlanPlayProductList(cateInfo.getZhiboPlan().getId(), cateInfo.getCourseId(), cateInfo.getId(), new DataCallBack<LivePlanProductInfo>() {
                            // Replay path: the server's plan info lists recorded items
                            // (getLuboData) and playback items (getPlaybackData), and the dialog
                            // shows one of those lists.
                            @Override
                            public void onSuccess(LivePlanProductInfo livePlanProductInfo) {
                                // The dialog is typed on Object because its items can be either of
                                // two info classes. Both callbacks test with instanceof.
                                LivePlayBackDialog<Object> listDialog = new LivePlayBackDialog<>(getContext(),
                                        new ListDialogListener<Object>() {
                                            @Override
                                            public String getStr(Object data, int position) {
                                                // Items of any other type get an empty label.
                                                String str = "";
                                                if (data instanceof LivePlanProductZhiBoInfo) {
                                                    str = ((LivePlanProductZhiBoInfo) data).getResName();
                                                } else if (data instanceof LivePlanProductLuBoInfo) {
                                                    str = ((LivePlanProductLuBoInfo) data).getResName();
                                                }
                                                return str;
                                            }

                                            @Override
                                            public int getVideoId(Object data, int position) {
                                                // Items of any other type get video id 0.
                                                int videoId = 0;
                                                if (data instanceof LivePlanProductZhiBoInfo) {
                                                    videoId = ((LivePlanProductZhiBoInfo) data).getResId();
                                                } else if (data instanceof LivePlanProductLuBoInfo) {
                                                    videoId = ((LivePlanProductLuBoInfo) data).getResId();
                                                }
                                                return videoId;
                                            }
                                        });
                                // Picking a LivePlanProductZhiBoInfo opens the live room in replay
                                // mode (false flag) with the item's resource id. Picking a
                                // LivePlanProductLuBoInfo opens video details with the page ids,
                                // the item's own course ids and the plan's ids. The list shown is
                                // getLuboData when it has at least one item; otherwise it is
                                // getPlaybackData, starting at index 0.
                                listDialog.setOnItemClickListener(new ListDialog.OnItemClickListener<Object>() {
                                    @Override
                                    public void onClick(Object data) {
                                        if (data instanceof LivePlanProductZhiBoInfo) {
                                            Jump.jumpGenseePlatFormActivity(getContext(), livePlanProductInfo.getCourseId(),
                                                    livePlanProductInfo.getCourseItemId(), ((LivePlanProductZhiBoInfo) data).getResId(), false);
                                        } else if (data instanceof LivePlanProductLuBoInfo) {
                                            LivePlanProductLuBoInfo luBoInfo = (LivePlanProductLuBoInfo) data;
                                            Jump.jumpVideoResourcesDetailsActivityFromLiveClick(getContext(),
                                                    skuId,
                                                    productId,
                                                    luBoInfo.getCourseId(),
                                                    luBoInfo.getCourseItemId(),
                                                    cateInfo.getUserResExtType(),
                                                    livePlanProductInfo.getPlanId(),
                                                    livePlanProductInfo.getCourseId(),
                                                    livePlanProductInfo.getCourseItemId(),
                                                    luBoInfo.getResId()
                                            );
                                        }
                                    }
                                }).setNewDatas(0, livePlanProductInfo.getLuboData().size() > 0 ? livePlanProductInfo.getLuboData() : livePlanProductInfo.getPlaybackData())
                                        .show();
                            }

                            // A failed replay lookup only shows the server message, and no dialog
                            // opens.
                            @Override
                            public void onError(String code, String msg) {
                                ToastUtil.toast(getContext(), msg);
                            }
                        });
                    }
                } else {
                    //未购买
                    if (cateInfo.isJustSale()) {
                        // Guests go to login first; nothing is bought and the user has to tap
                        // again after signing in.
                        if (!MyApplication.getInstance().isLogin()) {
                            Jump.jumpLoginActivity(getContext());
                        } else {
                            // An empty returned trade number counts as an immediate success. A
                            // non-empty one means an existing order must be looked up before
                            // deciding.
                            presenter.buyProduct("Catalog", cateInfo.getSkuId(), cateInfo.getId(), new DataCallBack<String>() {
                                @Override
                                public void onSuccess(String oldTradeNo) {
                                    // Success posts pay_status true on the default EventBus so
                                    // that subscribers elsewhere can refresh.
                                    if (TextUtils.isEmpty(oldTradeNo)) {
                                        ToastUtil.toast(getContext(), "购买成功");
                                        EventBus.getDefault().post(new EvenBusInfo("pay_status", true));
                                    } else {
                                        presenter.loadOrderDetailByOldTradeNo(oldTradeNo, new DataCallBack<OrderInfo>() {
                                            @Override
                                            public void onSuccess(OrderInfo orderInfo) {
                                                OrderMainInfo mainInfo = orderInfo.getMainOrder();
                                                String showTradeNo = mainInfo.getShowTradeNo();
                                                // Only the exact status string "Payed" counts as
                                                // paid; any other status sends the user to pay with
                                                // the display trade number.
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
                    } else {
                        // A lesson that is neither bought nor on sale only shows a toast.
                        ToastUtil.toast(getContext(), "未购买");
                    }
                }
            }
        });
    }

    /**
     * This view type ties the provider to live nodes in the shared node adapter.
     */
    @Override
    public int getItemViewType() {
        return ProductEntity.LIVE_TYPE;
    }

    /**
     * The layout must contain every id looked up in convert, or getView will not find the views.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_product_catalog_live;
    }


}
