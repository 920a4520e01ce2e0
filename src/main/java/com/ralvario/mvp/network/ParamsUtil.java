/*
 * Builds the field map for a request. The put overloads add string, int, long or whole-map values
 * in insertion order. encryptionParm then swaps the whole map for a single encrypted field, and
 * build hands the current map to the caller. Call encryptionParm after the last put, because
 * values added later sit unencrypted beside the encrypted field.
 */
package com.ralvario.mvp.network;

import com.google.gson.Gson;
import com.ralvario.tools.AESTools;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数构建
 * put(...) 收集参数，encryptionParm() 把全部参数转成 JSON 并 AES 加密成一个字段 params，build() 返回要发送的字段
 */
public class ParamsUtil {
    /**
     * 加密后的参数字段名
     */
    public static final String PARAMS_KEY = "params";

    /**
     * LinkedHashMap keeps put order, so the JSON passed to encryption lists keys in the order they
     * were added. A repeated key keeps its first position but takes the last value.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    public ParamsUtil put(String key, String value) {
        // null 值不发送
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public ParamsUtil put(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public ParamsUtil put(String key, long value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    /**
     * 加入 map 的全部参数
     */
    public ParamsUtil put(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * 参数转 JSON 后 AES 加密，只发送加密后的一个字段
     */
    public ParamsUtil encryptionParm() {
        String json = new Gson().toJson(params);
        Map<String, String> map = new LinkedHashMap<>();
        map.put(PARAMS_KEY, new AESTools().encryptByAES(json));
        params = map;
        return this;
    }

    public Map<String, String> build() {
        return params;
    }
}
