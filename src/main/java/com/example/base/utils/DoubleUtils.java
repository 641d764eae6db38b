/*
 * Formats prices for display. getAfterData and getBidData pass the value through cancleDian, which
 * returns it unchanged, and then group thousands with up to two decimals; getAfterData first maps
 * zero and negative sentinels to placeholder text. getMoneyFormat, getMoneyFormatDoublePoint and
 * isInteger work on their own.
 */
package com.example.base.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 描述：价格相关的管理类
 */
public class DoubleUtils {


    /**
     * 返回拍后的价格 -- 带点
     */
    public static String getAfterData(double price) {
        String priceStr = "";
        double tempPrice = cancleDian(price);
        // 0 shows "-", -1 is the no-reserve sentinel and shows 无底价, and any other negative shows
        // "-". A positive 1234.5 gives "1,234.5".
        if (tempPrice >= 0) {
            if (tempPrice != 0) {
                priceStr = getMoneyFormatWithPoint(tempPrice);
            } else {
                priceStr = "-";
            }
        } else {
            if (tempPrice == -1) {
                priceStr = "无底价";
            } else {
                priceStr = "-";
            }
        }
        return priceStr;
    }


    public static String getPriceDesc(double startPrice, double bidminPrice, double lasterPrice) {
        String content = "";
        return content;
    }


    /**
     * 将double类型的数转化为金钱格式
     */

    public static String getMoneyFormat(double money) {

        DecimalFormat df = new DecimalFormat(",###");
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Values below 0.5 and exactly 1.0 format unchanged; others drop 0.5 before rounding halves
        // up to a whole number, so the fraction is cut: 1234.7 becomes "1,234" and 3 stays "3".
        if (money < 0.5) {
            return df.format(money);
        } else if (money == 1.0) {
            return df.format(money);
        } else {
            return df.format(money - 0.5);
        }
    }


    /**
     * 千分位格式，最多保留两位小数
     */

    public static String getMoneyFormatWithPoint(double money) {

        // Prints at most two decimals and drops trailing zeros, rounding HALF_EVEN by default, so
        // 1234.567 gives "1,234.57", 2.50 gives "2.5" and 3.0 gives "3". The separators follow the
        // default locale.
        DecimalFormat df = new DecimalFormat(",###.##");


        return df.format(money);
    }
    public static String getMoneyFormatDoublePoint(double money) {
        try {
            // Locale.US fixes comma grouping and a dot decimal whatever the device locale. Two
            // decimals are always printed, so 1234.5 gives "1,234.50".
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
            // 保留两位小数点
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            nf.setGroupingUsed(true);
            return nf.format(money);
        } catch (Exception ignored) {}
        return "";
    }
    /**
     * 是否是整数
     */
    public static Boolean isInteger(double val) {

        // 3.0 and -2.0 give true and 3.5 gives false; NaN and the infinities leave a NaN remainder
        // and give false.
        return val % 1 == 0;

    }

    //获取实时加价后的实时价格
    public static String getBidData(
            double todayBidPrice) {
        double pdata = cancleDian(
                todayBidPrice);

        return getMoneyFormatWithPoint(pdata);
    }





    public static double cancleDian(double price) {
        // Returns the price unchanged, so getAfterData and getBidData format exactly the value
        // they were given.
        return price;
    }


}
