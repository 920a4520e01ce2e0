/*
 * Checks that ParamsUtil's encrypted form round-trips: the built map holds only the PARAMS_KEY
 * entry, and decrypting it with AESTools and parsing the JSON gives back the plain parameters.
 */
package com.ralvario.mvp.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvario.tools.AESTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * encryptionParm() 发出的只有一个 params 字段，AESTools 解密后是全部参数的 JSON
 */
@RunWith(RobolectricTestRunner.class)
public class ParamsUtilTest {

    @Test
    public void encryptionParmDecryptsBackToTheParams() {
        // The integer 2 must come back as the string "2", and the null tag must be absent after
        // decryption, so null values are dropped and numbers become strings.
        Map<String, String> sent = new ParamsUtil()
                .put("subjectCode", "100110011004")
                .put("pageInfo.page", 2)
                .put("tag", (String) null)
                .encryptionParm()
                .build();

        // A singleton key set proves no plain parameter is sent next to the encrypted one.
        assertEquals(Collections.singleton(ParamsUtil.PARAMS_KEY), sent.keySet());
        String json = new AESTools().decryptByAES(sent.get(ParamsUtil.PARAMS_KEY));
        Map<String, String> params = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());

        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("subjectCode", "100110011004");
        expected.put("pageInfo.page", "2");
        assertEquals(expected, params);
    }
}
