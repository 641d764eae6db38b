package com.velvotia.epai_android.view;

// Written for this build from its callers: a cell of the bid-increment table of the lot page.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text cell that draws a 1px grey border around itself, so cells side by side form a table.
 */
public class MyTableTextView extends AppCompatTextView {
    private final Paint paint = new Paint();

    public MyTableTextView(Context context) {
        this(context, null);
    }

    public MyTableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
    }
}
