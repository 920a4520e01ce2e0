/*
 * Opens chat or group screens in an installed messaging app by firing ACTION_VIEW intents with
 * custom-scheme URIs. When no app can handle them, it shows a toast.
 */
package com.baseframework.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开 QQ 聊天、加 QQ 群
 */
public class AppUtils {

    /**
     * 打开和 qq 号的聊天，没有安装 QQ 时提示
     */
    public static void startQQ(Activity activity, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        try {
            // startActivity throws when no app handles the scheme, and every exception here is
            // reported as the app not being installed.
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.toast(activity, "未安装QQ");
        }
    }

    /**
     * 用群的 key 加 QQ 群，没有安装 QQ 时提示
     */
    public static boolean joinQQGroup(Context context, String key) {
        // The key is appended as given to the end of the already encoded URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // Needed because context may not be an Activity, and starting an activity from another
        // kind of context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            // True only means the intent was started, not that the group was joined.
            return true;
        } catch (Exception e) {
            ToastUtil.toast(context, "未安装QQ");
            return false;
        }
    }
}
