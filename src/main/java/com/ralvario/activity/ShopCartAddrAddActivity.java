/*
 * Edits the receiver address and saves it through the presenter, returning RESULT_OK so the caller
 * can reload. The form works on one ReceiverAddressInfo, bean: it starts empty, is replaced by the
 * server's record when loadRecvAddr returns, takes the picker's area code, and gets the text
 * fields only at save time. The picker and the load can finish in either order, so the load
 * callback keeps any code already picked.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ReceiverAddressInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopMultistage;
import com.ralvario.tools.VerifyTools;

/**
 * 购物车 - 填写收货地址：收货人、手机号、省市（弹出选择）、详细地址；保存后带 RESULT_OK 返回
 */
public class ShopCartAddrAddActivity extends BaseActivity {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.addrdetail)
    EditText addrdetail;

    private ReceiverAddressInfo bean;
    private PopMultistage location;

    @Override
    public int getContentView() {
        return R.layout.activity_shop_cart_addr_add;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        bean = new ReceiverAddressInfo();
        location = new PopMultistage(this, presenter, new PopMultistage.OnWheelViewListener() {
            @Override
            public void onConfirmSelected(AddrInfo p, AddrInfo c) {
                // Only the second level's code goes into bean; the label shows both names.
                bean.setAreaCode(c == null ? "" : c.getCode());
                addr.setText((p == null ? "" : p.getName()) + "    " + (c == null ? "" : c.getName()));
            }
        });
        // 已有地址就带出来改，没有就用账号的昵称和手机号
        presenter.loadRecvAddr(new DataCallBack<ReceiverAddressInfo>() {
            @Override
            public void onSuccess(ReceiverAddressInfo result) {
                if (result == null) {
                    return;
                }
                // Saved before bean is replaced, because the user may have confirmed an area while
                // the load was in flight; that pick wins over the stored one and its label is left
                // alone.
                String picked = bean.getAreaCode();
                bean = result;
                if (!TextUtils.isEmpty(picked)) {
                    bean.setAreaCode(picked);
                } else {
                    // With no fresh pick, the stored codes seed the picker and the stored names
                    // fill the label.
                    location.setParentAreaCode(result.getParentAreaCode());
                    location.setAreaCode(result.getAreaCode());
                    if (!TextUtils.isEmpty(result.getParentAreaName()) || !TextUtils.isEmpty(result.getAreaName())) {
                        addr.setText(result.getParentAreaName() + "    " + result.getAreaName());
                    }
                }
                addrdetail.setText(result.getAddr());
                // An empty stored receiver or phone falls back to the account's display name or
                // phone.
                name.setText(TextUtils.isEmpty(result.getReceiver()) ? MyApplication.getInstance().getStorageUser().getShowName() : result.getReceiver());
                phone.setText(TextUtils.isEmpty(result.getPhone()) ? MyApplication.getInstance().getStorageUser().getPhone() : result.getPhone());
                // Puts the cursor at the end of the prefilled name.
                name.setSelection(name.getText().length());
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @OnClick({R.id.addr, R.id.save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.addr:
                location.loadProvince();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    void save() {
        String nameStr = name.getText().toString().trim();
        String phoneStr = phone.getText().toString().trim();
        String detail = addrdetail.getText().toString().trim();
        // The area code may come from the loaded record or from the picker; either passes this
        // check.
        if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(bean.getAreaCode()) || TextUtils.isEmpty(detail)) {
            toast("请填写完整的信息");
            return;
        }
        if (!VerifyTools.verisfyPhone(this, phoneStr)) {
            return;
        }
        // The text fields are copied into bean only now, so the other fields loaded from the
        // server stay as they were in the record sent.
        bean.setReceiver(nameStr);
        bean.setPhone(phoneStr);
        bean.setAddr(detail);
        presenter.saveRecvAddr(bean, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                toast("保存成功");
                // Lets ShopCartActivity know to reload its address header.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }
}
