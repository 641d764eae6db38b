/*
 * Full-screen image viewer: it loads the URL from the "picurl" extra into a zoomable PhotoView
 * with Picasso, shows a placeholder while loading, and closes when the image is tapped.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.velvotia.epai_android.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

/**
 * 点击ImageView后大图显示，大图可以放大缩小
 */
public class ShowImageActivity extends BaseActivity {
    private PhotoView mImageView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);

        mImageView = (PhotoView) findViewById(R.id.iv_photo);
        mProgressBar = (ProgressBar) findViewById(R.id.photoview_progressbar);

        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra("picurl");
            Log.e("yrl", "url---" + url);
            // The placeholder drawable is shown until Picasso finishes loading the image.
            Picasso.with(this).load(url).placeholder(R.mipmap.placeholder).into(mImageView);
        }

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image closes the viewer, and the click is then recorded with
                // SensorsData.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
