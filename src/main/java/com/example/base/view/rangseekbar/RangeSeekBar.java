/*
 * Draws a grey track, a red segment with a red circle at each end for leftValue and rightValue,
 * and optional labels. xOf turns a value into an x position and valueOf turns x back into a value,
 * so drawing and dragging share one scale. On touch down the nearer thumb is chosen; each move
 * clamps it against the other thumb and reports both values; up or cancel ends the drag. Values
 * are plain floats, never rounded to the tick marks.
 */
package com.example.base.view.rangseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar with two thumbs choosing a range between min and max, with optional labels under evenly
 * spaced tick marks. Moving a thumb reports both values to the OnRangeChangedListener.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0;
    private float max = 100;
    private float leftValue = 0;
    private float rightValue = 100;
    private CharSequence[] tickMarkTextArray;
    private OnRangeChangedListener listener;
    private boolean draggingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the bounds and moves both thumbs to them.
     */
    public void setRange(float min, float max) {
        this.min = min;
        // A max below min is raised to min, giving an empty range: xOf then puts both thumbs at
        // the left end and valueOf always returns min.
        this.max = max > min ? max : min;
        leftValue = this.min;
        rightValue = this.max;
        invalidate();
    }

    public void setTickMarkTextArray(CharSequence[] tickMarkTextArray) {
        this.tickMarkTextArray = tickMarkTextArray;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 48dp, used unless the parent's measure spec demands another size.
        int height = resolveSize((int) (48 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float radius() {
        return 10 * density;
    }

    private float lineWidth() {
        // The track is inset by one radius on each side so the end circles fit. For example, 300px
        // wide at density 2 gives radius 20 and a track of 260.
        return getWidth() - 2 * radius();
    }

    private float xOf(float value) {
        // Linear mapping, for example min 0, max 100, value 25 on a 260px track with radius 20: 20
        // + 0.25 * 260 = 85px.
        return radius() + (max == min ? 0 : (value - min) / (max - min) * lineWidth());
    }

    private float valueOf(float x) {
        // The ratio is clamped to 0..1, so touches beyond either end give exactly min or max.
        float ratio = Math.max(0, Math.min(1, (x - radius()) / lineWidth()));
        return min + ratio * (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineY = radius() + 2 * density;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), lineY, radius() + lineWidth(), lineY, paint);
        paint.setColor(Color.parseColor("#C8161E"));
        canvas.drawLine(xOf(leftValue), lineY, xOf(rightValue), lineY, paint);
        canvas.drawCircle(xOf(leftValue), lineY, radius(), paint);
        canvas.drawCircle(xOf(rightValue), lineY, radius(), paint);
        // At least two labels are needed, because positions divide by length - 1.
        if (tickMarkTextArray != null && tickMarkTextArray.length > 1) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(10 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < tickMarkTextArray.length; i++) {
                if (tickMarkTextArray[i] != null) {
                    // Labels are spread evenly from the track start to its end. With 5 labels,
                    // label 2 sits at the middle of the track, whatever the value range.
                    float x = radius() + lineWidth() * i / (tickMarkTextArray.length - 1);
                    canvas.drawText(tickMarkTextArray[i].toString(), x, lineY + radius() + 14 * density, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb whose value is nearer the touch is dragged; a tie goes to the left
                // thumb.
                draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The dragged thumb cannot pass the other one.
     */
    private void move(float value) {
        if (draggingLeft) {
            // Min and max keep the thumbs ordered, so leftValue <= rightValue holds after every
            // move.
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
