/*
 * Keeps key-value settings in one private SharedPreferences file and picks the typed put or get
 * from the runtime class of the value or default. init must run before getInstance, which throws
 * otherwise. Calling init again replaces the instance. Every write uses apply, so the change is
 * visible in memory at once and reaches disk in the background.
 */
package com.baseframework.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具，使用前在 Application.onCreate 里调用 init(context)
 * get 按默认值的类型读取，返回 Object，调用处强转
 */
public class PreferenceUtils {
    private static final String NAME = "preference";
    private static PreferenceUtils instance;
    private final SharedPreferences sp;

    private PreferenceUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new PreferenceUtils(context);
    }

    public static PreferenceUtils getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PreferenceUtils.init(context) not called");
        }
        return instance;
    }

    /**
     * Boolean, Integer, Long and Float keep their types, and null removes the key. Anything else,
     * a Double or a custom object for example, is saved as its toString() text and comes back as a
     * String.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The class of the default picks the reader, so it must match how the key was saved. For
     * example, get("age", 0L) on a key stored through put("age", 5) makes SharedPreferences throw
     * ClassCastException. Any other default, null included, falls through to the raw lookup.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // The raw lookup returns whatever is stored, of any type, or the default when the key is
        // absent.
        Object value = sp.getAll().get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * 删除一个键
     */
    public void clear(String key) {
        // Same as removeKey. The no-argument clear below empties the whole file.
        removeKey(key);
    }

    public void removeKey(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * 清空全部
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
