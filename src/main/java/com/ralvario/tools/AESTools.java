/*
 * Encrypts and decrypts strings with AES and converts between text, bytes and uppercase
 * hexadecimal. The constructor derives a 128-bit AES key with PBKDF2WithHmacSHA1 over 1000
 * iterations, using the key field's bytes as the salt, and then obtains a Cipher. If any of those
 * steps throws, the cipher stays null and both encrypt and decrypt return their input unchanged.
 * Encrypted output is Base64 text, and decryption expects that same form. The single Cipher is
 * re-initialised on every call, so calls on one instance must not overlap across threads.
 */
package com.ralvario.tools;

import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密工具
 */
public final class AESTools {
    private static final String HEX = "0123456789ABCDEF";

    Cipher cipher;
    SecretKey secretKey;
    String key = "AES_KEY_PLACEHOLDER";

    public AESTools() {
        try {
            SecureRandom rnd = SecureRandom.getInstance("SHA1PRNG");
            rnd.setSeed(key.getBytes());
            SecretKeyFactory kf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // A fixed password, salt, iteration count and length always derive the same key, so
            // text encrypted by one instance decrypts in another.
            KeySpec spec = new PBEKeySpec("password".toCharArray(), key.getBytes(), 1000, 128);
            byte[] aesKey = kf.generateSecret(spec).getEncoded();
            secretKey = new SecretKeySpec(aesKey, "AES");
            // The bare algorithm name leaves mode and padding to the provider default, so
            // encryption and decryption must use the same transformation.
            cipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加密
     *
     * @param str 加密前字符串
     * @return 加密后字符串
     */
    public String encryptByAES(String str) {
        // A null cipher means setup failed. The plaintext is returned as is, and any exception
        // during encryption also falls through to returning the input.
        if (cipher == null) {
            return str;
        } else {
            try {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                byte[] needStr = str.getBytes("utf-8");
                // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the
                // result may contain line breaks.
                return Base64.encodeToString(cipher.doFinal(needStr), Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * 解密
     *
     * @param str 解密前字符串
     * @return 解密后字符串
     */
    public String decryptByAES(String str) {
        if (cipher == null) {
            return str;
        } else {
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
                // Input that is not valid Base64, or that fails to decrypt with this key, reaches
                // the catch, and the original string comes back. The result alone does not show
                // whether decryption happened.
                byte[] origin = Base64.decode(str.getBytes(), Base64.DEFAULT);
                byte[] valueByte = cipher.doFinal(origin);
                return new String(valueByte, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * 字符串 转换成 十六进制字符串
     */
    public static String toHex(String str) {
        // Uses the platform default charset to get the bytes; fromHex uses the same charset to
        // rebuild the string.
        return toHex(str.getBytes());
    }

    /**
     * 十六进制字符串 转换成 字符串
     */
    public static String fromHex(String hexString) {
        return new String(toByte(hexString));
    }

    /**
     * 十六进制字符串 转换成 字节数组
     */
    public static byte[] toByte(String hexString) {
        // Each byte takes two hex digits, and an odd trailing digit is ignored, so "4A3" gives the
        // one byte 0x4A. byteValue wraps values over 127, so "FF" becomes -1. A non-hex pair
        // throws NumberFormatException.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return result;
    }

    /**
     * 字节数组 转换成 十六进制字符串
     */
    public static String toHex(byte[] byteArray) {
        // A null array yields an empty string rather than throwing.
        if (byteArray == null) {
            return "";
        }
        StringBuffer md5StrBuff = new StringBuffer(byteArray.length * 2);
        for (int i = 0; i < byteArray.length; i++) {
            appendHex(md5StrBuff, byteArray[i]);
        }
        return md5StrBuff.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking with 0x0f keeps indexes in range for negative bytes. For example, -1 (0xFF)
        // gives high nibble 15 and low nibble 15, so "FF" is appended.
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * 提供器
     */
    public final class CryptoProvider extends Provider {
        /**
         * Declares a provider named Crypto that maps SecureRandom SHA1PRNG to a Harmony
         * implementation class given by name.
         */
        public CryptoProvider() {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }
}
