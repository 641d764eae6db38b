/*
 * Click handler on the agreement page that submits a mobile-number binding. It picks an agreement
 * number, strips spaces from the typed mobile number and starts a BindMobileCallback task with
 * both; the click is reported to analytics on every path.
 */
package com.zenbevio.secure.activity;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class AgreementQueryClickListener implements android.view.View.OnClickListener {
    final AgreementPage host;

    AgreementQueryClickListener(AgreementPage agreementpage) {
        host = agreementpage;
    }

    @Override
    public void onClick(View view) {
        // With no agreement info loaded, nothing is submitted, but the click is still reported
        // before returning.
        if (host.agreementInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String s = host.agreementInfo.agreementno;
        // A non-empty agreement number typed by the user replaces the one from the loaded
        // agreement info.
        if (!TextUtils.isEmpty(host.inputAgreementNo))
            s = host.inputAgreementNo;
        // Task arguments are, in order, the agreement number and then the mobile number with
        // spaces removed.
        String s1 = host.mobileInput.getText().toString().replace(" ", "");
        (new BindMobileCallback(this, host.payActivity, host.payInfo)).start(new String[]{
                s, s1
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
