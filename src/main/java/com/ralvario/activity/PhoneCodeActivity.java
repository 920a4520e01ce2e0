/*
 * Second step of phone login. It requests an SMS code for the phone number passed in, then trades
 * the typed code for a token and the user profile. A new pkey is made on every send, and login
 * uses the latest one. After a successful login a TeacherWxDialog is shown; its button posts
 * "login_callback", which finishes this activity and any other listener for that tag.
 */
package com.ralvario.activity;

import android.content.Context;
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

public class PhoneCodeActivity extends BaseActivity {

    @BindView(R.id.phone_code)
    EditText phone_code;
    @BindView(R.id.send_code)
    PhoneSmsView send_code;
    TeacherWxDialog wxDialog;

    private String phone;
    private String pkey;

    @Override
    public void init() {
        phone_code.setFocusableInTouchMode(true);
        phone_code.setFocusable(true);
        phone_code.requestFocus();
        phone = getIntent().getStringExtra("phone");
        send_code.setSendSms(new PhoneSmsView.SendSms() {
            @Override
            public void send(String phone) {
                sendCode();
            }

            @Override
            public String getPhone() {
                return phone;
            }
        });

        wxDialog = new TeacherWxDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before posting "login_callback", because this activity
                // finishes in response.
                imm.hideSoftInputFromWindow(phone_code.getWindowToken(), 0);
                busPost("login_callback");
            }
        });
        // A code is requested as soon as the screen opens, without a tap.
        sendCode();
    }

    private void sendCode() {
        // The key is the current time in milliseconds as a decimal string; a clock reading of
        // 12345 ms gives "12345". Each resend replaces it.
        pkey = String.valueOf(System.currentTimeMillis());
        presenter.getPhoneCode(phone, pkey, new DataCallBack() {
            @Override
            public void onSuccess(Object o) {
                // send_code is started only after the server accepts the request; on failure only
                // the server message is shown.
                send_code.start();
                toast("手机验证码已发送");
            }

            @Override
            public void onError(String code, String brief) {
                toast(brief);
            }
        });
    }

    @OnClick(R.id.login)
    public void onClick(View view) {
        if (view.getId() == R.id.login) {
            // Sends the raw, untrimmed code, the pkey from the most recent send, and a tag made of
            // "y" followed by the app_name string.
            presenter.getPhoneLogin(phone, phone_code.getText().toString(), pkey, "y" + getString(R.string.app_name), new DataCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    MyApplication.getInstance().logInToken(s);
                    // The profile is loaded only after logInToken has stored the returned token.
                    presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                        @Override
                        public void onSuccess(StorageUser object) {
                            MyApplication.getInstance().logInUser(object);
                            presenter.saveUmPush();
                            toast("登录成功");
                            wxDialog.show(presenter);
                        }

                        @Override
                        public void onError(String code, String brief) {
                            toast(brief);
                        }
                    });
                }

                @Override
                public void onError(String code, String brief) {
                    toast(brief);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // send_code follows the activity lifecycle through pause, resume and destroy.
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
    public void onEventBusMain(EvenBusInfo event) {
        if (event.isTag("login_callback")) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_phone_code;
    }
}
