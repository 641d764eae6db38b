package com.velvotia.epai_android.utils;

import java.nio.charset.Charset;

/**
 * Base64 of images: the picture codes and licence images arrive as "data:image/..;base64,TEXT",
 * and pictures are uploaded as Base64 text.
 */
public class Base64 {
    public static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * The bytes of the Base64 text (given in the charset named).
     */
    public static byte[] decode(String text, String charsetName) {
        return android.util.Base64.decode(text.getBytes(Charset.forName(charsetName)), android.util.Base64.DEFAULT);
    }

    /**
     * The Base64 text of the bytes, one line; "" for none.
     */
    public static String encode(byte[] data) {
        return data == null ? "" : android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
