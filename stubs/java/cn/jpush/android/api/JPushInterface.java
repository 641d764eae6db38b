// Stand-in for JPush (cn.jiguang.sdk:jpush, not served; push cannot run here): no push connection, so
// no registration ID ("") and no alias; the settings are kept. The names of the broadcast the SDK sends when a
// notification is opened are the SDK's own.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The notification's extras, as a JSON object. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static boolean geofenceEnabled = true;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
        geofenceEnabled = enable;
    }

    /** Without a push server the alias cannot be registered; the call is dropped. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
