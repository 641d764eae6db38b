/*
 * Click listener for the result screen's title back view: it stores the owner's payResult into its
 * payInfo, then reports the click to the tracking helper.
 */
package com.zenbevio.secure.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 将支付结果赋值
 */
class PayResultClickListener implements View.OnClickListener{


    final PayResultActivity owner;

    PayResultClickListener(PayResultActivity p) {
        this.owner = p;
    }

    @Override
    public void onClick(View v) {
        owner.payInfo.setPayResult(owner.payResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
