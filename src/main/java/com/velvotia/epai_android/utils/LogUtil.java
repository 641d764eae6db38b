/*
 * Writes error-level log entries in slices of at most 3072 characters, so a 7000-character message
 * comes out as 3072, 3072 and 856; a null or empty tag or message logs nothing.
 */
package com.velvotia.epai_android.utils;

import android.util.Log;

/**
 * LoggerUtil
 */
public class LogUtil {
	/**
	 * 解决Log没有显示全的问题
	 *
	 */
	public static void e(String TAG, String strInfo) {
		int mInfoSize = 3 * 1024;
		if (TAG == null  || TAG.length()==0 || strInfo == null  || strInfo.length()==0) {
			return;
		}

		if (strInfo.length() <= mInfoSize) {
			Log.e(TAG,strInfo);
		} else {
			while (strInfo.length() > mInfoSize) {
				String temp = strInfo.substring(0, mInfoSize);
				strInfo = strInfo.substring(mInfoSize);
				Log.e(TAG,temp);
			}
			Log.e(TAG,strInfo);
		}
	}
}
