/*
 * Click listener tied to one BankCard: a click makes that card the page's selection, then passes
 * selectEventId to Utils.dismiss and reports the click.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.util.Utils;

class BankCardSelectListener implements android.view.View.OnClickListener {
    final BankCardPage host;
    /**
     * The card this listener selects, fixed when the listener is created.
     */
    final BankCard card;

    BankCardSelectListener(BankCardPage bankcardpage, BankCard bankcard) {
        host = bankcardpage;
        card = bankcard;
    }

    @Override
    public void onClick(View view) {
        host.selectBankCard(card);
        Utils.dismiss(host.selectEventId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
