// Replacement for the com.awen.photo PhotoPicker (not served): opens PhotoPagerActivity on the given
// big image URLs at a position, optionally with a save button.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;

import com.awen.photo.photopick.ui.PhotoPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerConfig {

    /** The setters return the raw Builder, so a chain started on {@code new Builder<>(activity)} may be
     *  assigned to a {@code Builder<String>}. */
    @SuppressWarnings("rawtypes")
    public static class Builder<T> {
        private final Activity activity;
        private final ArrayList<String> urls = new ArrayList<>();
        private int position;
        private boolean saveImage;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setBigImageUrls(List<? extends T> bigImageUrls) {
            for (T url : bigImageUrls) {
                urls.add(String.valueOf(url));
            }
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setSavaImage(boolean saveImage) {
            this.saveImage = saveImage;
            return this;
        }

        public void build() {
            Intent intent = new Intent(activity, PhotoPagerActivity.class);
            intent.putStringArrayListExtra(PhotoPagerActivity.EXTRA_URLS, urls);
            intent.putExtra(PhotoPagerActivity.EXTRA_POSITION, position);
            intent.putExtra(PhotoPagerActivity.EXTRA_SAVE, saveImage);
            activity.startActivity(intent);
        }
    }
}
