/*
 * Screen measurement helpers. They read the status bar height by reflecting on the platform's
 * internal dimension resource, returning -1 if the lookup fails, and convert dp to pixels with the
 * display density.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;

public class ScreenUtils {
    /**
     * 禁止实例化
     */
    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static int getStatusHeight(Context context){

        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 is 27.5 + 0.5 =
        // 28.0, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }


}
