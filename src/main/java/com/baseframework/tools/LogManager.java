/*
 * Error-level logging under one fixed tag; a null message prints as "null".
 */
package com.baseframework.tools;

import android.util.Log;

/**
 * 日志
 */
public class LogManager {
    private static final String TAG = "LogManager";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
