/*
 * A BitmapDrawable that paints its public bitmap field at the canvas origin with the drawable's
 * own paint, and draws nothing while that field is null.
 */
package com.velvotia.epai_android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {

    public Bitmap bitmap;

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
