package com.example.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.example.base.R;

/**
 * Builds rounded rectangles with a 1dp border. Every color argument is a color resource id
 * resolved through getResources().getColor, not an ARGB value.
 */
public class ShapeUtils {
    /**
     * The fill is always white, and color sets only the border. radius is applied as pixels and is
     * not converted from dp.
     */
    public static Drawable getDrable1(Context context,int color,int radius){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(R.color.white));
        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadius(radius);

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(color));

        return gd;

    }
    /**
     * color is the fill and colorStroke the border. radius is in pixels.
     */
    public static Drawable getDrable2(Context context,int color,int colorStroke,int radius){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(color));
        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadius(radius);

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(colorStroke));

        return gd;
    }
    /**
     * The fill is white and color is the border. Corners are given in dp and converted, so a
     * radius of 8 at density 3 gives 24px. setCornerRadii takes x/y pairs in the order top-left,
     * top-right, bottom-right, bottom-left, so bottomRight is placed before bottomLeft.
     */
    public static Drawable getDrable3(Context context,int color,int topLeft,int topRight,int bottomLeft,int bottomRight){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(R.color.white));
        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadii(new float[]{DensityUtil.dip2px(context,topLeft),DensityUtil.dip2px(context,topLeft),
                DensityUtil.dip2px(context,topRight),DensityUtil.dip2px(context,topRight),
                DensityUtil.dip2px(context,bottomRight),DensityUtil.dip2px(context,bottomRight),
                DensityUtil.dip2px(context,bottomLeft),DensityUtil.dip2px(context,bottomLeft),});

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(color));

        return gd;
    }
    /**
     * Same corner order and dp conversion as getDrable3, but color is the fill and colorStroke the
     * border.
     */
    public static Drawable getDrable4(Context context,int color,int colorStroke,int topLeft,int topRight,int bottomLeft,int bottomRight){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(color));

        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadii(new float[]{DensityUtil.dip2px(context,topLeft),DensityUtil.dip2px(context,topLeft),
                DensityUtil.dip2px(context,topRight),DensityUtil.dip2px(context,topRight),
                DensityUtil.dip2px(context,bottomRight),DensityUtil.dip2px(context,bottomRight),
                DensityUtil.dip2px(context,bottomLeft),DensityUtil.dip2px(context,bottomLeft),});

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(colorStroke));

        return gd;
    }
    /**
     * Same as getDrable1 with a float radius, still in pixels.
     */
    public static Drawable getDrable1float(Context context,int color,float radius){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(R.color.white));
        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadius(radius);

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(color));

        return gd;

    }
    /**
     * Same as getDrable2 with a float radius in pixels.
     */
    public static Drawable getDrable2float(Context context,int color,int colorStroke,float radius){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(color));
        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadius(radius);

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(colorStroke));

        return gd;
    }
    /**
     * Unlike getDrable3, the four radii are pixels passed without conversion. The pair order is
     * still top-left, top-right, bottom-right, bottom-left, so bottomRight comes before bottomLeft.
     */
    public static Drawable getDrable3float(Context context,int color,float topLeft,float topRight,float bottomLeft,float bottomRight){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(R.color.white));
        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadii(new float[]{topLeft,topLeft,
                topRight,topRight,
                bottomRight,bottomRight,
                bottomLeft,bottomLeft,});

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(color));
        return gd;
    }
    /**
     * Same as getDrable4, but the corner radii are pixels and are not converted from dp.
     */
    public static Drawable getDrable4float(Context context,int color,int colorStroke,float topLeft,float topRight,float bottomLeft,float bottomRight){
        //shape 代码
        GradientDrawable gd = new GradientDrawable();
        // 指定填充颜色
        gd.setColor(context.getResources().getColor(color));

        // 指定渐变类型
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 指定圆角
        gd.setCornerRadii(new float[]{topLeft,topLeft,
                topRight,topRight,
                bottomRight,bottomRight,
                bottomLeft,bottomLeft});

        // 添加边框描边
        gd.setStroke(DensityUtil.dip2px(context, 1), context.getResources().getColor(colorStroke));

        return gd;
    }
}
