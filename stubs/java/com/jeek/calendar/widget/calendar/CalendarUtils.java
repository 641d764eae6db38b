// Replacement for the unpublished Jeek calendar widget (not served): state shared by the month grid,
// the selected day of month and the per-day counts ("yyyy-MM-dd" -> text) drawn under each day.
package com.jeek.calendar.widget.calendar;

import java.util.HashMap;

public class CalendarUtils {

    public static HashMap<String, String> map = new HashMap<>();
    public static int date;
}
