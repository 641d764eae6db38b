/*
 * Classifies a "MM月dd日" month-day string as yesterday, today, tomorrow or another day relative to
 * the device clock. Each method parses the string with the per-thread formatter from
 * getDateFormat, moves the parsed date into the current year and subtracts day-of-year numbers.
 * JudgmentDay turns that difference into one of four codes, getTitleDay maps the codes to labels,
 * and each Is* method tests a single offset. getTodayDay separately formats today's day of month.
 */
package com.velvotia.epai_android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期判断工具类
 */
public class DayUtils {
    /**
     * SimpleDateFormat keeps mutable parse state and is not thread-safe, so each thread gets its
     * own instance, created lazily by getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    private static final int YESTERDY = -1;//昨天
    private static final int TODAY = 0;//今天
    private static final int TOMORROWDAT = 1;//明天
    /**
     * Any value other than -1, 0 or 1 works here; it only has to reach the default branch of
     * getTitleDay.
     */
    private static final int OTHER_DAY = 10000;//其他日期

    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            // The pattern has no year field, so a parsed date starts out in 1970 until the caller
            // overwrites the year.
            DateLocal.set(new SimpleDateFormat("MM月dd日", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * 将时间转换成今天、明天、昨天
     */
    public static String getTitleDay(String oldTime) {

        try {
            int result = JudgmentDay(oldTime);
            switch (result) {
                case YESTERDY:
                    return "昨天";
                case TODAY:
                    return "今天";
                case TOMORROWDAT:
                    return "明天";
                default:
                    // A string naming any day outside the three-day window is returned unchanged,
                    // not relabelled.
                    return oldTime;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws, for text such as "abc" that is not in the month-day
        // form, so callers must handle null.
        return null;
    }

    /**
     * 当前时间跟今天昨天明天时间进行比较
     */
    public static int JudgmentDay(String oldTime) throws ParseException {
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar other = Calendar.getInstance();//其他

        //格式化当前时间
        SimpleDateFormat dateFormat = getDateFormat();
        // Only month and day are parsed, so the year of other is taken from the current date.
        Date olddate = dateFormat.parse(oldTime);
        other.setTime(olddate);
        // Copying the year makes both calendars comparable by DAY_OF_YEAR, so the year test below
        // compares equal values and the result rests on the day difference alone.
        other.set(Calendar.YEAR, current.get(Calendar.YEAR));
        //如果是同一年
        if (other.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            //相差天数
            int result = other.get(Calendar.DAY_OF_YEAR) - current.get(Calendar.DAY_OF_YEAR);
            // The difference counts calendar days, not hours; if today is day 60 of the year and
            // the string names day 59, the result is -1 and YESTERDY is returned.
            if (result == -1) {
                return YESTERDY;
            } else if (result == 0) {
                return TODAY;
            } else if (result == 1) {
                return TOMORROWDAT;
            } else {
                return OTHER_DAY;
            }
        }

        return OTHER_DAY;
    }

    //昨天 -1
    public static boolean IsYesterday(String oldTime) throws ParseException {
        //获取当前系统时间
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar yesterday = Calendar.getInstance();//昨天
        //格式化当前时间
        SimpleDateFormat dateFormat = getDateFormat();
        Date olddate = dateFormat.parse(oldTime);
        yesterday.setTime(olddate);
        // Same year copy and day-of-year subtraction as JudgmentDay; true only for a difference of
        // exactly -1.
        yesterday.set(Calendar.YEAR, current.get(Calendar.YEAR));
        //如果是同一年
        if (yesterday.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            //相差天数
            int result = yesterday.get(Calendar.DAY_OF_YEAR) - current.get(Calendar.DAY_OF_YEAR);
            if (result == -1) {
                return true;//昨天
            }
        }
        return false;
    }

    //今天 0
    public static boolean IsToday(String oldTime) throws ParseException {
        //获取当前系统时间
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar today = Calendar.getInstance();    //今天
        //格式化当前时间
        SimpleDateFormat dateFormat = getDateFormat();
        Date olddate = dateFormat.parse(oldTime);
        today.setTime(olddate);
        // Same steps as IsYesterday; true only when both fall on the same day of the year.
        today.set(Calendar.YEAR, current.get(Calendar.YEAR));
        //如果是同一年
        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            //相差天数
            int result = today.get(Calendar.DAY_OF_YEAR) - current.get(Calendar.DAY_OF_YEAR);
            if (result == 0) {
                return true;//今天
            }
        }
        return false;
    }

    //明天 1
    public static boolean IsTomorrowday(String oldTime) throws ParseException {
        //获取当前系统时间
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar tomorrow = Calendar.getInstance();    //明天
        //格式化当前时间
        SimpleDateFormat dateFormat = getDateFormat();
        Date olddate = dateFormat.parse(oldTime);
        tomorrow.setTime(olddate);
        // Same steps again; true only for a difference of exactly +1.
        tomorrow.set(Calendar.YEAR, current.get(Calendar.YEAR));
        //如果是同一年
        if (tomorrow.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            //相差天数
            int result = tomorrow.get(Calendar.DAY_OF_YEAR) - current.get(Calendar.DAY_OF_YEAR);
            if (result == 1) {
                return true;//明天
            }
        }
        return false;
    }

    public static String getTodayDay() {
        // Uses the default locale and a two-digit day of month, so the fifth gives "05"; this
        // formatter is not the shared per-thread one.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        Date curDate = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(curDate);
    }
}
