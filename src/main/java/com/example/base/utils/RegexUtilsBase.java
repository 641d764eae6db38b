package com.example.base.utils;

import android.text.TextUtils;

/**
 * Masks for showing phone numbers and names.
 */
public class RegexUtilsBase {

    /**
     * 11-digit mobile numbers: "13812345678" -> "138****5678"; anything else is returned as is.
     */
    public static String settingphone(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
    }

    /**
     * Any number of 8 or more characters keeps its first 3 and last 4: "0085212345678" ->
     * "008******5678"; shorter ones are returned as is, null gives "".
     */
    public static String settingphone2(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 8) {
            return phone == null ? "" : phone;
        }
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }

    /**
     * Keeps the first character: "张三丰" -> "张**".
     */
    public static String nameMask(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
