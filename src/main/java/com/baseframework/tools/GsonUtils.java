/*
 * Wraps one shared Gson for writing objects as JSON and for parsing JSON into an object, a typed
 * ArrayList or a string map. Null or empty input returns before Gson is called: the object parse
 * gives null, and the list and map parses give new empty collections. JSON "null" also becomes an
 * empty list or map, so callers of those two never receive null.
 */
package com.baseframework.tools;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Gson 工具
 */
public class GsonUtils {
    private static GsonUtils instance;
    /**
     * One Gson reused by every call instead of building one per parse.
     */
    private final Gson gson = new Gson();

    public static synchronized GsonUtils getInstance() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 解析成对象，空字符串返回 null
     */
    public <T> T fromJsonToClass(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    /**
     * 解析成列表，空字符串或 null 返回空列表
     */
    public <T> ArrayList<T> fromJsonToList(String json, Class<T> clazz) {
        ArrayList<T> list = null;
        if (!TextUtils.isEmpty(json)) {
            // getParameterized builds the type ArrayList<clazz> at runtime, because the generic T
            // cannot be written into a TypeToken subclass. Gson returns null for the text "null",
            // and the next line turns that into an empty list.
            list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        }
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * 解析成 Map<String, String>，空字符串返回空 Map
     */
    public Map<String, String> fromJsonToString(String json) {
        Map<String, String> map = null;
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass keeps the full Map<String, String> type for Gson to
            // read.
            map = gson.fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        return map == null ? new HashMap<String, String>() : map;
    }
}
