// Replacement for the unpublished Jeek calendar widget (not served): draws one month as a grid of days
// (Sunday first) with the count of CalendarUtils.map under each day, and selects the tapped day.
package com.jeek.calendar.widget.calendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.jeek.calendar.widget.calendar.CalendarUtils;

import java.util.Calendar;
import java.util.Locale;

public class MonthView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final MonthCalendarView parent;
    int year;
    int month;
    int selectedDay;

    MonthView(Context context, MonthCalendarView parent) {
        super(context);
        this.parent = parent;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private int firstColumn() {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width / 7 * 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        paint.setTextSize(cell / 3);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * (i + 0.5f), cell * 0.6f, paint);
        }
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            int index = first + day - 1;
            float x = cell * (index % 7 + 0.5f);
            float y = cell * (index / 7 + 1);
            if (day == selectedDay) {
                paint.setColor(Color.rgb(0xE0, 0x3C, 0x3C));
                canvas.drawCircle(x, y + cell / 2, cell * 0.4f, paint);
            }
            paint.setColor(day == selectedDay ? Color.WHITE : Color.BLACK);
            paint.setTextSize(cell / 3);
            canvas.drawText(String.valueOf(day), x, y + cell * 0.5f, paint);
            String count = CalendarUtils.map.get(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
            if (count == null) {
                count = CalendarUtils.map.get(year + "-" + (month + 1) + "-" + day);
            }
            if (count != null) {
                paint.setTextSize(cell / 5);
                canvas.drawText(count, x, y + cell * 0.8f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = getWidth() / 7f;
            int row = (int) (event.getY() / cell) - 1;
            int day = row * 7 + (int) (event.getX() / cell) - firstColumn() + 1;
            if (row >= 0 && day >= 1 && day <= daysInMonth()) {
                parent.selectDay(day);
            }
        }
        return true;
    }
}
