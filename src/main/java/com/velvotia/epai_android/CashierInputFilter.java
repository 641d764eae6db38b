package com.velvotia.epai_android;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the money fields (recharge, withdraw): digits and one point, at most two
 * decimals, no leading point.
 */
public class CashierInputFilter implements InputFilter {
    private static final int POINT_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0," + POINT_LENGTH + "})?")) {
            return "";
        }
        return null;
    }
}
