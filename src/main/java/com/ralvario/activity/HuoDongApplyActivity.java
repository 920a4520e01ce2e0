/*
 * Collects sign-up details for one event and submits them. init reads the event id, price, title
 * and free flag from the launching intent and pre-fills name and phone from the stored user. The
 * apply button checks the form and sends the order. On success it posts a "sign_success" event,
 * then either just confirms (free event) or opens the payment screen with the returned string, and
 * closes.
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
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class HuoDongApplyActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.job)
    EditText job;
    @BindView(R.id.price)
    TextView price;

    int id;
    String money, titleStr;
    boolean isfree;

    @Override
    public void init() {
        // A missing id extra becomes 0, and a missing isfree flag means a paid event.
        id = getIntent().getIntExtra("id", 0);
        money = getIntent().getStringExtra("money");
        titleStr = getIntent().getStringExtra("title");
        isfree = getIntent().getBooleanExtra("isfree", false);
        title.setText(titleStr);
        name.setText(MyApplication.getInstance().getStorageUser().getShowName());
        phone.setText(MyApplication.getInstance().getStorageUser().getPhone());
        // The price is shown as a yuan sign plus the money string as passed in, with no
        // formatting.
        price.setText("￥"+money);
    }

    @OnClick(R.id.apply)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.apply:
                String n = name.getText().toString();
                String p = phone.getText().toString();
                String c = company.getText().toString();
                String j = job.getText().toString();
                // Checks run in order and stop at the first failure with a toast: empty name,
                // empty phone, then a phone that is not exactly 11 characters. Company and job may
                // be empty.
                if (TextUtils.isEmpty(n)) {
                    toast("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(p)) {
                    toast("请输入您的手机号码");
                    return;
                }
                if (p.length() != 11) {
                    toast("请输入11位手机号码");
                    return;
                }
                presenter.loadHuoDongOrder(id, n, p, c, j, new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        busPost("sign_success");
                        if(isfree==true) {//如果是免费活动，直接提示
                            toast("报名成功");
                        }else{//跳转支付页面
                            Jump.jumpOrderPayActivity(activity, s);
                        }
                        finish();
                    }

                    @Override
                    public void onError(String s, String s1) {
                        // On failure the screen stays open and the second message string is
                        // toasted.
                        toast(s1);
                    }
                });
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_huodong_apply;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
