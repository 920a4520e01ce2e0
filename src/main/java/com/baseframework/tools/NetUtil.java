/*
 * Reports whether the active network is connected and, if so, whether it is Wi-Fi. Both public
 * checks go through getActiveInfo. That method returns null for a null Context or a missing
 * service, so the checks answer false and NONE instead of throwing.
 */
package com.baseframework.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {
    public static final String WIFI = "WIFI";
    public static final String MOBILE = "MOBILE";
    public static final String NONE = "未连接";

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * @return "WIFI"、"MOBILE" 或 "未连接"
     */
    public static String GetNetworkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        // Every connected type other than Wi-Fi, Ethernet for example, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    private static NetworkInfo getActiveInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Asks for the service through the application context, so any Context, an Activity
        // included, may be passed.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
