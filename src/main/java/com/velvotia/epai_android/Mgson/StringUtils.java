package com.velvotia.epai_android.Mgson;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text helpers of the lists and detail screens.
 */
public class StringUtils {

    /**
     * Null, empty, blank, or the text "null".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0 || "null".equalsIgnoreCase(text.trim());
    }

    /**
     * An estimate such as "估价 RMB 10,000-20,000" cut at its spaces: the description, the
     * currency and the amount.
     */
    public static ArrayList<String> split(String text) {
        ArrayList<String> parts = new ArrayList<>();
        if (!isEmpty(text)) {
            parts.addAll(Arrays.asList(text.trim().split("\\s+")));
        }
        return parts;
    }

    /**
     * A rate with two decimals, e.g. "1.5" -> "1.50"; text that is no number is returned as it is.
     */
    public static String savaPointTow(String number) {
        if (isEmpty(number)) {
            return "0.00";
        }
        try {
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * A price without decimals and with thousands separators, e.g. "12000.0" -> "12,000";
     * "" for no price or 0.
     */
    public static String formatInteger(String number) {
        if (isEmpty(number)) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(number.trim().replace(",", ""));
            return value.signum() == 0 ? "" : new DecimalFormat("#,###").format(value.setScale(0, RoundingMode.DOWN));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The text with every occurrence of the searched words in the colour given.
     */
    public static SpannableString findSearch(int color, String text, String search) {
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(search)) {
            return spannable;
        }
        String lower = text.toLowerCase();
        String key = search.toLowerCase();
        int index = lower.indexOf(key);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lower.indexOf(key, index + key.length());
        }
        return spannable;
    }
}
