/*
 * Stores and reads boxed primitives and strings in the private SharedPreferences file
 * "share_date", picking the typed getter or setter by the value's simple class name. setParam also
 * mirrors three keys into static fields on LS before writing, so that in-memory state changes
 * together with the stored value. getParam uses the type of the default to decide how to read, and
 * returns null instead of throwing when it fails.
 */
package com.example.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.base.BaseApplication;

public class SPUtils {
    private static final String FILE_NAME = "share_date";

    /**
     * 保存数据
     *
     * @param context
     * @param key
     * @param object
     */
    public static void setParam(Context context, String key, Object object) {

        // A null key throws here. For the three keys below, an object of the wrong type throws
        // ClassCastException, which is not caught. A null or empty login_uuid marks the user as
        // logged out, with loginUUID set to "".
        switch (key) {
            case "login_uuid":
                String uUid = (String) object;
                if (TextUtils.isEmpty(uUid)) {
                    LS.isLogin = false;
                    LS.loginUUID = "";
                } else {
                    LS.isLogin = true;
                    LS.loginUUID = uUid;
                }

                break;

            case "real_name":
                Boolean aName = (Boolean) object;
                LS.isRealName = aName;

                break;

            case "login_has_phone":
                LS.ishasPhone = (Boolean) object;

                break;
        }

        // A null object throws at getClass, after LS may already have been changed above. A type
        // outside the five handled here writes nothing, but commit still runs.
        String objectClass= object.getClass().getSimpleName();

        // The file is opened through BaseApplication's context, and getParam reads the same file
        // name.
        SharedPreferences sp = BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(objectClass)) {
            editor.putString(key, (String) object);

        } else if ("Integer".equals(objectClass)) {
            editor.putInt(key, (Integer) object);

        } else if ("Boolean".equals(objectClass)) {
            editor.putBoolean(key, (Boolean) object);

        } else if ("Float".equals(objectClass)) {
            editor.putFloat(key, (Float) object);

        } else if ("Long".equals(objectClass)) {
            editor.putLong(key, (Long) object);

        }

        // commit writes to disk synchronously on the calling thread.
        editor.commit();

    }

    /**
     * 获取数据
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        try {
            // A null context returns null, not defaultObject.
            if (context == null) {
                return null;
            }
            // A null default throws, and the catch turns it into null. If the stored value has a
            // different type, for example a String read with default 0, the typed getter throws
            // ClassCastException, which also ends in null.
            String objectClass= defaultObject.getClass().getSimpleName();
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                    Context.MODE_PRIVATE);

            if ("String".equals(objectClass)) {
                return sp.getString(key, (String) defaultObject);
            } else if ("Integer".equals(objectClass)) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if ("Boolean".equals(objectClass)) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if ("Float".equals(objectClass)) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if ("Long".equals(objectClass)) {
                return sp.getLong(key, (Long) defaultObject);
            }

            // Defaults of other types, such as Double, return null.
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
