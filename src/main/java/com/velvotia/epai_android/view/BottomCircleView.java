/*
 * Draws a small counter badge: a circle with one string above a horizontal divider and another
 * below it, like a fraction. setNumber stores both strings and invalidates the view. onDraw then
 * reconfigures its four paints and redraws everything each time it runs, using dp coordinates
 * converted with DensityUtil.dip2px inside a box about 40 dp square.
 */
package com.velvotia.epai_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;

public class BottomCircleView extends View {

    Paint paint = new Paint();
    Paint textPaint = new Paint();
    Paint linePaint = new Paint();
    Paint bottomTextPaint = new Paint();
    private String current;
    private String total;
    private boolean isopen = false;
    private int measuredWidth;
    private int measuredHeight;

    public BottomCircleView(Context context) {
        super(context);
    }

    /**
     * @param attrs   多的这个参数来自于 自定义组件中的 属性集 节点
     */
    public BottomCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        return super.createAccessibilityNodeInfo();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width, and a height of twice the width, are kept in fields; the view's measured size
        // remains whatever super.onMeasure set.
        measuredWidth = getMeasuredWidth();
        measuredHeight = measuredWidth * 2;

        int widMoneySize = MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(R.color.black_99));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(false);
        // setFlags replaces every flag, so anti-aliasing ends up on despite the
        // setAntiAlias(false) call before it.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        linePaint.setColor(getResources().getColor(R.color.black_66));
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(R.color.black_33));
        textPaint.setTextSize(DensityUtil.dip2px(getContext(), 10));
        textPaint.setTextAlign(Paint.Align.CENTER);

        bottomTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bottomTextPaint.setColor(getResources().getColor(R.color.black_99));
        bottomTextPaint.setTextSize(DensityUtil.dip2px(getContext(), 10));
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);

        // The circle is centred at (20 dp, 20 dp) with a radius of 20 dp, so it touches the left
        // and top edges and spans 0 to 40 dp.
        canvas.drawCircle(DensityUtil.dip2px(getContext(), 20),
                DensityUtil.dip2px(getContext(), 20),
                DensityUtil.dip2px(getContext(), 20), paint);

        // Before setNumber runs, current is null and the concatenation draws the text "null"; the
        // baseline at 15 dp puts this text above the divider.
        canvas.drawText(current + "", DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 15), textPaint);
        // The divider runs from 5 dp to 35 dp at the height of the circle's centre.
        canvas.drawLine(DensityUtil.dip2px(getContext(), 5),
                DensityUtil.dip2px(getContext(), 20),
                DensityUtil.dip2px(getContext(), 35),
                DensityUtil.dip2px(getContext(), 20), linePaint);

        // The baseline at 33 dp puts total below the divider.
        canvas.drawText(total + "", DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 33), bottomTextPaint);




    }

    public void setNumber(String current, String total) {

        this.current = current;
        this.total = total;
        invalidate();
    }

    public void setIsOpen(boolean isOpen) {
        this.isopen = isOpen;
        invalidate();
    }
}
