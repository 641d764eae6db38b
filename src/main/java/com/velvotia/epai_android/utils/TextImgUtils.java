/*
 * Builds SpannableStrings that decorate text: a country label with a rounded span before or after
 * it, or drawables placed over leading spaces, plus an index lookup in a list. Each builder first
 * writes placeholder characters into the string and then spans exact ranges, so the offsets depend
 * on the separator and padding staying as written.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.velvotia.epai_android.view.RadiusBackgroundSpan;
import com.velvotia.epai_android.view.RadiusOutlineSpan;
import com.velvotia.epai_android.view.widgets.CenterAlignImageSpan;

import java.util.ArrayList;

public class TextImgUtils {

    public static SpannableString setCountryText(Context context, String text, String Country) {

        SpannableString spanString = null;

        // When Country is empty, the text is returned without a badge.
        if (TextUtils.isEmpty(Country)) {

            spanString = new SpannableString(text);

        } else {

            // Country comes first and a single space follows it, so the badge spans [0,
            // Country.length()); Country "JP" with text "Tea" gives "JP Tea" with only "JP"
            // styled.
            spanString = new SpannableString(Country + " " + text);
            RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(context.getApplicationContext(), Color.parseColor("#c8161e"), Color.parseColor("#ffffff"), 10);
            spanString.setSpan(radiusBackgroundSpan, 0, Country.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spanString;
    }

    public static SpannableString setCountryText2(Context context, String text, String Country) {

        SpannableString spanString = null;

        if (TextUtils.isEmpty(Country)) {

            spanString = new SpannableString(text);

        } else {

            spanString = new SpannableString(text + " " + Country);

            RadiusOutlineSpan radiusOutlineSpan = new RadiusOutlineSpan(context, Color.parseColor("#1A1A1A"), Color.parseColor("#1A1A1A"), 10);

            // The label goes last, so the span starts after the text and the space: text "Tea"
            // with Country "JP" gives "Tea JP", styled from 4 to 6.
            spanString.setSpan(radiusOutlineSpan, text.length() + 1, Country.length() + text.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spanString;
    }

    public static SpannableString setLogoBeforeText(Context context, String text, int resId, int size) {
        // The first space is replaced by the image span over [0, 1); the second space stays as a
        // gap between the icon and the text.
        SpannableString spanString = new SpannableString("  " + text);//两个空格

        //拿到ImageSpan需要的图片资源
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, size), DensityUtil.dip2px(context, size));

        //设置图片和图片的位置关系
        ImageSpan imgSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString setLogosBeforeText(Context context, String text, ArrayList<Integer> resId, int width, int height) {
        // Three leading spaces hold the icons, and icon i covers character i, so up to three icons
        // sit on spaces and unused spaces remain as gaps; a fourth id would cover the first
        // character of text.
        SpannableString spanString = new SpannableString("   " + text);

        //拿到ImageSpan需要的图片资源
        for (int i = 0; i < resId.size(); i++) {
            Drawable drawable = ContextCompat.getDrawable(context, resId.get(i));
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, width), DensityUtil.dip2px(context, height));

            //设置图片和图片的位置关系

            spanString.setSpan(new CenterAlignImageSpan(drawable), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    /**
     * 是否点击的是第几个
     *
     * @param array 数组
     * @param touch 选中的值
     */

    public static Integer TouchWhich(ArrayList<String> array, String touch) {

        // Returns the first index whose element equals touch, and also returns 0 when nothing
        // matches; ["a","b"] gives 1 for "b" and 0 for both "a" and "c".
        for (int i = 0; i < array.size(); i++) {

            if (array.get(i).equals(touch)) {

                return i;
            }

        }
        return 0;
    }
}
