package com.example.base.utils;

import java.nio.charset.Charset;

/**
 * Decodes Base64 text (line breaks allowed) given in the named charset.
 */
public class Base64 {

    public static byte[] decode(String text, String charsetName) {
        return android.util.Base64.decode(text.getBytes(Charset.forName(charsetName)), android.util.Base64.DEFAULT);
    }
}
