package com.velvotia.epai_android.activity;

import android.os.Bundle;

import com.velvotia.epai_android.R;

/**
 * Shown in place of a lot, session or auction house page that has been taken down (下架).
 */
public class PutOffActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_off);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.next).setOnClickListener(v -> finish());
    }
}
