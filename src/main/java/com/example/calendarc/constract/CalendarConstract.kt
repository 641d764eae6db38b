/*
 * Declares the calendar screen's view and presenter contract. The presenter fetches calendar
 * session counts, per-day sessions and live status using string parameter maps. The view receives
 * results through dealSessionNumberCalendar and dealEveryDaySession.
 */
package com.example.calendarc.constract

import com.velvotia.epai_android.viewA.base.BaseView
import com.example.calendarc.bean.CalendarSessionBean

import java.util.HashMap

class CalendarConstract {
    interface View: BaseView {
        fun dealEveryDaySession(data: CalendarSessionBean)
        fun dealSessionNumberCalendar(data: HashMap<String, String>)
    }

    interface Presenter {
        fun getSessionOnCalendar()
        fun getSessionEveryDay(param: java.util.HashMap<String, String>)
        fun getLiveStatus(param: HashMap<String, String>)
    }
}
