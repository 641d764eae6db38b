package com.velvotia.epai_android.utils;

import android.content.Context;

/**
 * Looks a drawable up by its name (bank logos are named after the bank's id, e.g. "a" + logoId).
 */
public class IdUtils {

    /**
     * The drawable's id, or 0 when there is no drawable of that name.
     */
    public static int getDrawResourceID(Context context, String name) {
        if (name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
