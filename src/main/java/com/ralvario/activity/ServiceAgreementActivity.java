/*
 * Lets a user read an agreement and sign it with their personal details, and offers static helpers
 * that look an agreement up and open this screen. The helpers ask the presenter and report through
 * an AgreeListener, so the caller decides whether to open the page. The agreement then travels in
 * the intent as info, which init shows and sign submits against. The region only comes from the
 * picker popup, whose callback sets areaCode, so sign cannot pass until a city is confirmed.
 */
package com.ralvario.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.interfaces.AgreeListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.pop.PopMultistage;
import com.ralvario.tools.VerifyTools;

import java.util.ArrayList;

/**
 * 签订服务（辅导）协议：显示协议内容，填写姓名、身份证号、手机号、地区和地址后签订。
 * 协议由 extra "info"（AgreementInfo）带入；从支付页进来时还带着 "showTradeNo"。
 * 新版用产品协议接口保存（按协议 id），旧版用订单协议接口保存（按订单 id）。
 */
public class ServiceAgreementActivity extends BaseActivity {

    /**
     * 查当前科目有没有未签的协议：有就把第一份未签的交给 exist，没有交给 noexist；出错什么也不做
     */
    public static void getSubjectCodeAgree(MainPresenter presenter, AgreeListener listener) {
        // Scans in list order, skips null entries and stops at the first unsigned one: for
        // [signed, unsigned A, unsigned B] only A reaches exist. A null or fully signed list ends
        // in noexist.
        presenter.getSubjectCodeAgree(new DataCallBack<ArrayList<AgreementInfo>>() {
            @Override
            public void onSuccess(ArrayList<AgreementInfo> list) {
                if (list != null) {
                    for (AgreementInfo info : list) {
                        if (info != null && info.isNoSign()) {
                            listener.exist(info);
                            return;
                        }
                    }
                }
                listener.noexist();
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * 查一个订单的协议：有协议交给 exist（是否已签由调用方看 isNoSign），没有或出错交给 noexist
     */
    public static void getOrderNoAgree(MainPresenter presenter, String orderNo, AgreeListener listener) {
        // Unlike the subject lookup, an error here also calls noexist, so both callbacks end at
        // the listener.
        presenter.getOrderNoAgree(orderNo, new DataCallBack<AgreementInfo>() {
            @Override
            public void onSuccess(AgreementInfo info) {
                if (info == null) {
                    listener.noexist();
                } else {
                    listener.exist(info);
                }
            }

            @Override
            public void onError(String code, String msg) {
                listener.noexist();
            }
        });
    }

    /**
     * 打开协议页
     */
    public static void toIntent(BaseActivity activity, AgreementInfo info) {
        // Starts from an empty intent, so this path passes no showTradeNo extra.
        toIntent(activity, new Intent(), info);
    }

    /**
     * 用调用方的 intent（可带 "showTradeNo"）打开协议页
     */
    public static void toIntent(Activity activity, Intent intent, AgreementInfo info) {
        // setClass replaces any target the caller's intent had, while its extras are kept; the
        // agreement goes under "info", the key init reads back.
        intent.setClass(activity, ServiceAgreementActivity.class);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    EditText realname;
    EditText identity_card;
    EditText phone;
    TextView area;
    EditText addr;

    AgreementInfo info;
    /**
     * City code from the last picker confirmation; it stays empty until the user picks, which
     * blocks sign.
     */
    String areaCode = "";
    PopMultistage location;

    @Override
    public int getContentView() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void onEventBusMain(EvenBusInfo even) {
    }

    @Override
    public void init() {
        info = (AgreementInfo) getIntent().getSerializableExtra("info");
        // Without an agreement there is nothing to show or sign, so the page closes before any
        // view is bound.
        if (info == null) {
            toast("协议不存在");
            finish();
            return;
        }
        realname = findViewById(R.id.realname);
        identity_card = findViewById(R.id.identity_card);
        phone = findViewById(R.id.phone);
        area = findViewById(R.id.area);
        addr = findViewById(R.id.addr);

        if (!TextUtils.isEmpty(info.getTitle())) {
            setBaseToolBarTitle(info.getTitle());
        }
        if (!TextUtils.isEmpty(info.getContent())) {
            webView.loadDataWithBaseURL("about:blank", info.getContent(), "text/html", "utf-8", null);
        }
        if (isLogin()) {
            phone.setText(MyApplication.getInstance().getStorageUser().getPhone());
        }

        location = new PopMultistage(this, presenter, new PopMultistage.OnWheelViewListener() {
            @Override
            public void onConfirmSelected(AddrInfo p, AddrInfo c) {
                // Only the second level's code is kept, and the first level only feeds the label:
                // province "A" and city "B" show as "A    B" with B's code. A null city leaves
                // areaCode empty, so sign refuses.
                areaCode = c == null ? "" : c.getCode();
                area.setText((p == null ? "" : p.getName()) + "    " + (c == null ? "" : c.getName()));
            }
        });
        area.setOnClickListener(v -> location.loadProvince());
        findViewById(R.id.sign).setOnClickListener(v -> sign());
    }

    void sign() {
        String name = realname.getText().toString().trim();
        String card = identity_card.getText().toString().trim();
        String phoneStr = phone.getText().toString().trim();
        String addrStr = addr.getText().toString().trim();
        // All five values are required after trimming, including the code that only the picker
        // sets.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(card) || TextUtils.isEmpty(phoneStr)
                || TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(addrStr)) {
            toast("请填写完整的信息");
            return;
        }
        // Either check returning false stops the signing; the ID card is checked before the phone.
        if (!VerifyTools.verisfyidentityCard(this, card) || !VerifyTools.verisfyPhone(this, phoneStr)) {
            return;
        }
        DataCallBack<Object> callBack = new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("签订成功");
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        };
        // Both branches share one callback, so success toasts and closes the page whichever save
        // is used.
        if (Constant.isNewVersion()) {
            presenter.saveProductAgree(info.getId(), name, card, phoneStr, areaCode, addrStr, callBack);
        } else {
            presenter.saveAgree(info.getOrdId(), name, card, phoneStr, areaCode, addrStr, callBack);
        }
    }
}
