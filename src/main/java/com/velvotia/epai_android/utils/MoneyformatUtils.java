/*
 * Formats monetary doubles for display. Every method builds a DecimalFormat with grouping commas
 * and, except formatTosepara2, exactly two decimals. Most then split the result at the decimal
 * point and rebuild it as HTML, so Html.fromHtml can colour and enlarge the integer part in a
 * TextView or EditText. The split methods pin Locale.US symbols, so the separator is always '.'
 * and the split always yields two parts; a null money makes DecimalFormat throw.
 */
package com.velvotia.epai_android.utils;

import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyformatUtils {

    /**
     * 字符串转成有分割符的金额
     *
     * @param money
     * @return
     */
    public static String formatTosepara(double money) {
        // Uses the device's default locale symbols, so the grouping and decimal marks follow the
        // user's locale; the "#" before the point means 0.5 prints as ".50" with no leading zero.
        DecimalFormat df = new DecimalFormat("#,###.00");
        return df.format(money);
    }

    public static String formatTosepara2(double money) {
        // Decimals are dropped when they are zero: 1200.5 becomes "1,200.5" and 1200.0 becomes
        // "1,200".
        DecimalFormat df = new DecimalFormat("#,###.##");
        return df.format(money);
    }


    /**
     * 设置TextView字体大小不同样式的小数点前较大后较小
     *
     * @param textView
     */
    public static void setMoneyText(TextView textView, String str, Double money) {
        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strMoney2 = df.format(money);

        String[] money1 = strMoney2.split("\\.");
        String lyfMoney = "";
        String rightMoney = "";
        // The pattern prints no integer digit for amounts below one, so 0.75 formats as ".75" and
        // splits into "" and "75"; the empty part is then shown as "0".
        if (("").equals(money1[0])) {
            lyfMoney = "0";
            rightMoney = money1[1];
        } else {
            lyfMoney = money1[0];
            rightMoney = money1[1];
        }
        // str is concatenated unescaped, so any HTML tags in it are interpreted by Html.fromHtml.
        textView.setText(Html.fromHtml(str + " <font color='#111111'><big>" + lyfMoney + "</big></font>." + rightMoney));
    }


    /**
     * 设置TextView字体大小不同样式的小数点前较大后较小
     *
     * @param textView
     */
    public static void setGreyText(TextView textView, String str, Double money) {
        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strMoney2 = df.format(money);
        String[] money1 = strMoney2.split("\\.");
        String lyfMoney = "";
        String rightMoney = "";
        if (("").equals(money1[0])) {
            lyfMoney = "0";
            rightMoney = money1[1];
        } else {
            lyfMoney = money1[0];
            rightMoney = money1[1];
        }
        textView.setText(Html.fromHtml(str + " "  + lyfMoney + "." + rightMoney));
    }

    /**
     * 设置TextView字体大小不同样式的小数点前较大后较小
     *
     * @param textView
     */
    public static void setRedMoneyText(TextView textView, String str, Double money) {
        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strMoney2 = df.format(money);
        String[] money1 = strMoney2.split("\\.");
        String lyfMoney = "";
        String rightMoney = "";

        if (("").equals(money1[0])) {
            lyfMoney = "0";
            rightMoney = money1[1];
        } else {
            lyfMoney = money1[0];
            rightMoney = money1[1];
        }
        textView.setText(Html.fromHtml(str + " <font color='#c8161e'><big>" + lyfMoney + "</big></font>." + rightMoney));
    }

    public static void setRedMoneyTextBlack(TextView textView, String str, Double money) {
        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strMoney2 = df.format(money);
        String[] money1 = strMoney2.split("\\.");
        String lyfMoney = "";
        String rightMoney = "";

        if (("").equals(money1[0])) {
            lyfMoney = "0";
            rightMoney = money1[1];
        } else {
            lyfMoney = money1[0];
            rightMoney = money1[1];
        }

        // Unlike the other methods, the whole amount, decimals included, sits in one bold black
        // span.
        textView.setText(Html.fromHtml(str + " <font color='#000000' size='35'><b>" + lyfMoney + "." + rightMoney + "</b></font>"));
    }


    /**
     * 设置EditText输入金额样式，小数点前较大后较小
     *
     * @param editText
     */
    public static void setEditText(EditText editText, Double money) {
        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strMoney2 = df.format(money);
        String[] money1 = strMoney2.split("\\.");
        String lyfMoney = "";
        String rightMoney = "";

        if (("").equals(money1[0])) {
            lyfMoney = "0";
            rightMoney = money1[1];
        } else {
            lyfMoney = money1[0];
            rightMoney = money1[1];
        }
        // With zero cents only the integer part is shown, so 1234.0 shows "1,234" while 1234.5
        // shows "1,234.50".
        if ("00".equals(rightMoney)) {
            editText.setText(Html.fromHtml("<font color='#111111'><big>" + lyfMoney + "</big></font>"));
            // The length includes the grouping commas, so the cursor lands after the last
            // character; for "1,234.50" the other branch gives 5 + 2 + 1 = 8.
            editText.setSelection(String.valueOf(lyfMoney).length()); //光标的位置
        } else {
            editText.setText(Html.fromHtml("<font color='#111111'><big>" + lyfMoney + "</big></font>." + rightMoney));
            editText.setSelection(String.valueOf(lyfMoney).length() + String.valueOf(rightMoney).length() + 1); //光标的位置
        }
    }

    /**
     * 设置TextView字体大小不同样式的小数点前较大后较小
     * 没有.00时则不显示
     *
     * @param textView
     */
    public static void setTextView(TextView textView, Double money) {
        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String strMoney2 = df.format(money);
        String[] money1 = strMoney2.split("\\.");
        String lyfMoney = "";
        String rightMoney = "";
        if (("").equals(money1[0])) {
            lyfMoney = "0";
            rightMoney = money1[1];
        } else {
            lyfMoney = money1[0];
            rightMoney = money1[1];
        }
        // Same zero-cent rule as setEditText, without moving a cursor.
        if ("00".equals(rightMoney)) {
            textView.setText(Html.fromHtml("<font color='#111111'><big>" + lyfMoney + "</big></font>"));
        } else {
            textView.setText(Html.fromHtml("<font color='#111111'><big>" + lyfMoney + "</big></font>." + rightMoney));
        }
    }


}
