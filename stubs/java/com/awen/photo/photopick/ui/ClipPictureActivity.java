// Replacement for the com.awen.photo PhotoPicker (not served): shows the picture named by the
// "user_photo_path" extra; on confirm crops its centre square (at most 800 px), writes it as a JPEG into
// the cache and returns that path as "cliped_photo_path".
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

public class ClipPictureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("user_photo_path"));
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        root.addView(image);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = button("取消");
        TextView ok = button("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(root);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ok.setOnClickListener(v -> {
            // The crop cannot be chosen, because the shown picture neither moves nor zooms;
            // confirming always cuts the centred square, e.g. a 1200×900 picture gives a 900 px
            // square from x 150, y 0, which is then scaled down to 800×800.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            if (side > 800) {
                square = Bitmap.createScaledBitmap(square, 800, 800, true);
            }
            File out = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(out)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, os);
                setResult(RESULT_OK, new Intent().putExtra("cliped_photo_path", out.getPath()));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 40, 0, 40);
        return view;
    }
}
