/*
 * Turns double amounts into whole-number display strings: each value is rounded to an integer,
 * then grouped by thousands. getAfterData also replaces zero and most negatives with "-", and
 * exactly -1 with a fixed text label.
 */
package com.velvotia.epai_android.utils;

import java.text.DecimalFormat;

public class DoubleUtils {

    public static String getAfterData(double data) {

        String returnData = "";
        // Rounding comes before the checks, so -0.4 becomes -0.0 and shows "-", while -1.3 becomes
        // -1 and shows the label.
        double cancle = cancleDian(data);
        if (cancle >= 0) {

            if (cancle == 0) {
                returnData = "-";
            } else {
                returnData = getMoneyFormat(cancle);
            }
        } else if (cancle == -1) {
            returnData = "无底价";
        } else {

            returnData = "-";
        }
        return returnData;
    }

    // Rounds to a whole number via DecimalFormat (HALF_EVEN rounding)
    public static double cancleDian(double data){

        DecimalFormat df = new DecimalFormat("0");
        String str2 = df.format(data);
        Double d = Double.parseDouble(str2);
        return d.doubleValue();
    }

    public static String getMoneyFormat(double money){
        // The pattern groups by thousands and shows no decimals, so 1234567 becomes "1,234,567" in
        // a locale that uses commas.
        DecimalFormat decimalFormat=new DecimalFormat(",###");
        String p=decimalFormat.format(money);
        return p;
    }

    public static String getBidData(double data) {
        // Unlike getAfterData, negatives are formatted as numbers and keep their sign, so -1 gives
        // "-1".
        double cancle = cancleDian(data);
        String moneyFormat = getMoneyFormat(cancle);
        return moneyFormat;
    }
}
