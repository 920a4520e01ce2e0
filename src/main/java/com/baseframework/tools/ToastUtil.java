/*
 * Shows a short toast through the application context; a null context or null or empty text shows
 * nothing.
 */
package com.baseframework.tools;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 提示，空内容不提示
 */
public class ToastUtil {

    public static void toast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
