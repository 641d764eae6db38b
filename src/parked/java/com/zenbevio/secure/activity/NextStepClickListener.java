/*
 * Click handler on the agreement page that advances by calling goNextStep and then reports the
 * click to analytics; it holds no state besides the page.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class NextStepClickListener implements android.view.View.OnClickListener {
    final AgreementPage host;

    NextStepClickListener(AgreementPage agreementpage) {
        host = agreementpage;
    }

    @Override
    public void onClick(View view) {
        host.goNextStep();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
