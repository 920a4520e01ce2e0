/*
 * Decides asynchronously whether a feature entry should be blocked, and answers through the
 * caller's DataCallBack. A logged-out user gets false at once, without a request. Otherwise
 * MainPresenter.isNewPeople supplies a purchase flag, and only "Y" shows the TitleDialog and
 * answers true.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.ralvario.MyApplication;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.Utils;

/**
 * “请到主 App 使用”的关口：已购课的学员（user/purchased.do 返回 "Y"）弹窗引导去应用市场下载主 App，
 * 回调 true，入口不再打开；未登录或未购课回调 false，入口照常打开。请求失败交给 onError。
 */
public class DownLoadMainAppDialog {

    /**
     * Holds only the static isShow, so it is never instantiated.
     */
    private DownLoadMainAppDialog() {
    }

    public static void isShow(final Context context, MainPresenter presenter, final DataCallBack<Boolean> callBack) {
        if (!MyApplication.getInstance().isLogin()) {
            callBack.onSuccess(false);
            return;
        }
        presenter.isNewPeople(new DataCallBack<String>() {
            @Override
            public void onSuccess(String purchased) {
                if ("Y".equals(purchased)) {
                    new TitleDialog(context)
                            .setTitle("请使用主App")
                            .setMessage("您已购买课程，该功能请在主App中学习，是否前往下载？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Utils.launchAppToStore(context);
                                }
                            })
                            .show();
                    // Answers right after show, without waiting for the user's choice in the
                    // dialog.
                    callBack.onSuccess(true);
                } else {
                    // Any other value, including null, counts as not purchased.
                    callBack.onSuccess(false);
                }
            }

            @Override
            public void onError(String code, String message) {
                callBack.onError(code, message);
            }
        });
    }
}
