package com.velvotia.epai_android.activity;

import android.os.Bundle;

import com.velvotia.epai_android.R;

/**
 * Shown after a withdrawal was accepted (CashActivity): the request is on its way to the card.
 */
public class CashSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_success);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.next).setOnClickListener(v -> finish());
    }
}
