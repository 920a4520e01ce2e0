/*
 * Static helpers for one activity: they read the screen orientation and portrait size, switch to
 * portrait, set the status bar for the current orientation, and hide the soft keyboard. None of
 * them keep state.
 */
package com.ralvario.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 屏幕方向、尺寸与软键盘
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 竖屏时的宽高（px）：{短边, 长边}，横屏时调用也按竖屏给出
     */
    public static int[] getNormalWH(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Taking the min and max of the current metrics gives the portrait pair in either
        // orientation; for example, 2340×1080 in landscape returns {1080, 2340}.
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        int height = Math.max(metrics.widthPixels, metrics.heightPixels);
        return new int[]{width, height};
    }

    /**
     * Both checks read the live configuration. Any other value, such as undefined, makes both
     * return false.
     */
    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 切回竖屏
     */
    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 按当前方向设置状态栏：横屏全屏隐藏状态栏，竖屏显示
     */
    public static void reSetStatusBar(Activity activity) {
        // The orientation is read at call time, so the flag follows a rotation only if this is
        // called again afterwards.
        if (isLandscape(activity)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view's window token is used, so the keyboard can still
        // be dismissed.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup can return null, in which case nothing is done.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
