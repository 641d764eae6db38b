/*
 * Confirm handler on a result screen. It passes clickEventId to Utils.dismiss, stores the captured
 * JSON as the pay result through payCallback when one exists, and finishes the host activity.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.util.Utils;

import org.json.JSONObject;

class ResultConfirmClickListener implements android.view.View.OnClickListener {
    final PayActivity payActivity;
    /**
     * The JSON captured at creation; its string form is what gets stored as the result.
     */
    final JSONObject resultJson;

    ResultConfirmClickListener(PayActivity activity, JSONObject jsonobject) {
        payActivity = activity;
        resultJson = jsonobject;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(payActivity.clickEventId);
        // Without a pay callback the activity still finishes, only without recording this result.
        if(payActivity.payCallback != null)
        payActivity.payCallback.setPayResult(new PayResult(resultJson.toString()));
        payActivity.hostActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
