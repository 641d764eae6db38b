// Stand-in for the GrowingIO analytics SDK (com.growingio.android, not served; its service cannot be
// reached here): takes the page variables the app sets and only logs them.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setPageVariable(Activity activity, JSONObject variable) {
        Log.d("GrowingIO", activity.getClass().getSimpleName() + " page variables " + variable);
    }
}
