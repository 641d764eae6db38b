package com.velvotia.epai_android.Mgson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the screens parse the server's answers with (dates as "yyyy-MM-dd HH:mm:ss").
 */
public class MGson {

    public static Gson newGson() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }
}
