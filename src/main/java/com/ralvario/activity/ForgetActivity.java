/*
 * Drives the three-step password reset. A send from the PhoneSmsView creates pkey and requests an
 * SMS code. submit() then exchanges the phone and code for a security code, and uses that code to
 * set the new password. The pkey field links all three calls, so submit refuses to run until a
 * send has stored one. showLogin changes only the title and the final toast. The phone field is
 * prefilled from the intent or, if that is empty, from the logged-in user's stored phone.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.PhoneSmsView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * 忘记密码 / 修改密码：Jump.jumpForgetActivity 传 "phoneStr"（预填手机号）和 "showLogin"
 * （从密码登录页进入为 true，标题“忘记密码”；从个人资料页进入为 false，标题“修改密码”）。
 * 流程：发短信验证码(findPasswordCode) → 用手机号和验证码换安全码(genSecCode) → 用安全码设新密码(resetPwd)。
 * 三步用同一个 pkey（发验证码时生成）。
 */
public class ForgetActivity extends BaseActivity {

    EditText phone;
    EditText phone_code;
    EditText passwrod;
    PhoneSmsView send_code;
    View submit;

    /**
     * Null until the first send and replaced on every send, so submit always uses the key of the
     * most recent send.
     */
    private String pkey;
    private boolean showLogin;

    @Override
    public int getContentView() {
        return R.layout.activity_forget;
    }

    @Override
    public void init() {
        phone = findViewById(R.id.phone);
        phone_code = findViewById(R.id.phone_code);
        passwrod = findViewById(R.id.passwrod);
        send_code = findViewById(R.id.send_code);
        submit = findViewById(R.id.submit);

        showLogin = getIntent().getBooleanExtra("showLogin", false);
        setBaseToolBarTitle(showLogin ? "忘记密码" : "修改密码");

        String phoneStr = getIntent().getStringExtra("phoneStr");
        // 从个人资料进入时没有带手机号，用当前账号的手机号
        if (TextUtils.isEmpty(phoneStr) && isLogin() && MyApplication.getInstance().getStorageUser() != null) {
            phoneStr = MyApplication.getInstance().getStorageUser().getPhone();
        }
        if (!TextUtils.isEmpty(phoneStr)) {
            phone.setText(phoneStr);
            // Puts the cursor after the prefilled number.
            phone.setSelection(phoneStr.length());
        }

        send_code.setSendSms(new PhoneSmsView.SendSms() {
            @Override
            public void send(String phoneNum) {
                // A new key is made for every send. The countdown (send_code.start) starts only
                // after the server accepts the request, so a failed send only shows the error
                // message.
                pkey = String.valueOf(System.currentTimeMillis());
                presenter.findPasswordCode(phoneNum, pkey, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        send_code.start();
                        toast("发送验证码成功");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public String getPhone() {
                // The view reads the number from the field at send time, so edits made before
                // sending are used.
                return phone.getText().toString();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        final String phoneNum = phone.getText().toString();
        final String code = phone_code.getText().toString();
        final String password = passwrod.getText().toString();
        // Without a pkey there is no code to verify, so the user must press send first.
        if (TextUtils.isEmpty(pkey)) {
            toast("请先获取验证码");
            return;
        }
        // The length check is inclusive: 6 and 16 characters pass, 5 or 17 are rejected. The code
        // field is not checked here and is left to genSecCode.
        if (password.length() < 6 || password.length() > 16) {
            toast("请注意，密码长度为6~16位");
            return;
        }
        presenter.genSecCode(phoneNum, code, pkey, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer secCode) {
                // The reset is sent only from genSecCode's success, so it never runs before the
                // code is verified. A null security code is sent as 0.
                presenter.resetPwd(secCode == null ? 0 : secCode, password, pkey, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The message depends on the entry point, then finish() returns to the
                        // calling page.
                        toast(showLogin ? "密码重置成功，请重新登录" : "密码修改成功");
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public void onError(String errorCode, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pause, resume and destroy keep send_code in step with the activity lifecycle.
        send_code.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        send_code.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        send_code.destroy();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
