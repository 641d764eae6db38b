package com.velvotia.epai_android.view;

// Written for this build from its callers: the filled country badge before an auction house name.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text at 80% size in textColor on a rounded rectangle of bgColor, with corner
 * radius radius (px) and a few px of padding each side.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;
    private int radius;
    private int padding;

    public RadiusBackgroundSpan(Context context, int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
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
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, rectTop, x + width, rectTop + textHeight), radius, radius, bg);
        small.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, rectTop - fm.ascent, small);
    }
}
