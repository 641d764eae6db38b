package com.velvotia.epai_android.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson for responses whose dates come as "yyyy-MM-dd HH:mm:ss" text.
 */
public class GsonUtils {

    public static Gson getGsonTime() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }
}
