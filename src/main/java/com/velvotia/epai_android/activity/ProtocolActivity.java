package com.velvotia.epai_android.activity;

import android.os.Bundle;

import com.example.base.Url;
import com.velvotia.epai_android.R;

/**
 * The quick-pay service agreement, opened from the bank card screens (card_xieyi).
 */
public class ProtocolActivity extends AgreementWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("toUrl", Url.KUAIJIE);
        getIntent().putExtra("title", getString(R.string.protocol_title));
        super.onCreate(savedInstanceState);
    }
}
