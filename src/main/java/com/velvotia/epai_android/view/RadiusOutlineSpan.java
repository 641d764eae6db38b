package com.velvotia.epai_android.view;

// Written for this build from its callers: the outlined country badge after an auction house name.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text at 80% size in textColor inside a 1px rounded outline of strokeColor,
 * with corner radius radius (px) and a few px of padding each side.
 */
public class RadiusOutlineSpan extends ReplacementSpan {
    private int strokeColor;
    private int textColor;
    private int radius;
    private int padding;

    public RadiusOutlineSpan(Context context, int strokeColor, int textColor, int radius) {
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.radius = radius;
        this.padding = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint small = new Paint(paint);
        small.setTextSize(paint.getTextSize() * 0.8f);
        return (int) small.measureText(text, start, end) + padding * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint small = new Paint(paint);
        small.setTextSize(paint.getTextSize() * 0.8f);
        float width = small.measureText(text, start, end) + padding * 2;
        Paint.FontMetrics fm = small.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float rectTop = y + paint.getFontMetrics().ascent + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent - textHeight) / 2;
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(1);
        stroke.setColor(strokeColor);
        canvas.drawRoundRect(new RectF(x + 0.5f, rectTop + 0.5f, x + width - 0.5f, rectTop + textHeight - 0.5f), radius, radius, stroke);
        small.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, rectTop - fm.ascent, small);
    }
}
