/*
 * Button handler for the failure dialog from BindMobileCallback. It follows the callback,
 * click-listener and agreement-page references to messageDialog, passes that to Utils.dismiss and
 * reports the click.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.util.Utils;

class DialogDismissClickListener implements android.view.View.OnClickListener {

    final BindMobileCallback host;

    DialogDismissClickListener(BindMobileCallback bindmobilecallback) {
        host = bindmobilecallback;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(host.host.host.messageDialog);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
