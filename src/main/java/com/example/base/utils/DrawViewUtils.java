/*
 * Builds GradientDrawable backgrounds (solid rounded, per-side rounded, oval, two-color horizontal
 * gradient) and sets them on views, and puts vertical LinearGradient shaders on TextView paints.
 * The sp and dp helpers convert to pixels through the application's DisplayMetrics, and the
 * default corner radius and stroke width come from them. A color argument of 0 is treated as "not
 * given": strokes are skipped, and the gradient falls back to an uncolored drawable. Most
 * background setters return silently on a null view, and each background call replaces the view's
 * whole background.
 */
package com.example.base.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.example.base.BaseApplication;

public class DrawViewUtils {
    /**
     * The result depends on the user's font scale as well as on density; for example, 14sp at
     * density 2 and font scale 1.0 gives 28px.
     */
    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics());
    }
    /**
     * 获取DisplayMetrics
     * @return
     */
    public static DisplayMetrics getDisplayMetrics() {
        // Every conversion here reads the application context's resources, so that context must be
        // available before the first call.
        return BaseApplication.getAppContext().getResources().getDisplayMetrics();
    }
    /**
     * dip转为px
     * @param dip
     * @return
     */
    public static float dipToPx(float dip) {
        // The dp scale uses density only; for example, 2dp at density 3.0 gives 6px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getDisplayMetrics());
    }
    public static void setBackgroundRoundCornerColor(View v, int roundColor) {
        if (v == null){
            return;
        }
        // Defaults to no stroke (0) and a 2dp radius.
        setBackgroundRoundCornerColor(v,roundColor,0,dipToPx(2));
    }
    public static void setBackgroundRoundCornerColor(View v, int roundColor, float radius) {
        // This overload has no null check of its own; the four-argument overload it calls does the
        // check.
        setBackgroundRoundCornerColor(v,roundColor,0,radius);
    }
    /**
     * 设置圆角
     *
     * @param v
     * @param roundColor
     */
    public static void setBackgroundRoundCornerColor(View v, int roundColor, int strokeColor, float radius) {
        if (v == null){
            return;
        }
        // The value is truncated to int, so 1dp at density 1.5 gives a 1px stroke.
        int strokeWidth = (int) dipToPx(1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(roundColor);
        drawable.setCornerRadius(radius);
        // A stroke color of 0 means no border at all, not a transparent border.
        if (strokeColor!=0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        v.setBackground(drawable);
    }
    public static void setBackgroundBottomRoundCornerColor(View v, int roundColor, int strokeColor, float radius) {
        if (v == null){
            return ;
        }
        // Radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so only
        // the two bottom corners are rounded; the stroke here is a fixed 1px, not 1dp.
        float[] outterRadius = new float[] { 0, 0, 0, 0,radius, radius, radius, radius };
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(roundColor);
        drawable.setCornerRadii(outterRadius);
        if (strokeColor!=0) {
            drawable.setStroke(1, strokeColor);
        }
        v.setBackground(drawable);
    }
    public static void setBackgroundTopRoundCornerColor(View v, int roundColor, int strokeColor, float radius) {
        if (v == null){
            return;
        }
        // The pair order is the same, so only the two top corners are rounded.
        float[] outterRadius = new float[] { radius, radius, radius, radius,0, 0, 0, 0};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(roundColor);
        drawable.setCornerRadii(outterRadius);
        if (strokeColor!=0) {
            drawable.setStroke(1, strokeColor);
        }
        v.setBackground(drawable);
    }
    public static void setBackgroundLeftRoundCornerColor(View v, int roundColor, float radius) {
        if (v == null){
            return ;
        }
        // Only the top-left and bottom-left pairs get the radius.
        float[] outterRadius = new float[] { radius, radius, 0, 0,0, 0, radius, radius};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(roundColor);
        drawable.setCornerRadii(outterRadius);

        // The border reuses the fill color, so any non-zero fill also gets a 1px edge in that same
        // color; with fill 0 there is neither fill nor stroke.
        if (roundColor!=0) {
            drawable.setStroke(1, roundColor);
        }
        v.setBackground(drawable);
    }
    public static void setBackgroundRightRoundCornerColor(View v, int roundColor, float radius) {
        if (v == null){
            return ;
        }
        // Only the top-right and bottom-right corners are rounded, and the border follows the same
        // fill-color rule as the left variant.
        float[] outterRadius = new float[] { 0, 0, radius, radius,radius, radius, 0, 0};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(roundColor);
        drawable.setCornerRadii(outterRadius);

        if (roundColor!=0) {
            drawable.setStroke(1, roundColor);
        }
        v.setBackground(drawable);
    }

    public static void setStrokeOvalColor(View v,int roundColor){
        // Delegates with stroke 0, giving a filled oval with no border.
        setStrokeOvalColor(v,roundColor,0);
    }
    /**
     * 描边圆形图片
     *
     * @param v
     * @param roundColor
     * @param strokeColor
     */
    public static void setStrokeOvalColor(View v, int roundColor,int strokeColor) {
        if (v == null){
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        if(strokeColor!=0) {
            drawable.setStroke(1, strokeColor);
        }
        drawable.setColor(roundColor);
        // The oval fits the view's bounds, so it is a circle only when the view is square.
        drawable.setShape(GradientDrawable.OVAL);
        v.setBackground(drawable);
    }

    public static void setBgGradualColor(View v, int endColor, int startColor){
        // A radius of 0 keeps square corners.
        setBgGradualColor(v,endColor,startColor,0);
    }


    /**
     * 渐变色背景
     * @param v
     * @param endColor
     * @param startColor

     */
    public static void setBgGradualColor(View v, int endColor, int startColor,float radius) {
        GradientDrawable drawable;
        // Both colors must be non-zero; if either is 0, the drawable gets no colors and draws
        // nothing visible.
        if(endColor!=0 && startColor !=0) {
            // The first argument lands on the left edge and the second on the right.
            int colors[] = {endColor,startColor};
            drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        }else{
            drawable = new GradientDrawable();
        }
        if(radius!=0){
            drawable.setCornerRadius(radius);
        }
        // v must not be null here, because this overload does not check it.
        v.setBackground(drawable);
    }
    public static void setTextColorGradient(TextView textView, int startColor, int endColor, float startPosition, float endPosition) {
        // The gradient runs vertically from y=0 to the text size in pixels, and CLAMP repeats the
        // end colors outside that span; positions are fractions of that height, so 0f and 1f span
        // the full text size.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(), new int[]{startColor, endColor},
                new float[]{startPosition, endPosition}, Shader.TileMode.CLAMP);
        // The shader replaces the solid text color when this paint draws the text.
        textView.getPaint().setShader(linearGradient);

    }

    public static void setTextColorGradient(TextView textView, int[] color, float[] position) {
        // The color and position arrays must have equal lengths, and positions must ascend within
        // 0..1; position may be null for even spacing.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(), color,
                position, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);


    }
}
