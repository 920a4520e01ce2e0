/*
 * Shows the book cart, keeps its total and empty state in step with the list, and turns the cart
 * into a book order handed to the payment page. The adapter's data is the one source: onRefresh
 * replaces it from the server, changeNum and the clear action edit it only after the server
 * confirms, and each ends in showTotal. The address header is loaded separately into hasAddr,
 * which buy checks first; the address form is opened for a result so a successful save reloads it.
 * A pay_status event closes the cart once payment is done.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ReceiverAddressInfo;
import com.ralvario.info.ShopBookInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 购物车：列出加入购物车的图书，可改数量、清空；上方是收货地址（点击去填写），
 * 结算时按购物车生成图书订单，进入订单支付
 */
public class ShopCartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code that ties the address form's result back to onActivityResult.
     */
    private static final int REQUEST_ADDR = 101;

    TextView addr_name;
    TextView addr_detail;
    TextView total;

    CartAdapter adapter;

    /**
     * 收货地址是否已填
     */
    boolean hasAddr;

    @Override
    public int getContentView() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 付完款关掉购物车
        if (info.isTag("pay_status")) {
            finish();
        }
    }

    @Override
    public void init() {
        addr_name = findViewById(R.id.addr_name);
        addr_detail = findViewById(R.id.addr_detail);
        total = findViewById(R.id.total);
        findViewById(R.id.addr_ll).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ShopCartAddrAddActivity.class), REQUEST_ADDR));
        findViewById(R.id.buy).setOnClickListener(v -> buy());

        adapter = new CartAdapter();
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);
        swipe_refresh.setOnRefreshListener(this);
        // Only shows the spinner; the rows are filled by onRefresh.
        swipe_refresh.setRefreshing(true);
        // The address is fetched apart from the list, so either may arrive first.
        loadAddr();
    }

    @Override
    public void onRefresh() {
        presenter.shopCartList(new DataCallBack<ArrayList<ShopBookInfo>>() {
            @Override
            public void onSuccess(ArrayList<ShopBookInfo> result) {
                swipe_refresh.setRefreshing(false);
                // A null result becomes an empty list so showTotal and the empty view still run.
                adapter.setNewInstance(result == null ? new ArrayList<>() : result);
                showTotal();
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });
    }

    void loadAddr() {
        presenter.loadRecvAddr(new DataCallBack<ReceiverAddressInfo>() {
            @Override
            public void onSuccess(ReceiverAddressInfo info) {
                // Both the street address and the phone must be non-empty for the address to
                // count; otherwise the header prompts for one and buy sends the user to the form.
                hasAddr = info != null && !TextUtils.isEmpty(info.getAddr()) && !TextUtils.isEmpty(info.getPhone());
                if (hasAddr) {
                    addr_name.setText(info.getReceiver() + "    " + info.getPhone());
                    addr_detail.setText(info.getParentAreaName() + info.getAreaName() + info.getAddr());
                } else {
                    addr_name.setText("请填写收货地址");
                    addr_detail.setText("");
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error only the flag and prompt are reset; the detail line keeps whatever it
                // showed.
                hasAddr = false;
                addr_name.setText("请填写收货地址");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a save that returned RESULT_OK triggers a reload; backing out of the form keeps the
        // current header.
        if (requestCode == REQUEST_ADDR && resultCode == RESULT_OK) {
            loadAddr();
        }
    }

    /**
     * 合计按优惠价（分）乘数量
     */
    void showTotal() {
        long sum = 0;
        for (ShopBookInfo info : adapter.getData()) {
            // The long cast makes the multiply run in 64 bits. Example: 2990 cents times 2 plus
            // 1500 times 1 gives 7480, shown as ¥74.80.
            sum += (long) info.getDiscountPrice() * info.getNum();
        }
        total.setText(String.format(Locale.CHINA, "合计：¥%.2f", sum / 100f));
        if (adapter.getData().size() == 0) {
            empty.setTextTip("购物车是空的");
            empty.showNoData();
        } else {
            empty.hideNoData();
        }
    }

    /**
     * 改一本书的数量，服务器保存成功后才改列表；减到 0 就移出
     */
    void changeNum(ShopBookInfo info, int num) {
        presenter.shopCartSave(info.getId(), num, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // A minus tap on a quantity of 1 sends 0, so the row is removed rather than shown
                // with zero.
                if (num <= 0) {
                    adapter.remove(info);
                } else {
                    info.setNum(num);
                    // Looks the row up by the item object to redraw only that row.
                    adapter.notifyItemChanged(adapter.getItemPosition(info));
                }
                showTotal();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 标题栏右边：清空购物车
     */
    @Override
    public void toolRight() {
        // An empty cart has nothing to clear, so no dialog opens.
        if (adapter.getData().size() == 0) {
            return;
        }
        new TitleDialog(this)
                .setMessage("确定清空购物车吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.shopCartClear(new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // The local list is emptied only after the server reports the cart
                                // cleared.
                                adapter.setNewInstance(new ArrayList<>());
                                showTotal();
                            }

                            @Override
                            public void onError(String code, String msg) {
                                toast(msg);
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 结算：要有书、有收货地址；订单内容是 [{bookId, num}…]
     */
    void buy() {
        // Copies the adapter data so the order is built from the rows as they are at the tap.
        ArrayList<ShopBookInfo> list = new ArrayList<>(adapter.getData());
        if (list.size() == 0) {
            toast("购物车是空的");
            return;
        }
        // With no usable address the form opens for a result, and buy must be tapped again after
        // it returns.
        if (!hasAddr) {
            toast("请先填写收货地址");
            startActivityForResult(new Intent(this, ShopCartAddrAddActivity.class), REQUEST_ADDR);
            return;
        }
        JsonArray books = new JsonArray();
        for (ShopBookInfo info : list) {
            JsonObject book = new JsonObject();
            book.addProperty("bookId", info.getId());
            book.addProperty("num", info.getNum());
            books.add(book);
        }
        // One book uses its own name; more use the first name plus a count, so three kinds
        // starting with X give "X等3种图书".
        String orderName = list.size() == 1 ? list.get(0).getName() : list.get(0).getName() + "等" + list.size() + "种图书";
        // The books go as a JSON array string such as [{"bookId":5,"num":2}]; success yields the
        // trade number the payment page opens with.
        presenter.buyShopBook(books.toString(), orderName, new DataCallBack<String>() {
            @Override
            public void onSuccess(String showTradeNo) {
                Jump.jumpOrderPayActivity(activity, showTradeNo);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    class CartAdapter extends BaseQuickAdapter<ShopBookInfo, BaseViewHolder> {

        public CartAdapter() {
            super(R.layout.item_shop_cart);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopBookInfo info) {
            ImageView img = helper.getView(R.id.img);
            if (TextUtils.isEmpty(info.getLogo())) {
                img.setImageResource(R.drawable.loading_small_icon);
            } else {
                GlideTools.downloadImage(getContext(), info.getLogo(), img, R.drawable.loading_small_icon);
            }
            helper.setText(R.id.title, info.getName());
            helper.setText(R.id.price, "¥" + info.getDiscountPrice2Yuan());
            helper.setText(R.id.number, String.valueOf(info.getNum()));
            // Both buttons derive the new quantity from the bound item's current num and leave the
            // list change to changeNum's success callback.
            helper.getView(R.id.minus).setOnClickListener(v -> changeNum(info, info.getNum() - 1));
            helper.getView(R.id.add).setOnClickListener(v -> changeNum(info, info.getNum() + 1));
        }
    }
}
