/*
 * An activity with no layout or data of its own that passes setContentView straight to the
 * superclass and forwards each new Intent to the push analytics tracker.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class MyBidActivity extends Activity {

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
