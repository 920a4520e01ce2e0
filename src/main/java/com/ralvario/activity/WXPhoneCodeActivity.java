/*
 * Verifies a phone number by SMS code and logs the user in with it, then passes the WeChat profile
 * from the launching Intent to the presenter. init reads the phone and WeChat fields, lets the
 * PhoneSmsView resend through sendCode, and sends the first code at once. Each send stores a fresh
 * pkey that the login request echoes back. A successful login stores the token, calls bindingWx,
 * loads and stores the user and shows the TeacherWxDialog. Its button posts "login_callback",
 * which onEventBusMain turns into finish().
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.PhoneSmsView;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.DataCallBack;

public class WXPhoneCodeActivity extends BaseActivity {
    @BindView(R.id.phone_code)
    EditText phone_code;
    @BindView(R.id.send_code)
    PhoneSmsView send_code;
    /**
     * Filled from Intent extras in init; a missing extra stays null and is passed on unchanged.
     */
    private String phone;
    /**
     * Set to the current time in milliseconds on every send, so after a resend the login request
     * carries the newest key.
     */
    private String pkey;
    private String openId;
    private String unionId;
    private String nickName;
    private String avatarUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_wx_phone_code;
    }

    @Override
    public void init() {
        // Makes the code field focusable and focuses it on entry, ready for typing.
        phone_code.setFocusableInTouchMode(true);
        phone_code.setFocusable(true);
        phone_code.requestFocus();
        phone = getIntent().getStringExtra("phone");
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionId");
        nickName = getIntent().getStringExtra("nickName");
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        send_code.setSendSms(new PhoneSmsView.SendSms() {
            @Override
            public void send(String phone) {
                // The phone argument is ignored; sendCode always uses the activity's phone field.
                sendCode();
            }

            @Override
            public String getPhone() {
                return phone;
            }
        });

        // Built once here but shown only after both login and user loading succeed.
        wxDialog = new TeacherWxDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager im2 = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                // Hides the keyboard before posting the event that closes this screen.
                im2.hideSoftInputFromWindow(phone_code.getWindowToken(), 0);
                // This activity's own onEventBusMain receives the tag and calls finish().
                busPost("login_callback");
            }
        });
        // The first code goes out on entry, so the user does not have to tap send.
        sendCode();
    }

    private void sendCode() {
        pkey = String.valueOf(System.currentTimeMillis());
        presenter.getPhoneCode(phone, pkey, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The countdown starts only on success, so after a failed send the button stays
                // usable for a retry.
                send_code.start();
                toast("手机验证码已发送");
            }

            @Override
            public void onError(String errno, String msg) {
                toast(msg);
            }
        });
    }

    @OnClick({R.id.login})
    public void onClick(View v) {
        if (v.getId() == R.id.login) {
            presenter.getPhoneLogin(phone, phone_code.getText().toString(), pkey, "y" + getString(R.string.app_name), new DataCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    // The token is stored before the follow-up calls; bindingWx takes no callback,
                    // so its result does not stop the user load.
                    MyApplication.getInstance().logInToken(data);
                    presenter.bindingWx(openId, unionId, nickName, avatarUrl);
                    presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                        @Override
                        public void onSuccess(StorageUser data) {
                            MyApplication.getInstance().logInUser(data);
                            presenter.saveUmPush();
                            toast("登录成功");
                            // Reached only when login, token storage and user loading have all
                            // succeeded.
                            wxDialog.show(presenter);
                        }

                        @Override
                        public void onError(String errno, String msg) {
                            toast(msg);
                        }
                    });
                }

                @Override
                public void onError(String errno, String msg) {
                    toast(msg);
                }
            });
        }
    }

    TeacherWxDialog wxDialog;

    @Override
    protected void onPause() {
        super.onPause();
        // Pause, resume and destroy are forwarded so the countdown follows the activity's
        // lifecycle.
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
        if (info.isTag("login_callback")) {
            finish();
        }
    }
}
