package com.velvotia.epai_android.utils;

import android.text.TextUtils;

/**
 * Checks of what the user types (phone, password) and masking of personal data for display.
 */
public class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean regexPhone(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * A login password: 6 to 16 characters, no spaces.
     */
    public static boolean checkPassword(String password) {
        return password != null && password.matches("^\\S{6,16}$");
    }

    /**
     * "13812345678" becomes "138****5678"; anything shorter than 11 characters is shown as it is.
     */
    public static String settingphone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Every character but the last becomes *, e.g. "张三丰" becomes "**丰".
     */
    public static String nameReplaceWithStar(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i < name.length(); i++) {
            builder.append('*');
        }
        return builder.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * Keeps the first and last 4 characters of an id card number, the rest become *.
     */
    public static String idCardReplaceWithStar(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() <= 8) {
            return idCard == null ? "" : idCard;
        }
        StringBuilder builder = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
