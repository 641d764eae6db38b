// Replacement for CC (not served): opens an activity for a component call, passing the call id so
// the activity can send the call's result with CC.sendCCResult.
package com.billy.cc.core.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class CCUtil {
    /** The intent extra that carries the call id. */
    public static final String EXTRA_KEY_CALL_ID = "cc_extra_call_id";

    public static void navigateTo(CC cc, Class<? extends Activity> activityClass) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_KEY_CALL_ID, cc.getCallId());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The call id the activity was opened with, or null when no component call opened it. */
    public static String getNavigateCallId(Activity activity) {
        return activity.getIntent().getStringExtra(EXTRA_KEY_CALL_ID);
    }
}
