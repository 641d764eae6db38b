package com.velvotia.epai_android.utils;

import android.content.Context;

/**
 * Checks made before (re)connecting a live stream.
 */
public class StreamUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetUtils.isConnected(context);
    }
}
