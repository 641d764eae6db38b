/*
 * A single callback carrying a position and a session id as ints.
 */
package com.example.calendarc.interface1;

public interface CalendarCallBack
{
    void callBack(int postion, int session_id);

}
