/*
 * Loads images into ImageViews with Glide. Each entry point builds RequestOptions with a
 * placeholder or error drawable and a cache strategy, then loads into the view. Remote URLs are
 * first normalized by collapseSlashes and a triple-slash replace; local paths get a plain
 * double-slash replace and load as a File. An empty URL or path returns before any request is
 * made, so the view keeps whatever it already showed. The two load methods are instance methods,
 * while the rest are static.
 */
package com.example.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.base.R;

import java.io.File;

public class GlideUtils {

    public void load(Context context, String url, ImageView iv) {
        // Uses the shared default picture as both the placeholder and the error image.
        load(context, url, iv, R.mipmap.base_normal_pic_char);
    }

    public void load(Context context, String url, ImageView iv, int errorImgId) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }

        // RESOURCE caches only the decoded, transformed result on disk, not the original download,
        // and dontAnimate skips the crossfade into the view.
        RequestOptions options = new RequestOptions()
                .placeholder(errorImgId)
                .error(errorImgId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        String resetUrl = collapseSlashes(url);
        resetUrl = resetUrl.replace("///", "/");
        Glide.with(context).load(resetUrl).apply(options).into(iv);


    }

    public static void loadCircle(Context context, String url, ImageView iv) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }

        // CircleCrop turns the image into a circle, and the head icon shows while loading and on
        // failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_head)
                .error(R.mipmap.icon_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        String resetUrl = collapseSlashes(url);
        resetUrl = resetUrl.replace("///", "/");
        Glide.with(context).load(resetUrl).apply(options).into(iv);
    }

    public static void loadCircle(Context context, String url, ImageView iv,int size) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }

        // size is the corner radius in pixels passed to RoundedCorners.
        RoundedCorners roundedCorners = new RoundedCorners(size);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.base_normal_pic_char)
                .error(R.mipmap.base_normal_pic_char)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        RequestOptions options2 = RequestOptions.bitmapTransform(roundedCorners);

        String resetUrl = collapseSlashes(url);
        resetUrl = resetUrl.replace("///", "/");
        // The request applies options2, so the image gets rounded corners of radius size and has
        // no placeholder or error drawable.
        Glide.with(context).load(resetUrl).apply(options2).into(iv);
    }

    public static void loadLocalCircle(Context context, String filePath, ImageView iv,int size) {
        if (android.text.TextUtils.isEmpty(filePath)) {
            return;
        }

        RoundedCorners roundedCorners = new RoundedCorners(size);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.base_normal_pic_char)
                .error(R.mipmap.base_normal_pic_char)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        RequestOptions options2 = RequestOptions.bitmapTransform(roundedCorners);

        // A local path has no scheme to protect, so every "//" pair is replaced; for example,
        // "a//b" becomes "a/b".
        String resetUrl = filePath.replace("//", "/");
        resetUrl = resetUrl.replace("///", "/");
        File file = new File(resetUrl);
        Glide.with(context).load(file).apply(options2).into(iv);
    }


    public static void loadImage(Context context, String url, ImageView iv) {
        // A null context loads nothing.
        if(context!=null){
            RequestManager manager = null;
            // application context
            manager = Glide.with(context.getApplicationContext());
            loadImage(manager, url, iv, R.mipmap.base_normal_pic_char);
        }

    }

    public static void loadImage(RequestManager glide, String url, ImageView iv) {
        loadImage(glide, url, iv, R.mipmap.base_normal_pic_char);
    }


    public static void loadImage(RequestManager glide, String url, ImageView iv, int errorImgId) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .placeholder(errorImgId)
                .error(errorImgId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        String resetUrl = collapseSlashes(url);
        resetUrl = resetUrl.replace("///", "/");
        // The caller's RequestManager is used, so its lifecycle decides when the request is paused
        // or cleared.
        glide.load(resetUrl).apply(options).into(iv);
    }

    /**
     * Protects the scheme separator so that only doubled slashes after it collapse.
     */
    private static String collapseSlashes(String url) {
        // indexOf returns -1 when there is no "://", which makes start 2; the check below resets
        // that to 0, so the whole string is collapsed.
        int start = url.indexOf("://") + 3;
        if (start < 3) {
            start = 0;
        }
        return url.substring(0, start) + url.substring(start).replace("//", "/");
    }
}
