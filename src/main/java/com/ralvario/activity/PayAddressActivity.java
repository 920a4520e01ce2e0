/*
 * Lets the user edit and save a delivery address for a payment, then closes. init fills the form
 * from the address returned by loadRecvAddr, and a PopMultistage picker supplies the province and
 * city. The save button copies the typed fields into the same ReceiverAddressInfo and sends it
 * with saveRecvAddr. Leaving by a successful save or by the toolbar back both post the
 * "pay_status" event with true.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ReceiverAddressInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopMultistage;
import com.ralvario.tools.VerifyTools;

public class PayAddressActivity extends BaseActivity {

    @BindView(R.id.areaname)
    TextView areaname;
    @BindView(R.id.manual_areaname)
    EditText manual_areaname;
    @BindView(R.id.contact_name)
    EditText contact_name;
    @BindView(R.id.contact_phone)
    EditText contact_phone;
    private PopMultistage location;


    private ReceiverAddressInfo bean;
    private String showTradeNo;

    @Override
    public void init() {
        showTradeNo = getIntent().getStringExtra("showTradeNo");
        // An empty bean is created first, so save still has an object to fill if loading the
        // stored address fails or has not returned yet.
        bean = new ReceiverAddressInfo();
        location = new PopMultistage(this, presenter, new PopMultistage.OnWheelViewListener() {
            @Override
            public void onConfirmSelected(AddrInfo provinceBean, AddrInfo cityBean) {
                // Only the city code is kept as the area code, and it becomes "" when no city is
                // picked. The label joins the province and city names with four spaces, so
                // province "A" and city "B" give "A    B".
                bean.setAreaCode(cityBean == null ? "" : cityBean.getCode());
                areaname.setText((provinceBean == null ? "" : provinceBean.getName()) + "    " + (cityBean == null ? "" : cityBean.getName()));
            }
        });
        presenter.loadRecvAddr(new DataCallBack<ReceiverAddressInfo>() {
            @Override
            public void onSuccess(ReceiverAddressInfo bean) {
                // The loaded address replaces the placeholder bean, so later saves send back its
                // other fields along with the edited ones.
                PayAddressActivity.this.bean = bean;
                location.setParentAreaCode(bean.getParentAreaCode());
                location.setAreaCode(bean.getAreaCode());
                // The label is overwritten only when at least one of the two names is non-empty;
                // otherwise the layout's text stays.
                if (!TextUtils.isEmpty(bean.getParentAreaName()) || !TextUtils.isEmpty(bean.getAreaName())) {
                    areaname.setText(bean.getParentAreaName() + "    " + bean.getAreaName());
                }
                if (!TextUtils.isEmpty(bean.getAddr())) {
                    manual_areaname.setText(bean.getAddr());
                }
                contact_name.setText(bean.getReceiver());
                contact_phone.setText(bean.getPhone());
                // Each cursor is moved to the end of the text just filled in.
                manual_areaname.setSelection(manual_areaname.getText().length());
                contact_name.setSelection(contact_name.getText().length());
                contact_phone.setSelection(contact_phone.getText().length());
            }

            @Override
            public void onError(String code, String brief) {
                toast(brief);
            }
        });
    }

    @OnClick({R.id.areaname_ll, R.id.save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.areaname_ll:
                // Opens the picker at the province level; the choice comes back through the
                // listener built in init.
                location.loadProvince();
                break;
            case R.id.save:
                String manual_areaname_str = manual_areaname.getText().toString().trim();
                String contact_name_str = contact_name.getText().toString().trim();
                String contact_phone_str = contact_phone.getText().toString().trim();
                // The three text fields are trimmed and each must be non-empty; the area picker is
                // not part of this check.
                if (TextUtils.isEmpty(manual_areaname_str) || TextUtils.isEmpty(contact_name_str) || TextUtils.isEmpty(contact_phone_str)) {
                    toast("请填写完整的信息");
                    return;
                }
                // VerifyTools decides whether the phone number passes; on false the save stops
                // here and no request is sent.
                if (!VerifyTools.verisfyPhone(this, contact_phone_str)) {
                    return;
                }
                // The bean is updated before the request, so if saving fails the edited values
                // stay in it and are sent again on the next try.
                bean.setAddr(manual_areaname_str);
                bean.setReceiver(contact_name_str);
                bean.setPhone(contact_phone_str);

                presenter.saveRecvAddr(bean, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        toast("保存成功");
                        busPost("pay_status", true);
                        // The activity finishes only when getZhiBoQQ reports completion for this
                        // trade number, not as soon as the save succeeds.
                        getZhiBoQQ(showTradeNo, new OnZhiBoQQListener() {
                            @Override
                            public void compele() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(String code, String brief) {
                        toast(brief);
                    }
                });
                break;
        }
    }

    @Override
    public void toolBack() {
        // Posts the same "pay_status" event as a successful save before the normal back handling
        // runs.
        busPost("pay_status", true);
        super.toolBack();
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_address;
    }
}
