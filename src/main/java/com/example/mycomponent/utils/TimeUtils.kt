package com.example.mycomponent.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Dates of the follow and subscription lists (missing from the first commit; written from its
 * callers).
 */
object TimeUtils {

    /**
     * A start time in epoch milliseconds, given as text, as "MM月dd日"; text that is no number
     * gives "".
     */
    @JvmStatic
    fun getMonthDay(time: String): String {
        val millis = time.toLongOrNull() ?: return ""
        return SimpleDateFormat("MM月dd日").format(Date(millis))
    }

    /**
     * A creation time as "yyyy-MM-dd "; a time in epoch seconds (ten digits) is taken as such,
     * anything larger as milliseconds.
     */
    @JvmStatic
    fun checkTimeStamp(time: Long): String {
        val millis = if (time < 10000000000L) time * 1000 else time
        return SimpleDateFormat("yyyy-MM-dd ").format(Date(millis))
    }
}
