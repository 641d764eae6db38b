/*
 * Shows the payment-password screen with three buttons and a row; only btn_setting gets a click
 * handler, which opens SetPayPasswordActivity and reports the click to the analytics helper.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velvotia.epai_android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PaymentPassword extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymentpassword);


        initView();
    }
    private void initView(){
        Button btn_setting = findViewById(R.id.btn_setting);
        Button btn_modify = findViewById(R.id.btn_modify);
        Button btn_getback = findViewById(R.id.btn_getback);
        RelativeLayout rl_setup = findViewById(R.id.rl_setup);

        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts SetPayPasswordActivity without finishing this screen, so pressing back
                // returns here.
                startActivity(new Intent(PaymentPassword.this, SetPayPasswordActivity.class));

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
