package com.ralvario.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request parameters and the login name/password travel AES-encrypted: what one AESTools
 * encrypts, another decrypts back to the same text.
 */
@RunWith(RobolectricTestRunner.class)
public class AESToolsTest {

    @Test
    public void encryptedTextDecryptsBackInAnotherInstance() {
        String plain = "{\"phone\":\"13800000000\",\"pageNo\":\"1\",\"name\":\"张三\"}";
        String secret = new AESTools().encryptByAES(plain);
        assertNotEquals(plain, secret);
        assertEquals(plain, new AESTools().decryptByAES(secret));
    }

    @Test
    public void hexRoundTrip() {
        assertEquals("0A1B", AESTools.toHex(AESTools.toByte("0a1b")));
        assertEquals("subject", AESTools.fromHex(AESTools.toHex("subject")));
    }
}
