package com.example.base.utils;

/**
 * Log entry point of the code; hands every line to MyLog (logcat plus the daily log file).
 */
public class Logger {

    public static void e(String tag, String msg) {
        MyLog.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        MyLog.d(tag, String.valueOf(msg));
    }
}
