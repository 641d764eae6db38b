/*
 * Screen measurement helpers: the status bar height is read by reflection from the platform's
 * internal dimension resources, and dp is converted to pixels using the display density.
 */
package com.example.base.utils;

import android.content.Context;

public class ScreenUtils {
    /** 
     * 私有构造函数 
     */ 
    private ScreenUtils(){ 
       //cannot be instantiated 
      throw new UnsupportedOperationException("cannot be instantiated"); 
    } 
    
    /**
     * 获取状态栏高度
     * @param context
     * @return
     */
    public static int getStatusHeight(Context context){
        
        // -1 is returned when the reflective lookup or the resource read fails.
        int statusHeight = -1; 
        try { 
           Class<?> clazz = Class.forName("com.android.internal.R$dimen"); 
            Object object = clazz.newInstance(); 
           // The field holds a resource id; getDimensionPixelSize then resolves it to pixels for
           // this device.
           int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString()); 
           statusHeight = context.getResources().getDimensionPixelSize(height); 
       } catch (Exception e) { 
           e.printStackTrace(); 
       } 
        return statusHeight; 
     }
    
    /**
     * 把dp转换成px
     * @param context
     * @param dp
     * @return
     */
    public static int dip2px(Context context, float dp){
        final float scale = context.getResources().getDisplayMetrics().density;  
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28. Negative dp truncates toward zero: -1 at
        // 2.75 gives -2.25, which becomes -2.
        return (int) (dp * scale + 0.5f);  
    }

}
