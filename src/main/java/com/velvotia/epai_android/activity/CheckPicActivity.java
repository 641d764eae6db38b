package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.example.base.Url;
import com.github.chrisbanes.photoview.PhotoView;
import com.velvotia.epai_android.R;

/**
 * A timed-auction session's author certification picture (the "pic" extra: a full address, or
 * an image key under Url.IMG_URL), full screen.
 */
public class CheckPicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_pic);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String pic = getIntent().getStringExtra("pic");
        PhotoView ivPic = findViewById(R.id.iv_pic);
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(this).load(pic.startsWith("http") ? pic : Url.IMG_URL + "/" + pic).into(ivPic);
        }
    }
}
