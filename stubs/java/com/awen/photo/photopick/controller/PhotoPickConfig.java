// Replacement for the com.awen.photo PhotoPicker (not served): picks one image through the system picker
// (PhotoPickActivity), optionally crops it (ClipPictureActivity) and hands the file path to the callback.
// The system picker draws its own grid: spanCount, showCamera and showGif only narrow the image types.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;

import com.awen.photo.photopick.bean.PhotoResultBean;
import com.awen.photo.photopick.ui.PhotoPickActivity;

public class PhotoPickConfig {

    public static final int MODE_SINGLE_PICK = 1;

    public interface OnPhotoResultCallback {
        void onResult(PhotoResultBean result);
    }

    public static class Builder {
        private final Activity activity;
        private boolean clipPhoto;
        private boolean showGif = true;
        private OnPhotoResultCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int mode) {
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            return this;
        }

        public Builder clipPhoto(boolean clipPhoto) {
            this.clipPhoto = clipPhoto;
            return this;
        }

        public Builder spanCount(int spanCount) {
            return this;
        }

        public Builder showGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public Builder setOnPhotoResultCallback(OnPhotoResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public void build() {
            PhotoPickActivity.pending = callback;
            Intent intent = new Intent(activity, PhotoPickActivity.class);
            intent.putExtra(PhotoPickActivity.EXTRA_CLIP, clipPhoto);
            intent.putExtra(PhotoPickActivity.EXTRA_GIF, showGif);
            activity.startActivity(intent);
        }
    }
}
