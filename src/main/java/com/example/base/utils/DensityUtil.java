package com.example.base.utils;

import android.content.Context;

/**
 * dp to px and screen size, from the context's display metrics.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
