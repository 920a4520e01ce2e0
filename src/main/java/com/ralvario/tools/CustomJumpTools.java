/*
 * Starts an activity named by a class-name string. It can attach one Serializable extra built from
 * JSON, plus string extras taken from a JSON map. The Intent-taking overload does the work, and
 * the other creates a fresh Intent and delegates to it.
 */
package com.ralvario.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baseframework.tools.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 按类名跳转本地页面
 */
public class CustomJumpTools {
    /**
     * 跳转本地类
     *
     * @param intent        新的intent
     * @param context       当前上下文
     * @param jumpClass     跳转本地类的名称
     * @param classGsonType 动态跳转类类型
     * @param classGsonData 动态跳转类json串
     * @param packageKey    传递的数据的key
     * @param packageGson   传递的数据
     */
    public static void jumpLocalClass(Intent intent, Context context, String jumpClass,
                                      String classGsonType, String classGsonData, String packageKey, String packageGson) {
        // A null or empty class name does nothing.
        if (TextUtils.isEmpty(jumpClass)) return;

        try {
            ClassLoader loader = CustomJumpTools.class.getClassLoader();
            // initialize false loads the class without running its static initializers. Any class
            // that is not an Activity subclass is ignored, so only activities can be started.
            Class<?> target = Class.forName(jumpClass, false, loader);
            if (!Activity.class.isAssignableFrom(target)) return;
            intent.setClass(context, target);
            // The typed extra is added under packageKey only when both the type name and the JSON
            // are present and the type is Serializable. Otherwise it is skipped and the jump still
            // happens.
            if (!TextUtils.isEmpty(classGsonData) && !TextUtils.isEmpty(classGsonType)) {
                Class c = Class.forName(classGsonType, false, loader);
                if (Serializable.class.isAssignableFrom(c)) {
                    intent.putExtra(packageKey, (Serializable) GsonUtils.getInstance().fromJsonToClass(classGsonData, c));
                }
            }
            if (!TextUtils.isEmpty(packageGson)) {
                // Every entry of the JSON object becomes a String extra, so {"id":"7"} adds an
                // extra named id with the value "7".
                Map<String, String> map = GsonUtils.getInstance().fromJsonToString(packageGson);
                for (String key : map.keySet()) {
                    intent.putExtra(key, map.get(key));
                }
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload that starts from an empty Intent, so the only extras are the ones added
     * from the JSON arguments.
     */
    public static void jumpLocalClass(Context context, String jumpClass,
                                      String classGsonType, String classGsonData, String packageKey, String packageGson) {
        Intent intent = new Intent();
        jumpLocalClass(intent, context, jumpClass, classGsonType, classGsonData, packageKey, packageGson);
    }

}
