/*
 * Starts login either directly on the phone login screen or, when one-tap verification is
 * requested, through UMVerifyHelper with a customised auth page. toLogin configures the helper and
 * starts an environment check. Every token result, success or failure, flows into getTokenRet,
 * which switches on the result code to request a token, exchange it with the server through
 * MainPresenter, show a message, or fall back to the login screen. A loading dialog is shown and
 * hidden around each step, with the actual show and dismiss posted to the main thread. The context
 * passed to the last toLogin call is used by all later steps.
 */
package com.ralvario.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.LogManager;
import com.baseframework.tools.ToastUtil;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.PhoneLoginActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.LoadingDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginTools {

    MainPresenter presenter;
    UMVerifyHelper umVerifyHelper;
    private BaseDialog proDialog;

    Context context;

    /**
     * Set by result code 600001. While it is true, unhandled result codes show a toast instead of
     * opening the login screen. It is reset on each one-tap toLogin.
     */
    boolean isOpen = false;

    public void toLogin(Context context) {
        toLogin(context, false);
    }

    /**
     * verifyOpen false skips the SDK entirely. The context is stored for later dialog, toast and
     * navigation use.
     */
    public void toLogin(Context context, boolean verifyOpen) {
        this.context = context;
        if (!verifyOpen) {
            toLoginActivity();
            return;
        }
        isOpen = false;
        // Without SDK credentials one-tap login is unavailable, fall back to the login screen
        if (TextUtils.isEmpty("YOUR_UMVERIFY_AUTH_SDK_INFO")) {
            toLoginActivity();
            return;
        }
        // The presenter gets a BaseView with empty loading callbacks, because this class drives
        // its own dialog instead.
        presenter = new MainPresenter(new BaseView() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });

        // Loading is shown before the SDK is set up, and the first result handled in getTokenRet
        // hides it.
        showLoading();
        // Both token callbacks go to getTokenRet, so the code inside the JSON, not which callback
        // fired, decides what happens next.
        umVerifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogManager.e("UMTokenResultListener onTokenSuccess");
                getTokenRet(s);
            }

            @Override
            public void onTokenFailed(String s) {
                LogManager.e("UMTokenResultListener onTokenFailed s:" + s);
                getTokenRet(s);
            }
        });
        umVerifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                LogManager.e("UMAuthUIControlClickListener onClick s:" + code + "  s1" + jsonObj);
                switch (code) {
                    case "700000":
                        break;
                    case "700001":
                        // "switch account" was tapped on the auth page
                        toLoginActivity();
                        break;
                    case "700002":
                        break;
                    case "700003":
                        break;
                    case "700004":
                        break;
                }
            }
        });
        // getCompanys must return at least two entries: index 0 is used as the company name and
        // index 1 as the short name, and both are placed in the agreement URLs.
        List<String> company = LocalTools.getCompanys(context);
        String shorter = company.get(1);
        String companyName = company.get(0);
        // Logo image and size depend on Constant.isZhouNian(); the colours come from app
        // resources.
        UMAuthUIConfig uiConfig = new UMAuthUIConfig.Builder().setLogoImgPath(Constant.isZhouNian() ? "login_log_zhounian" : "login_log")
                .setLogoHeight(Constant.isZhouNian() ? 130 : 110)
                .setLogoWidth(Constant.isZhouNian() ? 200 : 110)
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setLogoOffsetY(60)
                .setLogoOffsetY_B(20)
                .setSloganHidden(true)
                .setStatusBarColor(context.getResources().getColor(R.color.main))
                .setNavColor(context.getResources().getColor(R.color.main))
                .setNavText("手机号一键登录")
                .setNavTextSize(17)
                .setNavTextColor(context.getResources().getColor(R.color.white))
                .setWebViewStatusBarColor(context.getResources().getColor(R.color.main))
                .setWebNavReturnImgPath("login_back")
                .setWebNavTextColor(context.getResources().getColor(R.color.white))
                .setWebNavColor(context.getResources().getColor(R.color.main))
                .setWebNavTextSize(17)
                .setNavReturnImgPath("login_back")
                .setLogBtnText("本机号一键登录")
                .setLogBtnBackgroundPath("login_btn")
                .setSwitchAccText("账号密码登录")
                .setSwitchAccTextColor(context.getResources().getColor(R.color.main))
                .setLoadingImgPath("base_loading_progressbar")
                .setCheckedImgPath("select")
                .setUncheckedImgPath("select_no")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyColor(context.getResources().getColor(R.color.black_3), context.getResources().getColor(R.color.main))
                .setAppPrivacyOne("《用户协议》", Constant.BASE_M_URL() + "hzzx/xieyi.html?from=app&company=" + companyName + "&shorter=" + shorter)
                .setAppPrivacyTwo("《隐私协议》", Constant.BASE_M_URL() + "hzzx/privacy.html?from=app&company=" + companyName + "&shorter=" + shorter + "&appName=" + context.getString(R.string.app_name))
                .create();
        umVerifyHelper.setAuthUIConfig(uiConfig);
        umVerifyHelper.setLoggerEnable(false);
        umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
        // The config and SDK info are set before checkEnvAvailable, whose result arrives through
        // the token listener and drives the rest of the flow in getTokenRet.
        umVerifyHelper.checkEnvAvailable(2);
    }

    /**
     * The SDK is handed the application context rather than the stored one.
     */
    private Context getApplicationContext() {
        return MyApplication.getInstance().getApplicationContext();
    }

    /**
     * Does nothing unless the stored context is an Activity. A dialog is created when none is held
     * and is shown on the main thread. The lambda rereads proDialog, so a hideLoading that runs
     * first cancels the pending show.
     */
    public void showLoading() {
        if (!(context instanceof Activity)) {
            return;
        }
        if (proDialog == null) {
            proDialog = new LoadingDialog(context);
        }
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (proDialog != null) {
                        proDialog.show();
                    }
                });
    }

    /**
     * Clears the field at once, so the next showLoading builds a new dialog, and dismisses the old
     * one on the main thread. With no dialog held, the call does nothing.
     */
    public void hideLoading() {
        BaseDialog dialog = proDialog;
        proDialog = null;
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Does nothing if the phone login screen is already on top, so repeated fallbacks from the
     * click listener and getTokenRet open it only once. Otherwise MyApplication.clean() runs
     * before the jump.
     */
    private synchronized void toLoginActivity() {
        synchronized (LoginTools.class) {
            if (MyApplication.getInstance().getTop() instanceof PhoneLoginActivity) {
                return;
            }
            MyApplication.getInstance().clean();
            Jump.jumpPhoneLoginActivity(context,"");
        }
    }

    private void toast(String message) {
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    ToastUtil.toast(context, message);
                });
    }

    /**
     * Hides both loading indicators first, then acts on the code; each branch that continues the
     * work shows loading again.
     */
    private void getTokenRet(String s) {
        hideLoading();
        umVerifyHelper.hideLoginLoading();
        TokenRet ret = GsonUtils.getInstance().fromJsonToClass(s, TokenRet.class);
        switch (ret.getCode()) {
            // UI interaction codes are handled by the click listener
            case "700000":
            case "700001":
            case "700002":
            case "700003":
            case "700004":
                break;
            case "600001":
                isOpen = true;
                break;
            // Requests the login token; its result comes back through the same listener into this
            // method.
            case "600024":
                showLoading();
                umVerifyHelper.getLoginToken(getApplicationContext(), 5000);
                break;
            // Exchanges the token with the server, stores the returned token, then loads and
            // stores the user. Only after both succeed is the auth page closed and the presenter
            // detached. A failure at either step hides loading and toasts the server message while
            // the auth page stays open.
            case "600000":
                String token = ret.getToken();
                showLoading();
                presenter.loadVerifyLogin("ZiKao", token, umVerifyHelper.getVerifyId(context), "y" + context.getString(R.string.app_name), new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String token) {
                        MyApplication.getInstance().logInToken(token);
                        presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                            @Override
                            public void onSuccess(StorageUser user) {
                                MyApplication.getInstance().logInUser(user);
                                presenter.saveUmPush();
                                toast("登录成功");
                                hideLoading();
                                umVerifyHelper.quitLoginPage();
                                umVerifyHelper.hideLoginLoading();
                                EventBus.getDefault().post(new EvenBusInfo("teacher_wx_show"));
                                presenter.detachView();
                            }

                            @Override
                            public void onError(String code, String msg) {
                                hideLoading();
                                toast(msg);
                            }
                        });
                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
                break;
            // For any other code, the message is toasted if 600001 was seen earlier; otherwise
            // login falls back to the login screen. The code and message are reported to the
            // server in both cases.
            default:
                if (isOpen) {
                    toast(ret.getMsg());
                } else {
                    toLoginActivity();
                }
                presenter.loadVerifyError("ZiKao", ret.getCode(), ret.getMsg(), "", null);
                break;
        }
    }

}
