package com.ralvario.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.baseframework.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * Shared by every caller, so the throttle is global across all buttons and screens rather than
     * per view.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * 点击防抖，用于防止重复提交
     *
     * @return 距上次点击超过 MIN_CLICK_DELAY_TIME 毫秒时返回 true
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        // Returns true only when at least 1000 ms have passed; the first call in a process sees
        // lastClickTime 0, so it returns true.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated even when the click is rejected, so clicks at 0, 600 and 1200 ms give true,
        // false, false, because each gap is 600 ms.
        lastClickTime = currentTime;
        return flag;
    }

    private static final String ZHUBAOPKG = "com.zalberex"; //APP应用的包名


    /**
     * 检查手机上是否安装了指定的软件（根据包名判断）
     * @param context
     * @param pkgName 应用的包名
     * @return
     */
    private static boolean isAvilible(Context context, String pkgName){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if(pinfo != null){
            // Collects the exact package names; the trimmed target is then matched by full string
            // equality, not by prefix.
            for(int i = 0; i < pinfo.size(); i++){
                pName.add(pinfo.get(i).packageName);
            }
        }
        //判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        return pName.contains(pkgName.trim());
    }

    //常用的应用市场的包名

    private static final String APPMARKET = "com.huawei.appmarket";
    /**
     * The order of the checks in launchAppToStore, not the order of these constants, decides which
     * market is preferred.
     */
    private static final String VENDING = "com.android.vending";//谷歌商店
    private static final String XIAOMIMARKET = "com.xiaomi.market";
    private static final String QQDOWNLOADER = "com.tencent.android.qqdownloader";
    private static final String APPSEARCH = "com.baidu.appsearch";
    private static final String PHOENIX2 = "com.wandoujia.phoenix2";
    private static final String APPCENTER = "com.taobao.appcenter";
    private static final String MARKETPHO = "com.hiapk.marketpho";
    /**
     * The trailing space is removed by the trim() calls in isAvilible and launchAppDetail before
     * the name is compared or used.
     */
    private static final String GOAPKMARKET = "cn.goapk.market ";
    private static final String APPSTORE = "com.qihoo.appstore";

    /**
     * 跳转到应用市场的应用详情页
     * @param pkgname 市场表包名
     */
    private static void launchAppDetail( Context context,String pkgname) {
        try {
            if (TextUtils.isEmpty(ZHUBAOPKG))
                return;
            // The details URI always names ZHUBAOPKG; pkgname only chooses which market app
            // receives the intent.
            Uri uri = Uri.parse("market://details?id=" + ZHUBAOPKG);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(pkgname.trim()))
                intent.setPackage(pkgname.trim());
            // Needed so startActivity works when context is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures such as no activity handling the intent are printed and swallowed, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    public static void launchAppToStore(Context context){
        // Each isAvilible call fetches the full installed-package list again, so with no market
        // installed the list is read ten times before the toast.
        if(isAvilible(context, VENDING))
            launchAppDetail(context,VENDING);
        else if(isAvilible(context, QQDOWNLOADER))
            launchAppDetail(context,QQDOWNLOADER);
        else if(isAvilible(context, APPSTORE))
            launchAppDetail(context,APPSTORE);
        else if(isAvilible(context, APPSEARCH))
            launchAppDetail(context,APPSEARCH);
        else if(isAvilible(context, XIAOMIMARKET))
            launchAppDetail(context,XIAOMIMARKET);
        else if(isAvilible(context, PHOENIX2))
            launchAppDetail(context,PHOENIX2);
        else if(isAvilible(context, APPMARKET))
            launchAppDetail(context,APPMARKET);
        else if(isAvilible(context, APPCENTER))
            launchAppDetail(context,APPCENTER);
        else if(isAvilible(context, MARKETPHO))
            launchAppDetail(context,MARKETPHO);
        else if(isAvilible(context, GOAPKMARKET))
            launchAppDetail(context,GOAPKMARKET);
        else
            ToastUtil.toast(context, "可在应用市场搜索'希赛网'下载");
    }
}
