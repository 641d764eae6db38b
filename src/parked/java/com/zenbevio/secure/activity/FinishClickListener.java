/*
 * Click handler that passes the pay activity's clickEventId to Utils.dismiss and then finishes the
 * host activity, storing no pay result on the way; the click is reported after the finish call.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.util.Utils;

class FinishClickListener implements android.view.View.OnClickListener {
    final PayActivity payActivity;

    FinishClickListener(PayActivity activity) {
        payActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(payActivity.clickEventId);
        payActivity.hostActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
