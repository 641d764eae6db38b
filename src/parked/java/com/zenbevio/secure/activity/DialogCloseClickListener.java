/*
 * Click handler that passes the message dialog held by the MobileBindPage's host to Utils.dismiss
 * and reports the click to analytics; it changes no other state.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.util.Utils;

class DialogCloseClickListener implements android.view.View.OnClickListener {
    final MobileBindPage host;

    DialogCloseClickListener(MobileBindPage mobilebindpage) {
        host = mobilebindpage;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(host.host.messageDialog);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
