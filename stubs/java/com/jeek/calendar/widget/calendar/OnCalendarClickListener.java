// Replacement for the unpublished Jeek calendar widget (not served): day taps and month changes
// (month is zero-based as in java.util.Calendar).
package com.jeek.calendar.widget.calendar;

public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day);

    void onPageChange(int year, int month, int day);
}
