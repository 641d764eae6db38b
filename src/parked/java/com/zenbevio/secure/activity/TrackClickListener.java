/*
 * Click handler on the bank-card page that only passes trackEventId to Utils.dismiss and reports
 * the click to analytics; no card selection or navigation happens.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.util.Utils;

class TrackClickListener implements android.view.View.OnClickListener {
    final BankCardPage host;

    TrackClickListener(BankCardPage bankcardpage) {
        host = bankcardpage;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(host.trackEventId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
