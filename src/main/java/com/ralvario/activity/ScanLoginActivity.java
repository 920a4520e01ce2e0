/*
 * Handles a scanned login code passed in as the "SCAN_RESULT" extra. init parses text of the form
 * "PREFIX:code". With prefix LOGIN_TOKEN it calls startScanCode and keeps the code for
 * scanCodeLogin. With TEST_LOGIN_TOKEN it marks the code as a token for logging into this app. The
 * login button then either sends the code to scanCodeLogin, or stops Polyv downloads, logs in with
 * the token, loads the profile and starts the download services; cancel and finish just close the
 * screen.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.huawei.hms.ml.scan.HmsScan;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.service.InitIntentService;

public class ScanLoginActivity extends BaseActivity {

    /**
     * Stays null when the prefix is unknown; the login button checks it before doing anything.
     */
    String code;
    HmsScan hmsScan;
    /**
     * True only for TEST_LOGIN_TOKEN codes, and chooses which login path the button takes.
     */
    boolean loginApp=false;
    @Override
    public int getContentView() {
        return R.layout.activity_scan_login;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {

    }

    @Override
    public void init() {
        hmsScan= getIntent().getParcelableExtra("SCAN_RESULT");
        // "TEST_LOGIN_TOKEN" does not start with "LOGIN_TOKEN", so the two prefix branches never
        // overlap.
        if (hmsScan.getShowResult().startsWith("LOGIN_TOKEN")){
            // For example, "LOGIN_TOKEN:abc" splits into ["LOGIN_TOKEN", "abc"], so code becomes
            // "abc"; anything after a second colon is dropped.
            String[] strarr=hmsScan.getShowResult().split(":");
            if (strarr.length<2){
                toast("扫码错误,请选择正确的登录码进行登录");
                return;
            }

            code=strarr[1];
            if (TextUtils.isEmpty(code)){
                toast("扫码错误,请选择正确的登录码进行登录");
                return;
            }
            // The callback is null, so the result of this call is not handled here.
            presenter.startScanCode(code,null);
            loginApp=false;
        }else if (hmsScan.getShowResult().startsWith("TEST_LOGIN_TOKEN")){
            String[] strarr=hmsScan.getShowResult().split(":");
            if (strarr.length<2){
                toast("扫码错误,请选择正确的登录码进行登录");
                return;
            }

            code=strarr[1];
            if (TextUtils.isEmpty(code)){
                toast("扫码错误,请选择正确的登录码进行登录");
                return;
            }
            loginApp=true;
        }else {
            // An unknown prefix leaves code null, so pressing login later only repeats this
            // message.
            toast("扫码错误,请选择正确的登录码进行登录");
        }

    }

    @OnClick({R.id.cancel,R.id.finish,R.id.login})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.cancel:
            case R.id.finish:
                finish();
                break;
            case R.id.login:
                if (TextUtils.isEmpty(code)){
                    toast("扫码错误,请选择正确的登录码进行登录");
                    return;
                }
                if (loginApp){
                    // Downloads stop before the token switch and are started again through
                    // InitIntentService once the profile has loaded.
                    PolyvDownloaderManager.stopAll();
                    MyApplication.getInstance().logInToken(code);
                    presenter.loadUserInfo(new DataCallBack<StorageUser>() {
                        @Override
                        public void onSuccess(StorageUser data) {
                            MyApplication.getInstance().logInUser(data);
                            toast("登录成功");

                            InitIntentService.startVideoDownLoad(activity);
                            InitIntentService.startResourcesDownLoad(activity);
                            finish();
                        }

                        @Override
                        public void onError(String code, String msg) {
                            toast(msg);
                        }
                    });
                }else {
                    // For non-test codes this device is not logged in; the screen just closes once
                    // the server accepts the code.
                    presenter.scanCodeLogin(code, new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            finish();
                        }

                        @Override
                        public void onError(String code, String msg) {
                            toast(msg);
                        }
                    });
                }
                break;
        }
    }
}
