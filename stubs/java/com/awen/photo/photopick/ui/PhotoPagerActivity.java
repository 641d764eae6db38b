// Replacement for the com.awen.photo PhotoPicker (not served): swipes through big images loaded with
// Glide into zoomable PhotoViews, shows "n/total" and, when asked, a button that saves the shown image
// into the app's Pictures folder.
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.awen.photo.FrescoImageLoader;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public class PhotoPagerActivity extends Activity {

    public static final String EXTRA_URLS = "photo_pager_urls";
    public static final String EXTRA_POSITION = "photo_pager_position";
    public static final String EXTRA_SAVE = "photo_pager_save";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(FrescoImageLoader.getBackgroundColorRes() != 0
                ? getResources().getColor(FrescoImageLoader.getBackgroundColorRes(), getTheme()) : Color.BLACK);
        final ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        final TextView index = new TextView(this);
        index.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView image = new PhotoView(PhotoPagerActivity.this);
                image.setOnClickListener(v -> finish());
                Glide.with(PhotoPagerActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        // The requested position is clamped into the list, e.g. 7 with three URLs opens the third
        // image, shown as 3/3.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), urls.size() - 1));
        pager.setCurrentItem(position);
        index.setText((position + 1) + "/" + urls.size());
        root.addView(pager);
        root.addView(index, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (getIntent().getBooleanExtra(EXTRA_SAVE, false)) {
            TextView save = new TextView(this);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setPadding(40, 40, 40, 40);
            save.setOnClickListener(v -> save(urls.get(pager.getCurrentItem())));
            root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    /**
     * Saving runs on its own thread because Glide's submit().get() blocks until the file is
     * fetched; the copy goes into the app's own external Pictures folder, and the outcome is shown
     * as a toast back on the UI thread.
     */
    private void save(final String url) {
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(this).asFile().load(url).submit().get();
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File target = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                message = "图片已保存至" + target.getPath();
            } catch (Exception e) {
                message = "保存失败";
            }
            final String text = message;
            runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
