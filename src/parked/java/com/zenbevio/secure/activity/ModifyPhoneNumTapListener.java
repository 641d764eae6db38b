/*
 * Does the same as ModifyPhoneNumClickListener. It passes trackEventId to Utils.dismiss, then
 * starts BaseActivity for a result with the ModifyPhoneNum proxy name and the currently selected
 * card.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.util.Utils;

class ModifyPhoneNumTapListener implements android.view.View.OnClickListener {
    final BankCardPage host;

    ModifyPhoneNumTapListener(BankCardPage bankcardpage) {
        host = bankcardpage;
    }

    @Override
    public void onClick(View view) {
        Utils.dismiss(host.trackEventId);
        Intent intent = new Intent(host.payActivity, BaseActivity.class);
        intent.putExtra("activity_proxy", "ModifyPhoneNum");
        intent.putExtra("intent_extra_bank_card", host.cardSelection.card);
        // The result arrives back at the pay activity under request code 6, the same code the
        // other modify-phone listener uses.
        host.payActivity.startActivityForResult(intent, 6);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
