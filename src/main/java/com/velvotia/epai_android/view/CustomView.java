/*
 * Draws the round rope pull that the curtain uses: a white cord and ball, with the current/total
 * numbers on the ball while closed and an upward chevron with the 收起 label while open. setNumber
 * and setIsOpen store the state and invalidate, so onDraw paints the latest values. All
 * coordinates are fixed dp values centred on x = 30dp.
 */
package com.velvotia.epai_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.velvotia.epai_android.utils.DensityUtil;

public class CustomView extends View {
	

	public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}
	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CustomView(Context context) {
		super(context);
	}

	@Override
	public AccessibilityNodeInfo createAccessibilityNodeInfo() {
		return super.createAccessibilityNodeInfo();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measuredWidth = getMeasuredWidth();
		measuredHeight = measuredWidth * 2;
		int widthspecSize = MeasureSpec.getSize(widthMeasureSpec);// 如果不填单位则默认为像素
	}

	// 画笔工具
	Paint paint = new Paint();
	Paint textPaint = new Paint();
	private int measuredWidth;
	private int measuredHeight;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// White paint for the cord and ball. The cord spans 29–31dp across and 0–16dp down; the
		// ball is centred at (30, 36) with radius 20, so its top at 16dp meets the cord's end and
		// it spans 10–50dp across.
		paint.setColor(0xFFFFFFFF);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);

		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(DensityUtil.dip2px(getContext(),10));
		// Centre alignment makes each drawText x of 30dp the text's midpoint, matching the ball's
		// centre.
		textPaint.setTextAlign(Paint.Align.CENTER);

		//画绳子
		canvas.drawRect(DensityUtil.dip2px(getContext(),29), 0, DensityUtil.dip2px(getContext(),31),
				DensityUtil.dip2px(getContext(),16), paint);
		//画球
		canvas.drawCircle(DensityUtil.dip2px(getContext(),30), DensityUtil.dip2px(getContext(),36), DensityUtil.dip2px(getContext(),20), paint);
		// In the open state, two lines from (23, 31) and (37, 31) meet at (30, 25), forming an
		// upward chevron above the label, whose baseline is at 44dp.
		if (isopen){

			textPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));
			canvas.drawLine(DensityUtil.dip2px(getContext(),23),DensityUtil.dip2px(getContext(),31),DensityUtil.dip2px(getContext(),30),
					DensityUtil.dip2px(getContext(),25),textPaint);
			canvas.drawLine(DensityUtil.dip2px(getContext(),37),DensityUtil.dip2px(getContext(),31),DensityUtil.dip2px(getContext(),30),
					DensityUtil.dip2px(getContext(),25),textPaint);
			textPaint.setStrokeWidth(DensityUtil.dip2px(getContext(),1));

			canvas.drawText("收起", DensityUtil.dip2px(getContext(),30), DensityUtil.dip2px(getContext(),44), textPaint);
		}else {
			// In the closed state, current is drawn in red above a black divider on the ball's
			// centre line at 36dp, and total below it with its baseline at 48dp. The black set
			// here also carries into later open-state drawing.
			textPaint.setColor(0xFFFF0000);
			canvas.drawText(""+current, DensityUtil.dip2px(getContext(),30), DensityUtil.dip2px(getContext(),31), textPaint);

			textPaint.setColor(0xFF000000);
			canvas.drawLine(DensityUtil.dip2px(getContext(),18), DensityUtil.dip2px(getContext(),36),
				DensityUtil.dip2px(getContext(),42), DensityUtil.dip2px(getContext(),36), textPaint);
			canvas.drawText(total+"", DensityUtil.dip2px(getContext(),30), DensityUtil.dip2px(getContext(),48), textPaint);
		}
	}
	private boolean isopen = false;
	private int current = 0;
	private int total = 0;
	/**
	 * Both setters redraw at once through invalidate.
	 */
	public void setNumber(int current,int total) {
		this.current = current;
		this.total = total;
		invalidate();
	}
	public void setIsOpen(boolean isopen) {
		this.isopen = isopen;
		invalidate();
	}
}
