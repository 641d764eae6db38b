// Replacement for the unpublished Jeek calendar widget (not served): one MonthView; a horizontal swipe
// shows the next or previous month, a tap selects a day; both are reported to OnCalendarClickListener.
package com.jeek.calendar.widget.calendar.month;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.jeek.calendar.widget.calendar.CalendarUtils;
import com.jeek.calendar.widget.calendar.OnCalendarClickListener;

import java.util.Calendar;

public class MonthCalendarView extends FrameLayout {

    private final MonthView monthView;
    private final GestureDetector swipe;
    private OnCalendarClickListener listener;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthView = new MonthView(context, this);
        addView(monthView);
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    changeMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
        setTodayToView();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipe.onTouchEvent(event);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.listener = listener;
    }

    public MonthView getCurrentMonthView() {
        return monthView;
    }

    public void setTodayToView() {
        Calendar today = Calendar.getInstance();
        monthView.year = today.get(Calendar.YEAR);
        monthView.month = today.get(Calendar.MONTH);
        selectDay(today.get(Calendar.DAY_OF_MONTH));
    }

    void selectDay(int day) {
        monthView.selectedDay = day;
        CalendarUtils.date = day;
        monthView.invalidate();
        if (listener != null) {
            listener.onClickDate(monthView.year, monthView.month, day);
        }
    }

    private void changeMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.set(monthView.year, monthView.month, 1);
        c.add(Calendar.MONTH, delta);
        monthView.year = c.get(Calendar.YEAR);
        monthView.month = c.get(Calendar.MONTH);
        monthView.selectedDay = Math.min(monthView.selectedDay, monthView.daysInMonth());
        monthView.invalidate();
        if (listener != null) {
            listener.onPageChange(monthView.year, monthView.month, monthView.selectedDay);
        }
    }
}
