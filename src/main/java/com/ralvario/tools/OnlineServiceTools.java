/*
 * Opens online customer service: asks the presenter for the service URL for the app's subject
 * code, appends tracking query parameters, and opens the result in the web page activity titled
 * "在线客服". On a presenter error only a toast with the message is shown.
 */
package com.ralvario.tools;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.baseframework.tools.ToastUtil;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

/**
 * 在线客服 工具类
 */
public class OnlineServiceTools {

    /**
     * 跳转在线客服
     *
     * @param fragment   fragment
     * @param presenter  MainPresenter
     */
    public static void toOnlineService(Fragment fragment, MainPresenter presenter) {
        toOnlineService(fragment.getContext(), presenter);
    }
    /**
     * 跳转在线客服
     *
     * @param context  context
     * @param presenter MainPresenter
     */
    public static void toOnlineService(Context context, MainPresenter presenter) {
        final String subjectCode = Constant.SUBJECT_CODE;
        presenter.loadOnlineService(subjectCode, new DataCallBack<String>() {
            @Override
            public void onSuccess(String info) {
                // The appended parameters carry the platform, the channel constant, the app name
                // from resources and the same subjectCode that was sent to the presenter.
                String host = "ref=Android," + Constant.UM_CHANNEL + "&chatUrl=andriod," + context.getString(R.string.app_name) + "app," + subjectCode;
                // Picks the separator so the URL stays well formed. A URL that already has a query
                // gets "&" added, while a bare path such as "/chat" becomes
                // "/chat?ref=Android,...".
                if (info.contains("?")) {
                    info = info + "&" + host;
                } else {
                    info = info + "?" + host;
                }
                Jump.jumpWebUrlActivity(context, "在线客服", info);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.toast(context, msg);
            }
        });
    }
}
