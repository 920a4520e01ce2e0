/*
 * Shows one order-status tab as a pull-to-refresh list of orders, each order row holding a nested
 * list of its items. onActivityCreated reads the ordState argument and installs the outer adapter.
 * lazyLoad and the bill_success and pay_status events only switch the refresh indicator on;
 * onRefresh asks the presenter for the orders of ordState and replaces the adapter's data.
 * ViewHolder binds one order and builds a child adapter of ChildHolder rows for its items. The
 * fragment-level selectOrd is shared by every row, so a tap on one order can clear the highlight
 * on another.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.IssueInvoiceActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OrderChildInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OrderStateTools;

import java.util.ArrayList;

/***
 * 订单页面
 */

public class OrderManagerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Status filter passed to loadOrderList; read from the arguments, so getArguments() must be
     * non-null when the fragment is created.
     */
    private String ordState;
    private BaseNormalAdapter<OrderInfo> adapter;
    /**
     * Last order whose number was tapped; kept so the next tap can clear its select flag, leaving
     * at most one order highlighted.
     */
    private OrderInfo selectOrd;

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        // Every use of empty is null-checked, here and in onRefresh.
        if (empty != null)
            empty.setTextTip("暂无订单");
        ordState = getArguments().getString("ordState");
        // Outer adapter: one item_order_manager row per OrderInfo, each bound by ViewHolder.
        adapter = new BaseNormalAdapter<OrderInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new ViewHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_order_manager;
            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // Only turns the indicator on; the request to the presenter is made in onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadOrderList(ordState, new DataCallBack<ArrayList<OrderInfo>>() {
            @Override
            public void onSuccess(ArrayList<OrderInfo> data) {
                // A null or empty result shows the no-data tip, and data is still passed to
                // setNewDatas either way.
                if (empty != null) {
                    if (data == null || data.size() == 0)
                        empty.showNoData();
                    else
                        empty.hideNoData();
                }
                adapter.setNewDatas(data);
                // The indicator is cleared on both success and error, so a failed load does not
                // leave it spinning.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorNo, String strMsg) {
                toast(strMsg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("bill_success")) {
            // Any bill_success event asks for a reload; pay_status does so only when its payload
            // is true, and that payload must be a non-null Boolean or the cast and unboxing throw.
            swipe_refresh.setRefreshing(true);
        } else if (info.isTag("pay_status")) {
            if ((Boolean) info.getData()) {
                swipe_refresh.setRefreshing(true);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.base_empty_refresh_recycler;
    }

    class ViewHolder extends BaseViewHolder<OrderInfo> {
        @BindView(R.id.order_id)
        TextView id;
        @BindView(R.id.order_status)
        TextView status;
        @BindView(R.id.order_recycle)
        BaseRecyclerView order_recycle;
        @BindView(R.id.order_cancel)
        TextView cancel;
        @BindView(R.id.order_buy)
        TextView buy;
        @BindView(R.id.pay_ll)
        View pay_ll;


        public ViewHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(OrderInfo data, int position) {
            OrderMainInfo mainBean = data.getMainOrder();
            // A fresh child adapter is built on every bind, so the nested list always shows this
            // order's items even when the row view is reused for another order.
            BaseNormalAdapter<OrderChildInfo> adapter = new BaseNormalAdapter<OrderChildInfo>(mContext, data.getOrderItemList()) {
                @Override
                public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                    return new ChildHolder(context, itemView);
                }

                @Override
                public int getCustomView(int viewType) {
                    return R.layout.item_child_order_manager;
                }
            };
            order_recycle.setAdapter(adapter);
            order_recycle.setFocusable(false);
            order_recycle.setFocusableInTouchMode(false);

            id.setText(String.format("订单号： %1$s", mainBean.getShowTradeNo()));
            id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this order and clears the previous one: tap A selects A; tap B
                    // clears A and selects B; tap B again clears B. notifyDataSetChanged rebinds
                    // all rows so setSelected below picks up the flags.
                    boolean wasSelected = data.select;
                    if (selectOrd != null)
                        selectOrd.select = false;
                    if (wasSelected) {
                        data.select = false;
                    } else {
                        data.select = true;
                    }

                    selectOrd = data;
                    OrderManagerFragment.this.adapter.notifyDataSetChanged();
                }
            });
            id.setSelected(data.select);

            // Paying and PartPayed orders show the real price in the status slot and reveal the
            // pay bar; PartPayed hides cancel and relabels buy. Each branch sets visibility
            // explicitly because row views are reused across orders.
            if (mainBean.getStatus().equals("Paying") || mainBean.getStatus().equals("PartPayed")) {
                status.setText("¥" + mainBean.getRealPriceYuanStr());
                pay_ll.setVisibility(View.VISIBLE);
                if (mainBean.getStatus().equals("PartPayed")) {
                    cancel.setVisibility(View.GONE);
                    buy.setText("部分支付");
                } else {
                    cancel.setVisibility(View.VISIBLE);
                    buy.setText("立即支付");
                }
            } else {
                // Other statuses show the status name, with the bill state in parentheses when
                // getShowButton is non-empty.
                if (TextUtils.isEmpty(mainBean.getShowButton()))
                    status.setText(mainBean.getStatusName());
                else
                    status.setText(String.format("%1$s(%2$s)", mainBean.getStatusName(), mainBean.getBillStateName()));
                pay_ll.setVisibility(View.GONE);
            }

            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens IssueInvoiceActivity only for orders not awaiting payment whose
                    // getShowButton is exactly Button, passing the id as a string and the bill
                    // amount.
                    if (!mainBean.getStatus().equals("Paying") && !mainBean.getStatus().equals("PartPayed")) {
                        if (mainBean.getShowButton().equals("Button")) {
                            Intent intent = new Intent(mContext, IssueInvoiceActivity.class);
                            intent.putExtra("orderId", String.valueOf(mainBean.getId()));
                            intent.putExtra("billMoney", mainBean.getBillPriceYuanStr());
                            startActivity(intent);
                        }
                    }
                }
            });
            // Item taps are wired only for Payed orders; since the child adapter is new on each
            // bind, other orders get no listener at all.
            if (mainBean.getStatus().equals("Payed")) {
                adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<OrderChildInfo>() {
                    @Override
                    public void onItemClick(View v, OrderChildInfo o, int index, long id) {
                        OrderStateTools.getOrderLink(getContext(), presenter, o);
                    }
                });
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is deleted only from the dialog's positive button; the negative
                    // button has no listener.
                    new TitleDialog(getActivity()).setMessage("确定取消订单?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.deleteOrder(data.getMainOrder().getId(), new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    // Removes the row at the position this holder was bound with.
                                    OrderManagerFragment.this.adapter.removeDatas(position);
                                }

                                @Override
                                public void onError(String errorNo, String strMsg) {
                                    toast(strMsg);
                                }
                            });
                        }
                    }).show();
                }
            });
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Payment is opened by the same trade number that the order number text shows.
                    Jump.jumpOrderPayActivity(mContext, data.getMainOrder().getShowTradeNo());
                }
            });

        }
    }


    class ChildHolder extends BaseViewHolder<OrderChildInfo> {
        @BindView(R.id.img)
        TextView img;
        @BindView(R.id.order_title)
        TextView order_title;
        @BindView(R.id.order_indate)
        TextView order_indate;
        @BindView(R.id.order_price)
        TextView order_price;
        @BindView(R.id.order_realprice)
        TextView order_realprice;
        @BindView(R.id.order_type)
        TextView order_type;

        public ChildHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(OrderChildInfo data, int position) {
            // The class type is trimmed only for the empty check: a blank type shows just the
            // name, otherwise name A with type B gives "A (B)".
            if (TextUtils.isEmpty(data.getClassTypeName().trim())) {
                order_title.setText(data.getTcName());
            } else {
                order_title.setText(String.format("%1$s (%2$s)", data.getTcName(), data.getClassTypeName()));
            }
            OrderStateTools.getOrderState(data, order_indate, img);
            // order_price shows the real price and order_realprice the list price; the second is
            // hidden when the two compare equal, so two prices appear only when they differ.
            order_price.setText(data.getRealPriceStr());
            order_realprice.setText(data.getPriceStr());
            if (data.getRealPrice() == data.getPrice())
                order_realprice.setVisibility(View.GONE);
            else
                order_realprice.setVisibility(View.VISIBLE);

            order_type.setText(data.getTrainTypeName());
        }
    }
}
