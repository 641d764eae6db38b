/*
 * Click handler on the bank-card page that passes trackEventId to Utils.dismiss and, only when a
 * card is currently selected, opens the card selection for that card; the click is reported last.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.util.Utils;

class BankCardClickListener implements android.view.View.OnClickListener {
    final BankCardPage host;

    BankCardClickListener(BankCardPage bankcardpage) {
        host = bankcardpage;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(host.trackEventId);
        if(host.cardSelection.card!=null)
        host.showBankCardSelect(host.cardSelection.card);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
