/*
 * Click handler on the bank-card page that opens the phone-number change screen. After passing
 * trackEventId to Utils.dismiss, it starts BaseActivity with the ModifyPhoneNum proxy name and the
 * selected card, and waits for a result.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.util.Utils;

class ModifyPhoneNumClickListener implements android.view.View.OnClickListener {
    final BankCardPage host;

    ModifyPhoneNumClickListener(BankCardPage bankcardpage) {
        host = bankcardpage;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(host.trackEventId);
        Intent intent = new Intent(host.payActivity, BaseActivity.class);
        intent.putExtra("activity_proxy", "ModifyPhoneNum");
        intent.putExtra("intent_extra_bank_card", host.cardSelection.card);
        // Request code 6 identifies this launch when its result comes back to the pay activity.
        host.payActivity.startActivityForResult(intent, 6);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
