/*
 * transform paints the source through a clamped BitmapShader into a pooled bitmap of the source's
 * own size, keeping only the area inside a rounded-rect path. updateDiskCacheKey, equals and
 * hashCode all derive from the ID and the four radii. As a result, Glide's caches treat two
 * instances with equal radii as the same transformation and instances with different radii as
 * different ones.
 */
package com.velvotia.epai_android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation rounding each corner by its own radius in pixels (top left, top right,
 * bottom right, bottom left).
 */
public class RoundCorner extends BitmapTransformation {
    /**
     * The ID opens the disk cache key and feeds hashCode, which keeps keys apart from those of
     * other transformations.
     */
    private static final String ID = "com.velvotia.epai_android.utils.RoundCorner";
    private final float leftTop;
    private final float rightTop;
    private final float rightBottom;
    private final float leftBottom;

    public RoundCorner(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // ARGB_8888 keeps an alpha channel, so the pixels outside the path can stay transparent.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // The radii array takes an x and a y radius per corner, clockwise from top left, so each
        // value appears twice. For example, RoundCorner(10, 10, 0, 0) rounds only the two top
        // corners, by 10 px.
        path.addRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()),
                new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom},
                Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The buffer holds four 4-byte floats, 16 bytes in a fixed order, so the key changes
        // whenever any single radius changes.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(leftTop).putFloat(rightTop)
                .putFloat(rightBottom).putFloat(leftBottom).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundCorner)) {
            return false;
        }
        RoundCorner other = (RoundCorner) o;
        return leftTop == other.leftTop && rightTop == other.rightTop
                && rightBottom == other.rightBottom && leftBottom == other.leftBottom;
    }

    @Override
    public int hashCode() {
        // The multipliers are powers of 31 (961 = 31², 29791 = 31³), which weight each radius by
        // its corner, so swapped radii usually hash differently.
        return ID.hashCode() + Float.floatToIntBits(leftTop) + 31 * Float.floatToIntBits(rightTop)
                + 961 * Float.floatToIntBits(rightBottom) + 29791 * Float.floatToIntBits(leftBottom);
    }
}
