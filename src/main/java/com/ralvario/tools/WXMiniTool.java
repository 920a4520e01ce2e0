/*
 * Opens a WeChat mini program through the WeChat open SDK and records the launch through the
 * presenter first. The shorter overloads default the path to empty and the type to 2 when
 * Constant.IS_TEST is set, otherwise 0. If WeChat is not installed, only a toast is shown.
 */
package com.ralvario.tools;

import android.content.Context;

import com.baseframework.tools.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.mvp.presenter.MainPresenter;

public class WXMiniTool {
    public static void openMini(Context context, MainPresenter presenter, String userName) {
        // An empty path opens the mini program's home page, as the comment below notes.
        WXMiniTool.openMini(context,presenter,userName,"", Constant.IS_TEST?2:0);
    }
    public static void openMini(Context context, MainPresenter presenter, String userName, String path) {
        WXMiniTool.openMini(context,presenter,userName,path,Constant.IS_TEST?2:0);
    }

    public static void openMini(Context context, MainPresenter presenter, String userName, String path, int miniprogramType) {
        IWXAPI wxApi = MyApplication.getInstance().getWXApi();
        if (!wxApi.isWXAppInstalled()) {
            //提醒用户没有安装微信
            ToastUtil.toast(context,"您的手机上未安装微信~");
            // Returning here skips the presenter record, so only attempts with WeChat installed
            // are saved.
            return;
        }
        // Recorded before the request is sent, so the record is saved even if the launch itself
        // then fails.
        presenter.saveWxMiniNumber(201,Constant.SUBJECT_NAME,"");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = miniprogramType;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }
}
