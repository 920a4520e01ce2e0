/*
 * Shows and edits a receiver address made of a region picked in a multistage picker, a typed
 * street address, a contact name and a phone number. init starts with an empty bean and wires the
 * picker so that a confirmed choice writes the second-level code into the bean. It then loads the
 * saved address, replaces the bean with the result and fills the form. toolRight checks the
 * fields, copies them into the bean and saves it through the presenter, closing the screen on
 * success.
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

public class ReceiverAddressActivity extends BaseActivity {

    @BindView(R.id.areaname)
    TextView areaname;
    @BindView(R.id.manual_areaname)
    EditText manual_areaname;
    @BindView(R.id.contact_name)
    EditText contact_name;
    @BindView(R.id.contact_phone)
    EditText contact_phone;

    /**
     * Record being edited: picker confirms write its area code, the loaded address replaces it,
     * and toolRight fills it from the form before saving.
     */
    private ReceiverAddressInfo bean;
    private PopMultistage location;

    @Override
    public int getContentView() {
        return R.layout.activity_receiver_address;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {

    }

    @Override
    public void init() {
        // Starts as an empty record, so a save still has a bean to fill if the load fails or has
        // not returned.
        bean=new ReceiverAddressInfo();
        location = new PopMultistage(this, presenter, new PopMultistage.OnWheelViewListener() {
            @Override
            public void onConfirmSelected(AddrInfo p, AddrInfo c) {
                // Only the second-level code is stored, and an empty string is stored when none is
                // chosen. The label joins both names with four spaces, for example "A    B".
                bean.setAreaCode(c == null ? "" : c.getCode());
                areaname.setText((p == null ? "" : p.getName()) + "    " + (c == null ? "" : c.getName()));
            }
        });
        presenter.loadRecvAddr(new DataCallBack<ReceiverAddressInfo>() {
            @Override
            public void onSuccess(ReceiverAddressInfo result) {
                ReceiverAddressActivity.this.bean=result;
                location.setParentAreaCode(result.getParentAreaCode());
                location.setAreaCode(result.getAreaCode());
                // The label is set only if at least one name is non-empty; a missing other name is
                // then printed through string concatenation as "null".
                if (!TextUtils.isEmpty(result.getParentAreaName()) || !TextUtils.isEmpty(result.getAreaName())) {
                    areaname.setText(result.getParentAreaName() + "    " + result.getAreaName());
                }
                if (!TextUtils.isEmpty(result.getAddr())) {
                    manual_areaname.setText(result.getAddr());
                }
                // An empty saved receiver or phone falls back to the stored user's display name
                // and phone, so a first-time form comes prefilled.
                contact_name.setText(TextUtils.isEmpty(result.getReceiver())?MyApplication.getInstance().getStorageUser().getShowName():result.getReceiver());
                contact_phone.setText(TextUtils.isEmpty(result.getPhone())?MyApplication.getInstance().getStorageUser().getPhone():result.getPhone());
                // Puts each cursor after the text that was just set.
                manual_areaname.setSelection(manual_areaname.getText().length());
                contact_name.setSelection(contact_name.getText().length());
                contact_phone.setSelection(contact_phone.getText().length());
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @OnClick({R.id.areaname_ll})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.areaname_ll:
                location.loadProvince();
                break;
        }
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // Values are trimmed, so a field with only spaces counts as empty.
        String addr=manual_areaname.getText().toString().trim();
        String name=contact_name.getText().toString().trim();
        String phone=contact_phone.getText().toString().trim();
        if (TextUtils.isEmpty(addr) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)){
            toast("请填写完整的信息");
            return;
        }
        if (!VerifyTools.verisfyPhone(this,phone)){
            return;
        }
        // Form values reach the bean only after both checks pass, so a rejected attempt leaves the
        // bean as it was.
        bean.setAddr(addr);
        bean.setReceiver(name);
        bean.setPhone(phone);
        presenter.saveRecvAddr(bean, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                toast("保存成功");
                // The screen closes only on success; on error the form stays open for another try.
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }
}
