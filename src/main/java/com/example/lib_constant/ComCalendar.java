/*
 * Holds a single key whose value repeats its field name.
 */
package com.example.lib_constant;

public class ComCalendar
{
    public static final String action_start_calendar = "action_start_calendar";
}
