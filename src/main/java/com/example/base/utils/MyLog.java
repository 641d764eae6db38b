/*
 * Logs tagged messages to Logcat and appends every message as a line to a per-day text file under
 * the app's files directory. Each level has a String overload and an Object overload that calls
 * toString. Both route through log, which filters by MYLOG_TYPE for Logcat and then writes to the
 * file regardless of that filter. The day's file is named from the yyyy-MM-dd date plus Log.txt.
 * delFile removes the file for the day that lies SDCARD_LOG_FILE_SAVE_DAYS before today.
 */
package com.example.base.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.example.base.BaseApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyLog {

	public Context context;
	private static Boolean MYLOG_SWITCH = true; //日志文件总开关
	/**
	 * This value is copied from MYLOG_SWITCH once, when the class loads.
	 */
	private static Boolean MYLOG_WRITE_TO_FILE = MYLOG_SWITCH; //日志写入文件开关
	private static char MYLOG_TYPE = 'v'; //输入日志类型，w代表只输出告警信息等，v代表输出所有信息
	private static String MYLOG_PATH_SDCARD_DIR = "log";// 日志文件在应用私有目录中的路径
	private static int SDCARD_LOG_FILE_SAVE_DAYS = 0;//sd卡中日志文件的最多保存天数
	private static String MYLOGFILEName = "Log.txt";//本类输出的日志文件名称
	private static SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//日志的输出格式
	private static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd");//日志文件格式

	public static void w(String tag, Object msg) { // 警告信息
		// msg must be non-null, because toString is called on it before logging.
		log(tag, msg.toString(), 'w');
	}

	public static void e(String tag, Object msg) { // 错误信息
		log(tag, msg.toString(), 'e');
	}

	public static void d(String tag, Object msg) {// 调试信息
		log(tag, msg.toString(), 'd');
	}

	public static void i(String tag, Object msg) {
		log(tag, msg.toString(), 'i');
	}

	public static void v(String tag, Object msg) {
		log(tag, msg.toString(), 'v');
	}

	public static void w(String tag, String text) {
		log(tag, text, 'w');
	}

	public static void e(String tag, String text) {
		log(tag, text, 'e');
	}

	public static void d(String tag, String text) {
		log(tag, text, 'd');
	}

	public static void i(String tag, String text) {
		log(tag, text, 'i');
	}

	public static void v(String tag, String text) {
		log(tag, text, 'v');
	}

	private static void log(String tag, String msg, char level) {
		if (MYLOG_SWITCH) {
			// With MYLOG_TYPE 'v', each level goes to its own Log method. A level that the type
			// filters out, such as 'e' when the type is 'w', falls through to Log.v instead of
			// being dropped.
			if ('e' == level && ('e' == MYLOG_TYPE || 'v' == MYLOG_TYPE)) { // 输出错误信息
				Log.e(tag, msg);
			} else if ('w' == level && ('w' == MYLOG_TYPE || 'v' == MYLOG_TYPE)) {
				Log.w(tag, msg);
			} else if ('d' == level && ('d' == MYLOG_TYPE || 'v' == MYLOG_TYPE)) {
				Log.d(tag, msg);
			} else if('i' == level && ('d' == MYLOG_TYPE || 'v' == MYLOG_TYPE)){
				Log.i(tag,msg);
			} else {
				Log.v(tag, msg);
			}
			// The file write runs after the Logcat branch and does not depend on the level filter.
			if (MYLOG_WRITE_TO_FILE)
				writeLogtoFile(String.valueOf(level), tag, msg);
		}
	}

	private static void writeLogtoFile(String mylogtype, String tag, String text) {// 新建或打开日志文件
		// One Date feeds both the file name and the line timestamp, so a line written at midnight
		// matches the file it lands in.
		Date nowtime = new Date();
		String needWriteFiel = logfile.format(nowtime);
		// Each line holds the timestamp, the level letter, the tag and the text, separated by four
		// spaces.
		String needWriteMessage = myLogSdf.format(nowtime) + "    " + mylogtype
				+ "    " + tag + "    " + text;
		Environment.getExternalStorageDirectory();
		File dirsFile = new File(BaseApplication.getAppContext().getFilesDir(), MYLOG_PATH_SDCARD_DIR);
		if (!dirsFile.exists()) {
			dirsFile.mkdirs();
		}
		// This File is the day's log file itself, named by the date followed by "Log.txt".
		File parent = new File(dirsFile.toString(), needWriteFiel + MYLOGFILEName);

		if (!parent.exists()) {
			try {
				// A failure here is ignored; the append-mode FileWriter below still creates the
				// file if it can.
				parent.createNewFile();
			} catch (Exception e) {
			}
		}
		try {
			// The file is opened and closed on every call, so each line is flushed before log
			// returns; an IOException only prints a stack trace.
			FileWriter filerWriter = new FileWriter(parent, true);// 后面这个参数代表是不是要接上文件中原来的数据，不进行覆盖
			BufferedWriter bufWriter = new BufferedWriter(filerWriter);
			bufWriter.write(needWriteMessage);
			bufWriter.newLine();
			bufWriter.close();
			filerWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes the file named for the day SDCARD_LOG_FILE_SAVE_DAYS ago from the app files log
	 * directory. With 0, that is today's name.
	 */
	public static void delFile() {// 删除日志文件
		String needDelFiel = logfile.format(getDateBefore());
		File file = new File(BaseApplication.getAppContext().getFilesDir(), MYLOG_PATH_SDCARD_DIR);
		file = new File(file, needDelFiel + MYLOGFILEName);
		if (file.exists()) {
			file.delete();
		}
	}

	private static Date getDateBefore() {
		Date nowtime = new Date();
		Calendar now = Calendar.getInstance();
		now.setTime(nowtime);
		// Calendar is lenient, so subtracting past the first of the month rolls back into the
		// previous month; for example, day 3 minus 5 becomes day -2, which is normalized to the
		// third-last day of the previous month.
		now.set(Calendar.DATE, now.get(Calendar.DATE)
				- SDCARD_LOG_FILE_SAVE_DAYS);
		return now.getTime();
	}

}
