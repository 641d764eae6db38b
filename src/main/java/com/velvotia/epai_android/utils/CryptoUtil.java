package com.velvotia.epai_android.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts what the live servers send encrypted (room tokens, live socket messages): the
 * Base64 text of AES/ECB/PKCS5Padding cipher text, keyed by the key string's UTF-8 bytes padded
 * with zeros to 16 bytes.
 */
public class CryptoUtil {

    /**
     * The plain text, or null when the content cannot be decrypted with this key.
     */
    public static String decryptAes(byte[] content, String key) {
        try {
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] cipherBytes = android.util.Base64.decode(content, android.util.Base64.DEFAULT);
            return new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
