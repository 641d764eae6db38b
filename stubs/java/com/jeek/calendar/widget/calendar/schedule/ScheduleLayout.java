// Replacement for the unpublished Jeek calendar widget (not served): a vertical layout holding the
// MonthCalendarView (taken from the layout's children, or added first when the layout has none) and the
// schedule list.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.month.MonthCalendarView;

public class ScheduleLayout extends LinearLayout {

    private MonthCalendarView monthCalendar;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public MonthCalendarView getMonthCalendar() {
        if (monthCalendar == null) {
            monthCalendar = find(this);
        }
        if (monthCalendar == null) {
            monthCalendar = new MonthCalendarView(getContext());
            addView(monthCalendar, 0);
        }
        return monthCalendar;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        getMonthCalendar().setOnCalendarClickListener(listener);
    }

    private static MonthCalendarView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MonthCalendarView) {
                return (MonthCalendarView) child;
            }
            if (child instanceof ViewGroup) {
                MonthCalendarView found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
