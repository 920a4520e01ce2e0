// Stand-in for the Umeng one-click sign-in (umverify) SDK, which no registry serves: there is
// no carrier gateway to ask, so every check or token request fails through
// UMTokenResultListener.onTokenFailed, and the app falls back to its own login screen.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {

    // 本机号码一键登录不可用
    private static final String CODE_UNAVAILABLE = "-1";

    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        // no sign-in page is shown, so nothing is ever tapped
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable(int type) {
        fail("当前环境不支持一键登录");
    }

    public void getLoginToken(Context context, int timeout) {
        fail("获取登录凭证失败");
    }

    public String getVerifyId(Context context) {
        return "";
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail(String msg) {
        final UMTokenResultListener l = listener;
        if (l == null) return;
        final String ret;
        try {
            ret = new JSONObject().put("code", CODE_UNAVAILABLE).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onTokenFailed(ret);
            }
        });
    }
}
