/*
 * Formats a remaining duration in seconds as Chinese countdown text, leaving out the larger units
 * that are zero. Both functions split the value the same way and differ only in wording. Zero or
 * negative input gives a fixed zero-seconds string.
 */
package com.example.base.utils

import kotlin.jvm.JvmStatic

class DateUtilsKot {
    companion object {
        /**
         * JvmStatic lets Java call DateUtilsKot.getTimeDesc directly. getTimeTrustDesc lacks it,
         * so Java must call it through DateUtilsKot.Companion.
         */
        @JvmStatic
        fun getTimeDesc(delTime: Long): String {
            if (delTime > 0) {
                // Example: 90061 s gives day 1, hour 1, min 1 and s 1, so the day branch returns 1
                // day, 1 hour, 1 minute and drops the seconds.
                val day = delTime / (60 * 60 * 24) //天
                val hour = delTime / (60 * 60) - day * 24 //时
                val min = delTime / 60 - day * 24 * 60 - hour * 60 //分
                val s = delTime - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60 //秒
                return if (day > 0) { //大于一天的
                    "剩余: $day 天 $hour 时 $min 分"
                } else if (hour > 0) { //大于1小时
                    "剩余: $hour 时 $min 分 $s 秒"
                } else if (min > 0) { //大于1分钟
                    "剩余: $min 分 $s 秒"
                } else if (s > 0) { //大于1秒
                    "剩余: $s 秒"
                } else {
                    "0秒"
                }
            }
            return "0秒"
        }

        fun getTimeTrustDesc(delTime: Long): String {
            if (delTime > 0) {
                val day = delTime / (60 * 60 * 24) //天
                val hour = delTime / (60 * 60) - day * 24 //时
                val min = delTime / 60 - day * 24 * 60 - hour * 60 //分
                val s = delTime - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60 //秒
                return if (day > 0) { //大于一天的
                    day.toString() + " 天 " + hour + " 时 " + min + " 分后开拍"
                } else if (hour > 0) { //大于1小时
                    hour.toString() + " 时 " + min + " 分 " + s + " 秒后开拍"
                } else if (min > 0) { //大于1分钟
                    min.toString() + " 分 " + s + " 秒后开拍"
                } else if (s > 0) { //大于1秒
                    s.toString() + " 秒后开拍"
                } else {
                    "0秒后开拍"
                }
            }
            return "0秒后开拍"
        }
    }

}
