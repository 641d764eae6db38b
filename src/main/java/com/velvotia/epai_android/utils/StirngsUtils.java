package com.velvotia.epai_android.utils;

import android.widget.TextView;

import java.math.BigDecimal;

public class StirngsUtils {

    /**
     * 判断是否应该提示更新以及强制更新
     * 3 强制更新    2 数据更新   1 不更新
     *
     * @param curVersionName 当前版本号
     * @param upVersionName  要更新的版本号
     * @param updateMinimum  最小更新版本
     */
    public static int getUpDataLevel(String curVersionName, String upVersionName, String updateMinimum) {
        // A current version below the minimum forces the update, and this is checked before the
        // plain update. Example: current "1.0.5", minimum "1.1", latest "1.3" gives 3.
        if (compare(updateMinimum, curVersionName)) {
            return 3;
        } else if (compare(upVersionName, curVersionName)) {
            return 2;
        } else {
            return 1;
        }

    }


    /**
     * 版本比较
     */
    public static boolean compare(String str1, String str2) {

        String[] str1s = str1.split("\\.");
        String[] str2s = str2.split("\\.");

        for (int i = 0; i < str1s.length; i++) {

            if (i < str2s.length) {

                if (Integer.parseInt(str1s[i]) > Integer.parseInt(str2s[i])) {
                    return true;
                } else if (Integer.parseInt(str1s[i]) == Integer.parseInt(str2s[i])) {
                    continue;
                } else {
                    return false;
                }

            } else {

                if (Integer.parseInt(str1s[i]) != 0) {
                    return true;
                } else {
                    return false;
                }
            }

        }

        return false;
    }


    /**
     * Rounds a / b half-up to two decimals, e.g. 2 / 3 gives 0.67. When b is 0 the quotient is
     * infinite or NaN, and BigDecimal.valueOf throws NumberFormatException.
     */
    public static double getTwoPoint(double a, double b) {
        double i = a / b;
        BigDecimal bd = BigDecimal.valueOf(i).setScale(2, BigDecimal.ROUND_HALF_UP);
        double f1 = bd.doubleValue();

        return f1;
    }

    /**
     * 价格展示
     */
    public static void setPrice(TextView tvPrice, TextView tvPriceOriginal, TextView tvPriceUnit, String price) {
    }
}
