/*
 * Shows the pay-password screen by inflating activity_setpaypassword, with no other logic.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;

import com.velvotia.epai_android.R;

public class SetPayPasswordActivity extends BaseActivity {
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpaypassword);
    }
}
