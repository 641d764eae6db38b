/*
 * Converts between timestamp strings, epoch milliseconds and display text. Most methods parse with
 * one SimpleDateFormat pattern and reformat with another. The class holds no fields, and every
 * formatter is created inside the call that uses it. When the text doesn't match, the string
 * parsers print the stack trace and return "", date2TimeStamp returns 0, and getTimeHome falls
 * back to the epoch. For auction status text, the String getTimeWorldNew parses its fields and
 * passes them, with the device clock, to the numeric overload; that overload branches on type and
 * status and, for type 0 in progress, calls getWorldDescNew, which in turn uses
 * getTodayOrYesterday. getTimeWorld does the same through getWorldDesc. Every SimpleDateFormat
 * except the one in date2TimeStamp uses the default time zone and locale.
 */
package com.example.base.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Parses a full "yyyy-MM-dd HH:mm:ss" timestamp and keeps only the clock time, so an input
     * ending in "10:42:06" yields "10:42". SimpleDateFormat is lenient by default, so out-of-range
     * fields roll over instead of failing. parse also reads only a matching prefix, so trailing
     * text is ignored; the other string parsers below follow the same two rules.
     */
    public static String getHourAndMin(String time) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("HH:mm");

        return formatter.format(date);
    }

    /**
     * Treats theTime as epoch milliseconds. If it can't be read as a long (null, empty,
     * non-numeric or overflowing), the exception is swallowed and theTimel stays 0, so the epoch
     * instant is formatted as local month, day and time instead of any error being reported.
     */
    public static String getTimeHome(String theTime) {

        long theTimel = 0;
        try {
            theTimel = Long.parseLong(theTime);
        } catch (Exception e) {

        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("MM月dd日 HH:mm");
        String time = formatter.format(theTimel);
        return time;
    }


    /**
     * Reads a local time with a literal 'T' between date and time, seconds required, and returns
     * only its yyyy-MM-dd part, or "" when parsing fails. For the same input it gives the same
     * result as geDayWithT.
     */
    public static String geDayCompareToday(String theTime) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
        new java.util.Date().before(date);
        String time = formatter.format(date);
        return time;
    }

    /**
     * 日期转毫秒
     *
     * @param formatDate 日期格式
     * @param datatime   时间 例如"2022-08-08 12:22:11" 转毫秒
     */
    public static long date2TimeStamp(String datatime, String formatDate) {
        // The text is read as wall-clock time in fixed UTC+8 regardless of the device zone, so a
        // time of 12:22:11 becomes the instant 04:22:11 UTC on that day. Any exception thrown
        // while building the formatter or parsing, such as an invalid pattern or unparseable text,
        // is caught and 0 is returned, which callers can't tell apart from the epoch itself.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            return sdf.parse(datatime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same 'T'-separated parse as geDayCompareToday, returning the date part or "". Input with
     * fractional seconds or a zone suffix still parses, because only the matching prefix is read.
     */
    public static String geDayWithT(String theTime) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String time = formatter.format(date);
        return time;
    }

    /**
     * Turns the 'T' form into the space-separated form with seconds. Because parsing is lenient,
     * an hour of 25 rolls into 01 of the next day instead of failing.
     */
    public static String geTimeWithT(String theTime) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = formatter.format(date);
        return time;
    }

    /**
     * Drops the seconds, so a time ending in "10:42:06" comes back ending in "10:42"; mismatched
     * text gives "".
     */
    public static String getDateTime(String theTime) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = formatter.format(date);
        return time;
    }

    /**
     * Keeps only the month and day of a full timestamp, as "MM-dd".
     */
    public static String getTimeDay(String theTime) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("MM-dd");
        String time = formatter.format(date);
        return time;
    }

    /**
     * Gives the same "HH:mm" output as getHourAndMin for the same input.
     */
    public static String getTimeMin(String theTime) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("HH:mm");
        String time = formatter.format(date);
        return time;
    }


    /**
     * Reformats a full timestamp with Chinese year, month and day markers at minute precision.
     */
    public static String getDateTimeChar(String theTime) {
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        String time = formatter.format(date);
        return time;
    }


    /**
     * @param theTime "2021-02"
     */
    public static String getDateChange(String theTime) {

        // Only year and month are parsed, so the day defaults to the first. Only those two fields
        // are printed, with 年 and 月 markers.
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy年MM月");

        String time = formatter.format(date);

        return time;
    }

    /**
     * @param theTime "2021-02-08 23:59"
     */
    public static String getDateChange2(String theTime) {

        // Expects minute precision with no seconds, and drops the year from the output. A string
        // that also carries seconds still parses, because the remainder is ignored.
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        java.util.Date date = null;


        try {
            date = format.parse(theTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("MM-dd HH:mm");

        String time = formatter.format(date);

        return time;
    }

    /**
     * Formats the current device month with Chinese markers.
     */
    public static String getDateChange() {

        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy年MM月");
        java.util.Date date = new Date();
        String time = formatter.format(date);

        return time;
    }


    /**
     * The Long argument is unboxed, so null throws NullPointerException; the result is "yyyy-MM-dd
     * HH:mm" in the default zone.
     */
    public static String getDateFormat(Long currentTimeMillis) {
        Date date = new Date(currentTimeMillis);

        String dataStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        return dataStr;
    }

    /**
     * Same unboxing rule as getDateFormat, with only the date printed.
     */
    public static String getDateFormatDay(Long currentTimeMillis) {
        Date date = new Date(currentTimeMillis);

        String dataStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return dataStr;
    }

    /**
     * 整点零时只保留日期部分
     */
    public static String getDateTimeWithLong(long theTime) {

        // Exactly midnight is shown as the date alone: the text is cut at its first space, which
        // the pattern places between date and time. Any other minute, such as 09:30, keeps the
        // full text. Seconds aren't in the pattern, so 00:00:45 also counts as midnight.
        Date date = new Date(theTime);
        String time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);

        if (time.endsWith(" 00:00")) {

            String substring = time.substring(0, time.indexOf(" "));

            return substring;
        }

        return time;
    }

    public static String getDateTime1(long theTime) {
        // Formats a full second-precision timestamp; any exception raised while formatting is
        // caught and turned into "".
        try {
            Date date = new Date(theTime);
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDateTime2(long theTime) {
        // 0 is treated as no time and gives "". Negative values are still formatted as instants
        // before the epoch.
        if (theTime == 0) {
            return "";
        }
        Date date = new Date(theTime);
        String time = new SimpleDateFormat("MM-dd HH:mm:ss").format(date);
        return time;
    }

    public static String getDateTime4(long theTime) {
        // Same zero rule as getDateTime2(long), but at minute precision.
        if (theTime == 0) {
            return "";
        }
        Date date = new Date(theTime);
        String time = new SimpleDateFormat("MM-dd HH:mm").format(date);
        return time;
    }

    /**
     * Has no zero check, so 0 yields the epoch's month and day in the local zone.
     */
    public static String getDateTime1Simple(long theTime) {

        Date date = new Date(theTime);
        String time = new SimpleDateFormat("MM-dd").format(date);
        return time;
    }

    public static String getDateTime3(long theTime) {

        Date date = new Date(theTime);
        String time = new SimpleDateFormat("HH:mm").format(date);
        return time;
    }

    /**
     * Today's date from the device clock, with Chinese markers.
     */
    public static String getDateTime2() {
        Date date = new Date();
        String time = new SimpleDateFormat("yyyy年MM月dd日").format(date);
        return time;
    }


    /**
     * Returns the current device date as "MM月dd日", the same text getFormatDate gives for
     * System.currentTimeMillis().
     */
    public static String getDateTime2(String theTime) {

        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        formatter.format(date);
        String time = formatter.format(date);
        return time;
    }

    /**
     * Reads a date with Chinese markers and rewrites it in dash form. The input carries no time,
     * so the time fields always come out as 00:00:00. Text that doesn't match gives "".
     */
    public static String changeTimeStype(String stringTime) {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy年MM月dd日");

        java.util.Date date = null;
        try {
            date = oldFormat.parse(stringTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        String formatTimeStr = formatter.format(date);
        return formatTimeStr;
    }


    /**
     * example: 2019-03-19 10:42:06
     * return 星期二
     */
    public static String getWeek(String distinationTime) {


        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = null;

        try {
            date = format.parse(distinationTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // "EEEE" prints the full weekday name in the default locale, so the Chinese name appears
        // only under a Chinese locale; an English locale prints "Tuesday".
        SimpleDateFormat format1 = new SimpleDateFormat("EEEE");
        String week = format1.format(date);
        return week;
    }

    public static String getWeek() {


        // Weekday name for the current device time.
        Date date = new Date();

        SimpleDateFormat format1 = new SimpleDateFormat("EEEE");
        String week = format1.format(date);
        return week;
    }


    /**
     * example: 2019-03-19 10:42:06
     * return 处理后的时间
     */
    public static String getTime(String distinationTime) {
        // Turns the text into epoch milliseconds in the default zone and lets getTodayOrYesterday
        // choose the label; mismatched text gives "".
        java.text.SimpleDateFormat format =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0;
        try {
            t = format.parse(distinationTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return getTodayOrYesterday(t);
    }


    /**
     * example: 1553243649000
     * return 处理后的时间
     */
    public static String getTodayOrYesterday(long distinationTime) {

        // Both instants are shifted by the zone's raw offset, which leaves out daylight saving,
        // then divided by 86,400,000 to get local day numbers. In UTC+8, "now" at 23:00 and a
        // target at 01:00 the next local day land one day apart, so s is 1.
        int zoneOffset = java.util.Calendar.getInstance().getTimeZone().getRawOffset();
        long todayLong = (System.currentTimeMillis() + zoneOffset) / (1000 * 3600 * 24);
        long distinationLong = (distinationTime + zoneOffset) / (1000 * 3600 * 24);
        long s = distinationLong - todayLong;

        // A target on the current local day or on any earlier day is labeled "今天".
        if (s <= 0) {
            return "今天";
        }

        if (s == 1) {
            return "明天";
        }

        // For targets two or more days ahead, the four-digit year strings decide the format: the
        // same year gives "MM月dd日", a different year adds the year.
        String currentYea = getYear(System.currentTimeMillis());
        String distinationYear = getYear(distinationTime);
        if (currentYea.equals(distinationYear)) {
            return getFormatDate(distinationTime);
        } else {
            return getFormatDateWithYear(distinationTime);
        }

    }

    public static String getYear(long millis) {
        // Four-digit year in the default zone, compared as a string by getTodayOrYesterday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(new Date(millis));
    }

    public static String getFormatDate(long millis) {
        SimpleDateFormat format =
                new SimpleDateFormat("MM月dd日");
        return format.format(new Date(millis));
    }

    public static String getFormatDateym(long millis) {
        // Year and month only, dash-separated.
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM");
        return format.format(new Date(millis));
    }

    public static String getFormatDateAll(long millis) {
        // Full date with Chinese markers plus HH:mm.
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(new Date(millis));
    }

    public static String getFormatDateWithYear(long millis) {
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(new Date(millis));
    }

    /**
     * 开始时间与结束时间大于一天
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static boolean isMoreDay(Long startTime, long endTime) {
        //计算差多少小时
        long sub = endTime - startTime;
        // Integer division truncates to whole hours, so the result is true only from 25 full
        // hours. A span of 24 h 59 min gives 24 and false, and 25 h gives true. A negative span
        // gives false, and a null startTime throws NullPointerException when it is unboxed.
        long time = sub / (1000 * 60 * 60);
        return time > 24;
    }

    public static String getTimeWorldNew(String ruleTypes, String status, String startTime,
                                         String endTime, String pauseTime) {
        int types = 0;
        int statusInt = 0;
        long startTimeLong = 0;
        long endTimeLong = 0;
        long pauseTimeLong = 0;
        // One try block covers all five parses, so the first failure stops the rest and they stay
        // 0. For example, a valid ruleTypes followed by status "x" keeps types but leaves status,
        // start, end and pause at 0.
        try {
            types = !TextUtils.isEmpty(ruleTypes) ? Integer.parseInt(ruleTypes) : 0;
            statusInt = !TextUtils.isEmpty(status) ? Integer.parseInt(status) : 0;
            startTimeLong = !TextUtils.isEmpty(startTime) ? Long.parseLong(startTime) : 0;
            endTimeLong = !TextUtils.isEmpty(endTime) ? Long.parseLong(endTime) : 0;
            pauseTimeLong = !TextUtils.isEmpty(pauseTime) ? Long.parseLong(pauseTime) : 0;
        } catch (Exception e) {
            Log.d("dateUtile", "getTimeWorldNew: " + e.getMessage());
        }

        // The current device time is passed as systemTime, which only the type 0 in-progress path
        // reads.
        return getTimeWorldNew(types, statusInt, startTimeLong, endTimeLong, pauseTimeLong, System.currentTimeMillis());

    }

    /**
     * Picks display text from types and status, where status 1 is the in-progress state. For any
     * other status, every type except 3 shows the end time followed by 开拍. Unknown types give "",
     * and startTime matters only for types 1 and 2 while in progress.
     */
    public static String getTimeWorldNew(int types, int status, long startTime,
                                         long endTime, long pauseTime, long systemTime) {


        String time = null;

        switch (types) {
            case 0://英式
            {
                if (status == 1) {//进行中状态
                    // This call to getWorldDescNew is the only place where this overload differs
                    // from getTimeWorld.
                    time = getWorldDescNew(endTime, systemTime);
                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
            }
            break;
            case 1://荷式
            case 2://密封荷式
            {
                if (status == 1) {//进行中状态
                    time = getWorldTimeFormat(startTime) + "开拍";
                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
            }
            break;
            case 3:
                time = "时间顺延";
                break;
            case 4:
                if (status == 1) {//进行中状态

                    // A pauseTime of 0 means no resume time is known, so generic paused text
                    // replaces the estimate.
                    if (pauseTime != 0) {
                        time = "预计在" + getWorldTimeFormat(pauseTime) + "恢复拍卖";
                    } else {
                        time = "暂停拍卖";
                    }

                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
                break;
            case 5:
                if (status == 1) {//进行中状态
                    time = "正在准备中，稍后开始";
                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
                break;
            default:
                time = "";
                break;

        }

        return time;
    }

    /**
     * Branches exactly like the numeric getTimeWorldNew, except that type 0 in progress uses the
     * HTML countdown from getWorldDesc.
     */
    public static String getTimeWorld(int types, int status, long startTime,
                                      long endTime, long pauseTime, long systemTime) {

        String time = null;

        switch (types) {
            case 0://英式
            {
                if (status == 1) {//进行中状态
                    time = getWorldDesc(endTime, systemTime);
                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
            }
            break;
            case 1://荷式
            case 2://密封荷式
            {
                if (status == 1) {//进行中状态
                    time = getWorldTimeFormat(startTime) + "开拍";
                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
            }
            break;
            case 3:
                time = "时间顺延";
                break;
            case 4:
                if (status == 1) {//进行中状态

                    if (pauseTime != 0) {
                        time = "预计在" + getWorldTimeFormat(pauseTime) + "恢复拍卖";
                    } else {
                        time = "暂停拍卖";
                    }

                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
                break;
            case 5:
                if (status == 1) {//进行中状态
                    time = "正在准备中，稍后开始";
                } else {
                    time = getWorldTimeFormat(endTime) + "开拍";
                }
                break;
            default:
                time = "";
                break;

        }

        return time;
    }

    public static String getWorldTimeFormat(long theTime) {

        Date date = new Date(theTime);

        // Month and day with Chinese markers plus HH:mm in the default zone; it builds every "开拍"
        // and resume-time text.
        String time = new SimpleDateFormat("MM月dd日 HH:mm").format(date);

        return time;

    }

    public static String getWorldDescNew(long endTime, long systemTime) {
        //剩余时间
        long distance = endTime - systemTime;

        String today = getTodayOrYesterday(endTime);

        String result;
        // Once the end time has passed relative to systemTime, the preparing text is shown.
        if (distance < 0) {
            result = "正在准备中，稍后开始";
        } else if (today.contains("今天")) {
            result = "今日" + ": " + getHourAndMin1(endTime) + "开拍";

            if (distance < 30 * 60 * 1000) {//半小时
                result = "倒计时";
            }
        } else {
            result = getWorldTimeFormat(endTime) + "开拍";
        }
        return result;
    }

    public static String getWorldDesc(long endTime, long systemTime) {
        //剩余时间
        long distance = endTime - systemTime;

        // This zero-seconds text is kept when the end time has already passed.
        String result = "距离开拍还剩<font color =#c8161e>0</font>秒";

        if (distance >= 0) {
            // Each unit is what remains after the larger units are removed, so 125,000 ms splits
            // into 0 days, 0 hours, 2 minutes and 5 seconds.
            long day = distance / (24 * 60 * 60 * 1000);
            long hour = (distance / (60 * 60 * 1000) - day * 24);
            long minute = ((distance / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long second = (distance / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

            // Any start 30 or more minutes away shows the formatted start time. Closer starts show
            // minutes and seconds in red font tags, so 125,000 ms shows 2 and 5.
            if (day != 0) {
                result = getWorldTimeFormat(endTime) + "开拍";
            } else if (day == 0 && hour != 0) {
                result = getWorldTimeFormat(endTime) + "开拍";
            } else if (day == 0 && hour == 0 && minute >= 30) {//大于等于30分钟
                result = getWorldTimeFormat(endTime) + "开拍";
            } else if (day == 0 && hour == 0 && minute < 30) {//小于30分钟
                result = "距离开拍还剩<font color=#c8161e>" + minute + "</font>分<font color=#c8161e>" + second + "</font>秒";
            } else if (day == 0 && hour == 0 && minute == 0 && second != 0) {
                result = "距离开拍还剩<font color =#c8161e>" + second + "</font>秒";
            }
        }
        return result;
    }


    public static long getDistanceDays(long times1, long times2) {
        //剩余时间
        long distance = times1 - times2;
        // Whole days from times2 to times1, truncated toward zero, so -1.5 days gives -1 and 23
        // hours gives 0.
        long day = distance / (24 * 60 * 60 * 1000);
        return day;
    }

    public static long getDistanceTimes(long times1, long times2) {
        //剩余时间
        long distance = times1 - times2;
        long day = distance / (24 * 60 * 60 * 1000);
        // Hours left after whole days are removed, so 26 h 30 min gives 2; for negative spans the
        // result is negative as well.
        long hour = (distance / (60 * 60 * 1000) - day * 24);
        return hour;
    }


    public static long getDistanceMin(long times1, long times2) {
        //剩余时间
        long distance = times1 - times2;
        long day = distance / (24 * 60 * 60 * 1000);
        long hour = (distance / (60 * 60 * 1000) - day * 24);
        // Minutes left after days and hours are removed, so 26 h 30 min gives 30.
        long minute = ((distance / (60 * 1000)) - day * 24 * 60 - hour * 60);

        return minute;
    }

    public static String getDistanceTime(long times1, long times2) {
        long distance = 0;
        // The argument order doesn't matter, because the difference is made non-negative first.
        if (times1 < times2) {
            distance = times2 - times1;
        } else {
            distance = times1 - times2;
        }

        long day = distance / (24 * 60 * 60 * 1000);
        long hour = (distance / (60 * 60 * 1000) - day * 24);
        long minute = ((distance / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long second = (distance / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

        // Seconds appear only when days, hours and minutes are all zero, and smaller units are
        // dropped otherwise. 90,061,000 ms (1 d 1 h 1 min 1 s) gives "1天1时1分", 2 hours gives
        // "0天2时0分", 45,000 ms gives "0天0时0分45秒", and anything under a second gives "0秒".
        if (day != 0) {
            return day + "天" + hour + "时" + minute + "分";
        } else if (day == 0 && hour != 0) {
            return "0天" + hour + "时" + minute + "分";
        } else if (day == 0 && hour == 0 && minute != 0) {
            return "0天0时" + minute + "分";
        } else if (day == 0 && hour == 0 && minute == 0 && second != 0) {
            return "0天0时0分" + second + "秒";
        }

        return "0秒";
    }

    public static boolean isOver15(long sessionStarttime) {

        // Both times are logged on each call before the check.
        long distance = sessionStarttime - System.currentTimeMillis();

        Logger.e("time11", "sessionStartTime = " + sessionStarttime + "  system == " + System.currentTimeMillis());


        if (distance < 0) {
            return false;
        }

        //获取离现在的时间
        long minute = distance / 1000 / 60;

        // Minutes are truncated, so 15 min 59 s ahead gives false and 16 min gives true; a start
        // already past also gives false.
        if (minute > 15) {
            return true;
        }
        return false;
    }

    /**
     * 14:00
     *
     * @param times
     * @return
     */
    public static String getHourAndMin1(long times) {

        Date date = new Date(times);

        // Default-zone "HH:mm", used for the same-day label in getWorldDescNew.
        String time = new SimpleDateFormat("HH:mm").format(date);

        return time;
    }

    /**
     * @param types     拍卖类型（普通 荷式 英式）
     * @param modeTypes 拍卖模式（普通  小拍  积分拍卖）
     */

    public static int getRoute(int types, int modeTypes, long endTime, long pauseTime) {
        // With modeTypes 0 the result is 1 for any types. Otherwise type 0 gives 1 only when
        // endTime is more than 900,000 ms past pauseTime, so exactly 15 minutes gives 0. Types 2
        // and 3 give 1, and every other type gives 0.
        if (modeTypes != 0) {

            /**
             * 结束时间距离暂停时间大于15分钟
             */
            if (types == 0) {
                if (endTime - pauseTime > 15 * 60 * 1000) {
                    return 1;
                } else {
                    return 0;
                }

            }

            if (types == 2 || types == 3) {
                return 1;
            }
            return 0;
        }
        return 1;
    }
}
