/*
 * Sets up a pager whose pages are zoomable picture views loaded from the url list, and keeps the
 * index and caption labels in step with the selected page. showPlace runs once for the start page
 * and again on each page change. A missing url list becomes empty, and a missing or short label
 * list gives empty captions.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.velvotia.epai_android.R;

import java.util.ArrayList;

/**
 * A lot's (or report's) pictures full screen, swiped one by one from "currentPosition", each with
 * its label from "picLabels" and its place "n/total"; a tap closes the screen.
 */
public class PhotoViewActivity extends BaseActivity {
    private ArrayList<String> urls;
    private ArrayList<String> labels;
    private TextView tvIndex;
    private TextView tvLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        urls = getIntent().getStringArrayListExtra("lImgurls");
        labels = getIntent().getStringArrayListExtra("picLabels");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        tvIndex = findViewById(R.id.tv_photo_index);
        tvLabel = findViewById(R.id.tv_photo_label);
        ViewPager viewPager = findViewById(R.id.vp_photo);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the urls alone; labels may be fewer or absent.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(PhotoViewActivity.this);
                photoView.setOnClickListener(v -> finish());
                Glide.with(PhotoViewActivity.this).load(urls.get(position)).into(photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are built as they come into range and removed as they leave, so not every
                // picture keeps a view.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPlace(position);
            }
        });
        // Clamps the start page into 0..size-1: with 5 urls, currentPosition 9 becomes 4 and -2
        // becomes 0; with no urls min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("currentPosition", 0), urls.size() - 1));
        viewPager.setCurrentItem(position, false);
        // Called directly because the page listener does not fire when the start page is already
        // current, as with page 0.
        showPlace(position);
    }

    private void showPlace(int position) {
        // With no urls the index reads 0/0; otherwise it is 1-based, e.g. position 2 of 5 shows
        // 3/5.
        tvIndex.setText(getString(R.string.photo_view_index, urls.isEmpty() ? 0 : position + 1, urls.size()));
        tvLabel.setText(labels != null && position < labels.size() ? labels.get(position) : "");
    }
}
