/*
 * Registers a new account with a phone number, SMS code and password. init prefills the phone from
 * the intent, builds the follow-up dialog and wires the SMS button; each send creates a fresh pkey
 * from the current time. register sends that same pkey with the code, so it relies on a send
 * having happened first. On success the returned token is stored, then the profile is loaded and
 * logged in, and "login_callback" is posted, which closes this screen. The SMS view's countdown
 * follows the activity's pause, resume and destroy calls.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.PhoneSmsView;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.DataCallBack;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.phone_code)
    EditText phone_code;
    @BindView(R.id.passwrod)
    EditText passwrod;
    @BindView(R.id.send_code)
    PhoneSmsView send_code;
    @BindView(R.id.agreement)
    ImageView agreement;
    @BindView(R.id.serviceAgreement)
    TextView serviceAgreement;
    @BindView(R.id.head)
    ImageView head;
    /**
     * Time-based key from the latest code request; it stays null until a code is sent and is
     * passed as is to the register call.
     */
    private String pkey;
    /**
     * Built in init and shown after a successful registration; its click posts the same close
     * event.
     */
    TeacherWxDialog wxDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Any post of this tag closes the screen, including the post this screen makes itself
        // after registering.
        if (event.isTag("login_callback")) {
            finish();
        }
    }

    @OnClick({R.id.register, R.id.agreement, R.id.serviceAgreement,R.id.privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                // The icon's selected state serves as the agreement checkbox; init starts it
                // unselected.
                if (!agreement.isSelected()) {
                    toast("未勾选同意《用户协议》和《隐私协议》，将无法注册使用");
                    return;
                }
                final String userPhone = phone.getText().toString();
                String password = passwrod.getText().toString();
                String code = phone_code.getText().toString();
                // Only the minimum length is checked here. For example, "12345" is rejected, while
                // the phone and code go to the presenter unchecked.
                if (password.length() < 6) {
                    toast("请注意，密码长度为6~16位");
                    return;
                }
                // The source tag is "y" followed by the app name string.
                presenter.getRegister(userPhone, password, code, pkey, "y" + getString(R.string.app_name),
                        new DataCallBack<StorageUser>() {
                            @Override
                            public void onSuccess(StorageUser data) {
                                // The token is saved before the profile load. If that load fails,
                                // the token stays stored, logInUser is not called and only a toast
                                // is shown.
                                MyApplication.getInstance().logInToken(data.getData());

                                presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                                    @Override
                                    public void onSuccess(StorageUser data) {
                                        MyApplication.getInstance().logInUser(data);
                                        presenter.saveUmPush();

                                        // The close event is posted before the dialog is shown,
                                        // and posted again when the dialog is clicked.
                                        busPost("login_callback");
                                        toast("注册成功");
                                        wxDialog.show(presenter);
                                    }

                                    @Override
                                    public void onError(String code, String msg) {
                                        toast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onError(String code, String msg) {
                                toast(msg);
                            }
                        });
                break;
            case R.id.agreement:
                // Each tap flips the checkbox state.
                agreement.setSelected(!agreement.isSelected());
                break;
            case R.id.serviceAgreement:
                Jump.jumpUserAgreementWeb(this);
                break;
            case R.id.privacy:
                Jump.jumpUserPrivacyWeb(this);
                break;
        }

    }

    @Override
    public void init() {
        // A number passed in by the caller is prefilled with the cursor placed at its end.
        String phoneStr = getIntent().getStringExtra("phoneStr");
        if (!TextUtils.isEmpty(phoneStr)) {
            phone.setText(phoneStr);
            phone.setSelection(phoneStr.length());
        }

        wxDialog = new TeacherWxDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                busPost("login_callback");
            }
        });

        agreement.setSelected(false);
        send_code.setSendSms(new PhoneSmsView.SendSms() {
            @Override
            public void send(String phone) {
                // Each request gets a new key, so register always sends the key of the most recent
                // code request.
                pkey = String.valueOf(System.currentTimeMillis());
                presenter.getPhoneRegCode(phone, pkey, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The countdown starts only after the request succeeds.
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
                // The SMS view reads the number from the phone field at the moment of sending.
                return phone.getText().toString();
            }
        });
        String str="《用户协议》";
        serviceAgreement.setText(str);
        // The logo variant depends on Constant.isZhouNian().
        head.setImageResource(Constant.isZhouNian()?R.drawable.login_log_zhounian:R.drawable.login_log);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The SMS view's countdown is paused, resumed and destroyed along with the activity.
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
}
