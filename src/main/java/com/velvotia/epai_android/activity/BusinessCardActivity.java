package com.velvotia.epai_android.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.velvotia.epai_android.R;

/**
 * A business licence picture (the platform's from About, a mall shop's from its page): the image
 * at the "license_url" extra, full screen.
 */
public class BusinessCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_card);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        PhotoView ivCard = findViewById(R.id.iv_card);
        Glide.with(this).load(getIntent().getStringExtra("license_url")).into(ivCard);
    }
}
