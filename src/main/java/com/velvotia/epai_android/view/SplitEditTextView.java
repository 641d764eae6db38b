/*
 * Takes a numeric code of at most six characters, hides the cursor and background, and draws six
 * boxes itself with each typed digit centred in its box. onTextChanged hands the code to the
 * listener each time the text reaches six characters and then redraws.
 */
package com.velvotia.epai_android.view;

// Written for this build from its callers: the six-box entry of a text-message code.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText for a six-digit code drawn as six boxes, one digit in each; once all six are typed
 * the listener gets the code.
 */
public class SplitEditTextView extends AppCompatEditText {
    /**
     * Sets both the length filter and how many boxes are drawn.
     */
    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on any change that leaves six characters, such as retyping a digit. The null check
        // also covers calls made while the EditText constructor runs, before a listener can be
        // set.
        if (onInputListener != null && text != null && text.length() == COUNT) {
            onInputListener.onInputFinished(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gap is a sixth of one slot. Example: width 360 gives gap 10 and box (360 - 50) / 6 ≈
        // 51.7.
        float gap = getWidth() / (COUNT * 6f);
        float box = (getWidth() - gap * (COUNT - 1)) / COUNT;
        // The box is box px wide and size px tall, so it is square only when box fits within the
        // height.
        float size = Math.min(box, getHeight() - 2);
        float top = (getHeight() - size) / 2;
        textPaint.setTextSize(size * 0.5f);
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < COUNT; i++) {
            float left = i * (box + gap);
            // The 1px inset keeps the 2px stroke inside the box.
            canvas.drawRect(new RectF(left + 1, top + 1, left + box - 1, top + size - 1), boxPaint);
            if (i < text.length()) {
                // Subtracting half of ascent plus descent from the middle puts the glyph's
                // vertical centre on the box's centre.
                canvas.drawText(String.valueOf(text.charAt(i)), left + box / 2, top + size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }

    public interface OnInputListener {
        void onInputFinished(String content);
    }
}
