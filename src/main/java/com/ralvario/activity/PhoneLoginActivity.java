/*
 * First login screen. The user types a phone number or chooses WeChat, and both routes require the
 * agreement image to be ticked first. When the stored "AgreementPolicy" flag is true, an
 * AgreementPolicyDialog must also be accepted. Phone login passes the number on to
 * PhoneCodeActivity. WeChat login authorises through the Umeng share API, trades openid and
 * unionid for a token and loads the user. Each success path ends with the "login_callback" event,
 * which finishes this activity.
 */
package com.ralvario.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.PreferenceUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.AgreementPolicyDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.service.InitIntentService;

import java.util.Map;

public class PhoneLoginActivity extends BaseActivity {


    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.agreement)
    ImageView agreement;
    @BindView(R.id.serviceAgreement)
    TextView serviceAgreement;

    @BindView(R.id.head)
    ImageView head;

    /**
     * Read once in init from the preference "AgreementPolicy", defaulting to true; while true, the
     * policy dialog appears before each login attempt.
     */
    boolean frist;

    @Override
    public void init() {
        phone.setFocusableInTouchMode(true);
        phone.setFocusable(true);
        phone.requestFocus();
        UMShareConfig config = new UMShareConfig();
        // Asks Umeng to authorise when user info is requested, which is how wxLogin gets the
        // WeChat data.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        frist = (Boolean) PreferenceUtils.getInstance().get("AgreementPolicy", true);

        String phoneStr = getIntent().getStringExtra("phoneStr");
        // A number passed in as "phoneStr" is filled in, with the cursor placed after it.
        if (!TextUtils.isEmpty(phoneStr)) {
            phone.setText(phoneStr);
            phone.setSelection(phoneStr.length());
        }

        // The agreement always starts unticked, so each visit needs an explicit tick.
        agreement.setSelected(false);
        serviceAgreement.setText("《用户协议》");

        // The header image depends on Constant.isZhouNian().
        head.setImageResource(Constant.isZhouNian() ? R.drawable.login_log_zhounian : R.drawable.login_log);
    }

    @OnClick({R.id.login, R.id.wx_login, R.id.agreement, R.id.privacy, R.id.serviceAgreement, R.id.passwrod_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                // The ImageView works as a checkbox: its selected state is the consent flag that
                // both login buttons check.
                agreement.setSelected(!agreement.isSelected());
                break;
            case R.id.serviceAgreement:
                Jump.jumpUserAgreementWeb(this);
                break;
            case R.id.privacy:
                Jump.jumpUserPrivacyWeb(this);
                break;
            case R.id.login:
                if (!agreement.isSelected()) {
                    toast("未勾选同意《用户协议》和《隐私协议》，将无法注册使用");
                    return;
                }
                // With the flag set, login continues only when the dialog reports which == 1; the
                // dialog is dismissed for any button.
                if (frist) {
                    new AgreementPolicyDialog(this).setListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 1) {
                                toPhoneCode();
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    toPhoneCode();
                }
                break;
            case R.id.wx_login:
                if (!agreement.isSelected()) {
                    toast("未勾选同意《用户协议》和《隐私协议》，将无法注册使用");
                    return;
                }
                // Same consent gate as phone login, leading to wxLogin instead of toPhoneCode.
                if (frist) {
                    new AgreementPolicyDialog(this).setListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 1) {
                                wxLogin();
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    wxLogin();
                }
                break;
            case R.id.passwrod_login:
                // Passes the current text, which may be empty, to the password login screen.
                Jump.jumpPassWordLoginActivity(this, phone.getText().toString());
                break;
        }
    }

    private void wxLogin() {
        // Login is tried only when the WeChat app is installed; otherwise a toast is shown.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            showLoading();
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // Umeng's "uid" entry is used as the openid.
                    final String openid = map.get("uid");
                    final String unionid = map.get("unionid");
                    presenter.loginWx(openid, unionid, new DataCallBack<String>() {
                        @Override
                        public void onSuccess(String object) {
                            // Same order as in PhoneCodeActivity: the token is stored, then the
                            // user is loaded and stored.
                            MyApplication.getInstance().logInToken(object);
                            presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                                @Override
                                public void onSuccess(StorageUser object) {
                                    MyApplication.getInstance().logInUser(object);
                                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(phone.getWindowToken(), 0);
                                    toast("登录成功");
                                    // After login, the video and resource download services start
                                    // and the push registration is saved, all before the finish
                                    // event is posted.
                                    InitIntentService.startVideoDownLoad(activity);
                                    InitIntentService.startResourcesDownLoad(activity);
                                    presenter.saveUmPush();
                                    busPost("login_callback");
                                }

                                @Override
                                public void onError(String code, String brief) {
                                    toast(brief);
                                }
                            });
                        }

                        @Override
                        public void onError(String code, String brief) {
                            // For the NOT_BOUND code, the user goes to the WeChat phone screen
                            // with the openid and unionid plus the name and iconurl from the same
                            // map. Any other code is shown as a toast.
                            if (code.equals("NOT_BOUND")) {
                                Jump.jumpWXPhoneActivity(activity, openid, unionid, map.get("name"), map.get("iconurl"));
                            } else {
                                toast(brief);
                            }
                        }
                    });
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    toast("失败：" + throwable.getMessage());
                    // The loading indicator is hidden here and on cancel.
                    hideLoading();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    toast("取消了");
                    hideLoading();
                }
            });
        } else {
            toast("未安装微信");
        }
    }


    private void toPhoneCode() {
        // Only emptiness is checked, on the untrimmed text, before PhoneCodeActivity receives it
        // as "phone".
        if (TextUtils.isEmpty(phone.getText().toString())) {
            toast("请输入手机号");
        } else {
            Intent intent = new Intent(this, PhoneCodeActivity.class);
            intent.putExtra("phone", phone.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Reacts to "login_callback", whether posted by the WeChat path here or by the dialog in
        // PhoneCodeActivity.
        if (event.isTag("login_callback")) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_phone_login;
    }

}
