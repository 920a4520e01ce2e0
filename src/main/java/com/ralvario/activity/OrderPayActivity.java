/*
 * Shows an unpaid order and lets the user pay it with one of the methods the server offers. A
 * refresh loads the order by trade number, fills the header and child-order list, then fetches and
 * rebuilds the method list. Binding a selected method row stores it in wayBean, which every pay
 * action reads. Paying needs a selected method and the ticked agreement, and MyRetrofitObserver
 * hands the returned pay body to the pay web screen.
 */
package com.ralvario.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.baseframework.base.BaseDialog;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseWebView;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.HuaBeiInfo;
import com.ralvario.info.OrderChildInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.PayWayInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.pop.PopHuaBei;
import com.ralvario.tools.OrderStateTools;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderPayActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_recycle)
    BaseRecyclerView order_recycle;
    @BindView(R.id.payRecycler)
    BaseRecyclerView payRecycler;
    @BindView(R.id.reminder)
    View reminder;
    @BindView(R.id.agreement)
    ImageView agreement;

    private BaseNormalAdapter<OrderChildInfo> adapter;
    private BaseNormalAdapter<PayWayInfo> payAdapter;
    /**
     * Server id of the main order, set by onRefresh; it stays null until the first load succeeds,
     * and every pay request sends it.
     */
    private String orderId;
    private String ordType;
    /**
     * Starts as the intent's trade number and is replaced by the server's value after each
     * successful load.
     */
    private String showTradeNo;
    private PopHuaBei popHuaBei;
    /**
     * Selected payment method, assigned only in PlayHolder.setContent when a row with select true
     * is bound; null until then.
     */
    private PayWayInfo wayBean;
    /**
     * Type that addPayWay pre-selects. Only assigned here, so the ZHIFUBAO_PAY_WAY row starts
     * selected when the server offers it.
     */
    private int WAY=Constant.ZHIFUBAO_PAY_WAY;

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);

        showTradeNo = getIntent().getStringExtra("showTradeNo");

        // The dialog's button ticks the agreement box and closes the dialog, which is one way to
        // pass the agreement check in onClick.
        payServiceDialog = new PayServiceDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement.setSelected(true);
                payServiceDialog.dismiss();
            }
        });

        payAdapter = new BaseNormalAdapter<PayWayInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                return new PlayHolder(context, v);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_pay_way;
            }
        };
        payAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<PayWayInfo>() {
            @Override
            public void onItemClick(View v, PayWayInfo data, int pos, long id) {
                // The previous selection is cleared before toggling: clicking another row moves
                // the selection there, while clicking the selected row clears it and then sets it
                // again, so it stays selected.
                if(wayBean!=null)
                    wayBean.select = false;
                if(data.select){
                    data.select = false;
                }else {
                    data.select = true;
                }
                // Rebinding runs PlayHolder.setContent, which is what moves wayBean to the newly
                // selected row.
                payAdapter.notifyDataSetChanged();
            }
        });
        payRecycler.setAdapter(payAdapter);


        adapter = new BaseNormalAdapter<OrderChildInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                return new ChildHolder(context, v);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_child_order_manager;
            }
        };
        order_recycle.setAdapter(adapter);

        // Instalment picker shared by two methods; its callback branches on the selected method
        // and sends the chosen term's day count.
        popHuaBei = new PopHuaBei(this, new PopHuaBei.OnPayListener() {
            @Override
            public void pay(PopHuaBei.TermInfo termInfo) {
                //京东白条
                if (wayBean.getType()==Constant.BAITIAO_PAY_WAY) {
                    // BAITIAO_PAY_WAY instalments go through payJingDong, with the term's day
                    // count where a direct JINGDONG_PAY_WAY payment sends an empty string.
                    presenter.payJingDong(orderId, termInfo.getDay(), new MyRetrofitObserver());
                }else if(wayBean.getType()==Constant.HUABEI_PAY_WAY){
                    if(!APAPIFactory.createZFBApi(getApplicationContext(), "").isZFBAppInstalled()){
                        toast("您的手机上未安装支付宝~");
                        return;
                    }
                    // HUABEI_PAY_WAY instalments go through payZhiFuBao with the term's day count,
                    // after the same app check as a direct payment.
                    presenter.payZhiFuBao(String.valueOf(orderId), termInfo.getDay(), new MyRetrofitObserver());
                }
            }
        });

        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.agreement, R.id.order_buy, R.id.serviceAgreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement:
                agreement.setSelected(!agreement.isSelected());
                break;

            case R.id.order_buy:
                // Without a selected method the buy click does nothing and shows no message.
                if (wayBean==null)
                    return;
                if (!agreement.isSelected()) {
                    toast("未阅读并同意《示例教育培训说明》，将无法支付购买");
                    return;
                }
                // Each branch starts a different request; branches that need a wallet app check
                // for it first and return before sending anything when it is missing.
                switch (wayBean.getType()){
                    case Constant.WEIXIN_PAY_WAY://微信
                        if (!MyApplication.getInstance().getWXApi().isWXAppInstalled()) {
                            toast("您的手机上未安装微信~");
                            return;
                        }
                        presenter.payWeiXin(String.valueOf(orderId), new MyRetrofitObserver());
                        break;
                    case Constant.ZHIFUBAO_PAY_WAY://支付宝
                        if(!APAPIFactory.createZFBApi(getApplicationContext(), "").isZFBAppInstalled()){
                            toast("您的手机上未安装支付宝~");
                            return;
                        }
                        // The empty second argument means no instalment term; the PopHuaBei path
                        // passes a day count here instead.
                        presenter.payZhiFuBao(String.valueOf(orderId),"", new MyRetrofitObserver());
                        break;
                    case Constant.HUABEI_PAY_WAY://花呗
                        // Instalment methods first fetch the terms and the pay tip and show
                        // PopHuaBei; the pay request itself is sent from its callback once a term
                        // is chosen.
                        presenter.payHuabei(String.valueOf(orderId), new DataCallBacks<HuaBeiInfo, HashMap<String,String>>() {
                            @Override
                            public void onSuccess(HuaBeiInfo o, HashMap<String,String> payTip) {
                                popHuaBei.show(o.getTermInfo(),payTip.get("payTip"));
                            }

                            @Override
                            public void onError(String code, String msg) {
                                toast(msg);
                            }
                        });
                        break;
                    case Constant.KAFEI_PAY_WAY://卡费
                        Jump.jumpKaFeiActivity(this, orderId);
                        break;
                    case Constant.JINGDONG_PAY_WAY://京东
                        presenter.payJingDong(String.valueOf(orderId), "", new MyRetrofitObserver());
                        break;
                    case Constant.BAITIAO_PAY_WAY://白条
                        presenter.payBaitiao(orderId, new DataCallBacks<HuaBeiInfo, HashMap<String,String>>() {
                            @Override
                            public void onSuccess(HuaBeiInfo o,HashMap<String,String> payTip) {
                                popHuaBei.show(o.getTermInfo(),payTip.get("payTip"));
                            }

                            @Override
                            public void onError(String code, String msg) {
                                toast(msg);
                            }
                        });
                        break;
                }
                break;

            case R.id.serviceAgreement:
                payServiceDialog.show(showTradeNo);
                break;
        }
    }

    PayServiceDialog payServiceDialog;

    /**
     * Dialog showing the pay service agreement as HTML fetched for a trade number; its button runs
     * the listener given to the constructor.
     */
    class PayServiceDialog extends BaseDialog {
        @BindView(R.id.btn)
        View btn;
        @BindView(R.id.content)
        BaseWebView content;
        View.OnClickListener listener;

        public PayServiceDialog(Context context, View.OnClickListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        public int getContentView() {
            return R.layout.dialog_pay_service;
        }

        @Override
        public void initView() {
            setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Blanking the page on dismiss drops the old agreement, so each show starts
                    // from an empty view until new HTML arrives.
                    content.loadUrl("about:blank");
                }
            });
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // btn must already be bound when super.onCreate returns, or this line throws a
            // NullPointerException.
            btn.setOnClickListener(listener);
        }

        @Override
        protected void buildSize(int multiple) {
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = getContext().getResources().getDisplayMetrics();
            int w = d.widthPixels;
            int h = d.heightPixels;
            double ratio = 10.0 / multiple;
            lp.width = (int) (w / ratio);
            lp.height = (int) (h / ratio);
            dialogWindow.setAttributes(lp);
        }

        /**
         * Loads the HTML first and shows the dialog only on success; on error it shows the message
         * and the dialog stays hidden.
         */
        public void show(String oldTradeNo) {
            OrderPayActivity.this.presenter.loadPayService(oldTradeNo, new DataCallBack<String>() {
                @Override
                public void onSuccess(String html) {
                    content.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
                    PayServiceDialog.super.show();
                }

                @Override
                public void onError(String code, String msg) {
                    OrderPayActivity.this.toast(msg);
                }
            });
        }
    }

    /**
     * Shared callback for requests that return a pay body; it reads wayBean when the reply
     * arrives, so the type sent is that of the method selected at that moment.
     */
    private class MyRetrofitObserver implements DataCallBack<String> {
        @Override
        public void onSuccess(String str) {
            pay(str, wayBean.getType());
        }

        @Override
        public void onError(String code, String msg) {
            // ORDER_CHG shows the refresh spinner instead of a toast; any other code shows the
            // server message. code must not be null.
            if (code.equals("ORDER_CHG")) {
                swipe_refresh.setRefreshing(true);
            } else {
                toast(msg);
            }
        }
    }

    private void pay(String body, int type) {
        Jump.jumpPayWebActivity(this,type,body,showTradeNo);
    }

    class PlayHolder extends BaseViewHolder<PayWayInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.check)
        ImageView check;

        public PlayHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(PayWayInfo data, int pos) {
            img.setImageResource(data.getDrawable());
            name.setText(data.getName());
            check.setSelected(data.select);
            if(data.select)
                wayBean=data;
            if (TextUtils.isEmpty(data.getDesc())) {
                desc.setVisibility(View.INVISIBLE);
            } else {
                desc.setVisibility(View.VISIBLE);
                desc.setText(data.getDesc());
            }
        }
    }

    /**
     * Reloads the order by showTradeNo; on success it fills the header and child list and then
     * requests the payment methods. The spinner stops on both outcomes.
     */
    @Override
    public void onRefresh() {
        presenter.loadOrderDetailByOldTradeNo(showTradeNo, new DataCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo orderInfo) {
                OrderMainInfo mainOrder = orderInfo.getMainOrder();
                if (mainOrder == null)
                    mainOrder = new OrderMainInfo();
                ordType = mainOrder.getOrdType();
                // The reminder shows only when the order type is exactly "Sign"; null, empty or
                // any other value hides it.
                if (TextUtils.isEmpty(ordType) || !ordType.equals("Sign")) {
                    reminder.setVisibility(View.GONE);
                } else {
                    reminder.setVisibility(View.VISIBLE);
                }
                orderId = String.valueOf(mainOrder.getId());
                showTradeNo = mainOrder.getShowTradeNo();
                order_price.setText(mainOrder.getRealPriceYuanStr());
                order_id.setText(mainOrder.getShowTradeNo());
                adapter.setNewDatas(orderInfo.getOrderItemList());
                // The methods are fetched again after each successful load, and addPayWay replaces
                // the earlier list.
                getPayType();
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * 获取支付方式
     */
    private void getPayType() {
        // A null or empty result leaves the current method list unchanged; an error only shows its
        // message.
        presenter.getAppPayTtype(new DataCallBack<ArrayList<PayWayInfo>>() {
            @Override
            public void onSuccess(ArrayList<PayWayInfo> payWayInfos) {
                if (payWayInfos != null && !payWayInfos.isEmpty()) {
                    addPayWay(payWayInfos);
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Each server entry whose payment string equals the decimal form of a known type constant
     * becomes a row with that type's icon and the server's name, selected when the type equals
     * WAY. Entries matching no constant are dropped, a repeated entry gives a repeated row, and
     * only HUABEI_PAY_WAY rows also carry the server's description.
     */
    private void addPayWay(ArrayList<PayWayInfo> listData) {
        // Clearing first makes the rows built below replace the list from an earlier refresh
        // instead of extending it.
        payAdapter.setNewDatas(null);
        ArrayList<PayWayInfo> payWayInfos = new ArrayList<>();
        for (PayWayInfo payWayInfo : listData) {
            if (payWayInfo.getPayment().equals(String.valueOf(Constant.WEIXIN_PAY_WAY)))
                payWayInfos.add(new PayWayInfo(R.drawable.weixin, Constant.WEIXIN_PAY_WAY, WAY==Constant.WEIXIN_PAY_WAY, payWayInfo.getName()));
            if (payWayInfo.getPayment().equals(String.valueOf(Constant.ZHIFUBAO_PAY_WAY)))
                payWayInfos.add(new PayWayInfo(R.drawable.zhifubao, Constant.ZHIFUBAO_PAY_WAY, Constant.ZHIFUBAO_PAY_WAY==WAY, payWayInfo.getName()));
            if (payWayInfo.getPayment().equals(String.valueOf(Constant.HUABEI_PAY_WAY)))
                payWayInfos.add(new PayWayInfo(R.drawable.huabei, Constant.HUABEI_PAY_WAY, Constant.HUABEI_PAY_WAY==WAY, payWayInfo.getName(), payWayInfo.getDescp()));
            if (payWayInfo.getPayment().equals(String.valueOf(Constant.KAFEI_PAY_WAY)))
                payWayInfos.add(new PayWayInfo(R.drawable.kafei, Constant.KAFEI_PAY_WAY, Constant.KAFEI_PAY_WAY==WAY, payWayInfo.getName()));
            if (payWayInfo.getPayment().equals(String.valueOf(Constant.JINGDONG_PAY_WAY)))
                payWayInfos.add(new PayWayInfo(R.drawable.jingdong, Constant.JINGDONG_PAY_WAY, Constant.JINGDONG_PAY_WAY==WAY, payWayInfo.getName()));
            if (payWayInfo.getPayment().equals(String.valueOf(Constant.BAITIAO_PAY_WAY)))
                payWayInfos.add(new PayWayInfo(R.drawable.baitiao, Constant.BAITIAO_PAY_WAY, Constant.BAITIAO_PAY_WAY==WAY, payWayInfo.getName()));
        }
        payAdapter.addDatas(payWayInfos);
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
        public void setContent(OrderChildInfo data, int pos) {
            OrderStateTools.getOrderState(data, order_indate, img);

            // A non-blank class type name is shown in brackets after tcName, so A and B give "A
            // (B)"; getClassTypeName must not return null.
            if (TextUtils.isEmpty(data.getClassTypeName().trim()))
                order_title.setText(data.getTcName());
            else
                order_title.setText(String.format("%1$s (%2$s)", data.getTcName(), data.getClassTypeName()));

            // order_price shows the real price string and order_realprice the other price string,
            // which is hidden when the two amounts are equal.
            order_price.setText(data.getRealPriceStr());
            order_realprice.setText(data.getPriceStr());
            if (data.getRealPrice() == data.getPrice())
                order_realprice.setVisibility(View.GONE);
            else
                order_realprice.setVisibility(View.VISIBLE);
            order_type.setText(data.getTrainTypeName());
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        if (event.isTag("pay_status")) {
            boolean flag = (Boolean) event.getData();
            if (flag) {
                finish();
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_pay;
    }
}
