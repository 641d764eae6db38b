// Replacement for the com.awen.photo PhotoPicker (not served): runs the system image picker, copies the
// chosen image into the cache, crops it with ClipPictureActivity when asked, and hands the file path to
// the callback the PhotoPickConfig.Builder was given.
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.awen.photo.photopick.bean.PhotoResultBean;
import com.awen.photo.photopick.controller.PhotoPickConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoPickActivity extends Activity {

    public static final String EXTRA_CLIP = "photo_pick_clip";
    public static final String EXTRA_GIF = "photo_pick_gif";
    public static PhotoPickConfig.OnPhotoResultCallback pending;
    private static final int PICK = 1;
    private static final int CLIP = 2;
    private PhotoPickConfig.OnPhotoResultCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback comes through the static field, not the intent, and is cleared once taken;
        // a recreated instance finds it null and, with saved state present, does not relaunch the
        // picker, so the later result reaches no callback.
        callback = pending;
        pending = null;
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            if (!getIntent().getBooleanExtra(EXTRA_GIF, true)) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp"});
            }
            startActivityForResult(intent, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling either the system picker or the crop screen finishes without calling the
        // callback at all.
        if (resultCode != RESULT_OK || data == null) {
            finish();
        } else if (requestCode == PICK) {
            String path = copy(data.getData());
            if (path != null && getIntent().getBooleanExtra(EXTRA_CLIP, false)) {
                startActivityForResult(new Intent(this, ClipPictureActivity.class)
                        .putExtra("user_photo_path", path), CLIP);
            } else {
                deliver(path);
            }
        } else if (requestCode == CLIP) {
            deliver(data.getStringExtra("cliped_photo_path"));
        }
    }

    private void deliver(String path) {
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) {
            paths.add(path);
        }
        if (callback != null) {
            callback.onResult(new PhotoResultBean(paths));
        }
        finish();
    }

    private String copy(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
