/*
 * Password sign-in screen: the user types an account and password or chooses WeChat sign-in, and
 * can also jump to registration, password reset, phone login or the agreement pages. Both sign-in
 * paths are blocked until the agreement image is toggled to selected. While frist is true, both
 * paths first show AgreementPolicyDialog and go on only when it reports which == 1. A successful
 * path stores the token in MyApplication, loads and stores the user, starts the background
 * downloads and posts login_callback on the event bus; onEventBusMain receives that tag and
 * finishes the activity.
 */
package com.ralvario.activity;

import android.content.Context;
import android.content.DialogInterface;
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

public class PassWordLoginActivity extends BaseActivity {
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.passwrod)
    EditText password;
    @BindView(R.id.agreement)
    ImageView agreement;
    @BindView(R.id.serviceAgreement)
    TextView serviceAgreement;
    @BindView(R.id.head)
    ImageView head;
    /**
     * Read in init from the AgreementPolicy preference, which defaults to true when nothing is
     * stored; while it is true, both sign-in paths show AgreementPolicyDialog first.
     */
    boolean frist;

    @Override
    public int getContentView() {
        return R.layout.activity_password_login;
    }

    @Override
    public void init() {
        // Makes the account field focusable in touch mode before requesting focus, so it takes
        // focus as soon as the screen opens.
        account.setFocusableInTouchMode(true);
        account.setFocusable(true);
        account.requestFocus();
        // Sets getPlatformInfo to require authorization when it fetches the profile, so every
        // WeChat sign-in below goes through the authorization step.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        frist = (boolean) PreferenceUtils.getInstance().get("AgreementPolicy", true);
        // A phone number passed in by the caller is prefilled, with the cursor placed after its
        // last character; an empty or missing extra leaves the field as it is.
        String phoneStr = getIntent().getStringExtra("phoneStr");
        if (!TextUtils.isEmpty(phoneStr)) {
            account.setText(phoneStr);
            account.setSelection(phoneStr.length());
        }
        serviceAgreement.setText("《用户协议》");
        head.setImageResource(Constant.isZhouNian() ? R.drawable.login_log_zhounian : R.drawable.login_log);
    }

    @OnClick({R.id.serviceAgreement, R.id.forget, R.id.register, R.id.shortcut, R.id.login, R.id.agreement, R.id.privacy, R.id.wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.serviceAgreement: {
                Jump.jumpUserAgreementWeb(this);
                break;
            }
            case R.id.privacy: {
                Jump.jumpUserPrivacyWeb(this);
                break;
            }
            case R.id.login: {
                // Password login requires the agreement image to be selected; the toast explains
                // why nothing else happens otherwise.
                if (!agreement.isSelected()) {
                    toast("未勾选同意《用户协议》和《隐私协议》，将无法注册使用");
                    return;
                }
                // While frist is true the dialog stands between the tap and login(); any which
                // value other than 1 only dismisses it.
                if (frist) {
                    new AgreementPolicyDialog(this).setListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 1) {
                                login();
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    login();
                }
                break;
            }
            case R.id.register: {
                Jump.jumpRegisterActivity(this, account.getText().toString());
                break;
            }
            case R.id.forget: {
                Jump.jumpForgetActivity(this, account.getText().toString(), true);
                break;
            }
            case R.id.shortcut: {
                Jump.jumpPhoneLoginActivity(this, account.getText().toString());
                break;
            }
            case R.id.agreement: {
                // The selected state of this image is the only record of consent on this screen,
                // and each tap flips it.
                agreement.setSelected(!agreement.isSelected());
                break;
            }
            case R.id.wx_login: {
                if (!agreement.isSelected()) {
                    toast("未勾选同意《用户协议》和《隐私协议》，将无法注册使用");
                    return;
                }
                if (frist) {
                    new AgreementPolicyDialog(this).setListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 1) {
                                // Consent is now stored, so the click runs again into the
                                // WeChat sign-in below.
                                frist = false;
                                PassWordLoginActivity.this.onClick(view);
                            }
                            dialog.dismiss();
                        }
                    }).show();
                } else {

                    // With frist false, sign-in goes ahead only if the WeChat app is installed;
                    // otherwise a toast is shown and nothing else happens.
                    boolean isInstall = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (isInstall) {
                        // This showLoading is matched by hideLoading calls in the authorization
                        // listener's onError and onCancel.
                        showLoading();
                        UMShareAPI.get(this).getPlatformInfo(PassWordLoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA arg0) {
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                                // uid becomes the openId and unionid the unionId for the WeChat
                                // login request; both are also passed on if the account turns out
                                // to be unbound.
                                String openId = data.get("uid");
                                String unionId = data.get("unionid");
                                presenter.loginWx(openId
                                        , unionId, new DataCallBack<String>() {
                                            @Override
                                            public void onSuccess(String token) {
                                                // Same success chain as login(): the token is stored
                                                // before loadUserInfo is called, then the user is
                                                // stored, and login_callback is posted last.
                                                MyApplication.getInstance().logInToken(token);
                                                presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                                                    @Override
                                                    public void onSuccess(StorageUser user) {
                                                        MyApplication.getInstance().logInUser(user);
                                                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.hideSoftInputFromWindow(account.getWindowToken(), 0);
                                                        toast("登录成功");
                                                        InitIntentService.startVideoDownLoad(activity);
                                                        InitIntentService.startResourcesDownLoad(activity);
                                                        presenter.saveUmPush();
                                                        busPost("login_callback");
                                                    }

                                                    @Override
                                                    public void onError(String code, String msg) {
                                                        toast(msg);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(String code, String msg) {
                                                // On error code NOT_BOUND the user is sent to the
                                                // WeChat phone screen with openId, unionId and the
                                                // name and iconurl values from the authorization
                                                // data; any other error shows its message.
                                                if (code.equals("NOT_BOUND")) {
                                                    Jump.jumpWXPhoneActivity(activity, openId, unionId, data.get("name"), data.get("iconurl"));
                                                } else {
                                                    toast(msg);
                                                }

                                            }
                                        });
                            }

                            @Override
                            public void onError(SHARE_MEDIA arg0, int arg1, Throwable arg2) {
                                // arg2 is the failure's Throwable, and its message is appended to
                                // the toast.
                                toast("失败：" + arg2.getMessage());
                                hideLoading();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA arg0, int arg1) {
                                toast("取消了");
                                hideLoading();
                            }
                        });
                    } else {
                        toast("未安装微信");
                    }
                }
                break;
            }
        }
    }


    /**
     * Sends the account and password text as typed, with no local check for empty fields, and
     * chains two requests: first the token request, then loadUserInfo once the token is stored. An
     * error at either step shows the returned message and leaves the user on this screen.
     */
    private void login() {
        presenter.getLoginToken(account.getText().toString(), password.getText().toString(), new DataCallBack<String>() {
            @Override
            public void onSuccess(String token) {
                MyApplication.getInstance().logInToken(token);
                presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                    @Override
                    public void onSuccess(StorageUser user) {
                        MyApplication.getInstance().logInUser(user);
                        // Hides the keyboard, using the account field's window token, before the
                        // screen closes.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(account.getWindowToken(), 0);
                        toast("登录成功");
                        // The background video and resource downloads start only after the user
                        // has been stored.
                        InitIntentService.startVideoDownLoad(activity);
                        InitIntentService.startResourcesDownLoad(activity);
                        presenter.saveUmPush();
                        // Posted last; onEventBusMain below turns it into finish().
                        busPost("login_callback");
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
    }

    @Override
    public void onEventBusMain(EvenBusInfo data) {
        // Only the login_callback tag is handled here; any other event is ignored.
        if (data.isTag("login_callback")) {
            finish();
        }
    }
}
