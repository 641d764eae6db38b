/*
 * Loads remote images, local URIs and resources into ImageViews with Glide, each method choosing a
 * placeholder, a disk cache strategy and, for some, a crop, blur or corner transform. Every method
 * that takes a URL string returns early when it is empty and passes it through collapseSlashes
 * first. Several Context overloads then delegate to the RequestManager loader, which collapses the
 * URL again before setting the placeholder. Only the two load methods need an instance.
 */
package com.velvotia.epai_android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvotia.epai_android.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    public void load(Context context, String userpic, ImageView imageView) {
        if (TextUtils.isEmpty(userpic)) {
            return;
        }
        // Every "//" after the scheme's "://" becomes "/", e.g. "a//b" becomes "a/b"; the
        // overload below does the same again.
        String replace = collapseSlashes(userpic);
        load(context, replace, imageView, R.mipmap.normal_pic_char);
    }

    /**
     * Same as the static loaders, but the caller chooses the placeholder and error image.
     */
    public void load(Context context, String userpic, ImageView imageView, int pic) {
        if (TextUtils.isEmpty(userpic)) {
            return;
        }
        String replace = collapseSlashes(userpic);

        // The caller's resource id is both placeholder and error image; RESOURCE keeps only the
        // decoded, transformed result in the disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(pic)
                .error(pic)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(replace).apply(requestOptions).into(imageView);
    }
    public static void loadImage(Context context, String url, ImageView imageView) {
        //去掉拍品图片url中的"//"
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context != null) {
            String hlz = collapseSlashes(url);
            // Using the application context ties the request to the app's lifetime rather than the
            // calling screen; a null context skips the load entirely.
            loadImage(Glide.with(context.getApplicationContext()), hlz, imageView ,R.mipmap.normal_pic_char);
        }

    }

    public static void loadImage(Context context, String url, ImageView imageView, int det) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context != null) {
            String hlz = collapseSlashes(url);
            loadImage(Glide.with(context.getApplicationContext()), hlz, imageView, det);
        }

    }

    /**
     * 头像加载
     */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        //去掉拍品图片url中的"//"
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context != null) {
            String hlz = collapseSlashes(url);
            // Same path as loadImage, but with the head image as placeholder and error image.
            loadImage(Glide.with(context.getApplicationContext()), hlz, imageView,R.mipmap.head);
        }
    }

    public static void loadImage(RequestManager requestManager, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String hlz = collapseSlashes(url);
        // Collapsing twice shrinks longer runs further: "a///b" becomes "a//b" on the first pass
        // and "a/b" on the second.
        loadImage(requestManager, hlz, imageView,R.mipmap.normal_pic_char);
    }

    public static void loadImageCircle(Context context, String url, ImageView imageView,float dimensionPixelOffset,float dimensionPixelOffset1,float dimensionPixelOffset2,float dimensionPixelOffset3) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String hlz = collapseSlashes(url);


        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.normal_pic_char)
                .error(R.mipmap.normal_pic_char)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // The four float arguments are passed to RoundCorner in the order given.
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new RoundCorner(dimensionPixelOffset, dimensionPixelOffset1, dimensionPixelOffset2, dimensionPixelOffset3));

        Glide.with(context).load(hlz).apply(bitmapTransform).into(imageView);

    }


    public static void loadImageGao(Context context, String url, ImageView imageView) {
        //去掉拍品图片url中的"//"
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String hlz = collapseSlashes(url);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.normal_pic_char)
                .error(R.mipmap.normal_pic_char)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Blurs through BlurTransformation with arguments 23 and 20, and loads through the
        // application context.
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new BlurTransformation(23, 20));

        Glide.with(context.getApplicationContext()).load(hlz).apply(bitmapTransform).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String hlz = collapseSlashes(url);
      // CircleCrop crops the image to a circle; the head icon is shown while loading and on
      // failure.
      RequestOptions options = new RequestOptions() .placeholder(R.mipmap.icon_head)
                .error(R.mipmap.icon_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(hlz).apply(options).into(imageView);
    }

    public static void loadImageLoacal(Context context, Uri imageUrl, ImageView imageView) {

        // The Uri is used as given, with no empty check and no slash collapsing.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.normal_pic_char)
                .error(R.mipmap.normal_pic_char)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                Glide.with(context.getApplicationContext()).load(imageUrl).apply(requestOptions).into(imageView);


    }

    public static void loadImage(RequestManager requestManager, String url, ImageView imageView, int det) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String hlz = collapseSlashes(url);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(det)
                .error(det)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        requestManager
                .load(hlz)
                .apply(requestOptions)
                .into(imageView);

    }

    public static String getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id);
        return path;
    }

    private static String collapseSlashes(String url) {
        int start = url.indexOf("://") + 3;
        if (start < 3) {
            start = 0;
        }
        // replace works left to right on non-overlapping pairs, so a run of three slashes leaves
        // two.
        return url.substring(0, start) + url.substring(start).replace("//", "/");
    }

    public static void  loadImageRound(Context context, String headImg, ImageView head) {
        if (TextUtils.isEmpty(headImg)) {
            return;
        }
        String hlz = collapseSlashes(headImg);

        Glide.with(context)
                .load(hlz)
                .placeholder(R.mipmap.normal_pic_char)
                .error(R.mipmap.normal_pic_char)
                .transform(new RoundedCorners(13))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head);
    }

    public static void  loadImageCircle(Context context, String headImg, ImageView head) {
        if (TextUtils.isEmpty(headImg)) {
            return;
        }
        String hlz = collapseSlashes(headImg);

        // Circle crop with the picture placeholder, unlike loadCircle's head icon, and with ALL
        // caching instead of RESOURCE.
        Glide.with(context)
                .load(hlz)
                .placeholder(R.mipmap.normal_pic_char)
                .error(R.mipmap.normal_pic_char)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head);
    }
    public static void  loadImageRoundNoScaleType(Context context, String headImg, ImageView head) {
        if (TextUtils.isEmpty(headImg)) {
            return;
        }
        String hlz = collapseSlashes(headImg);

        // Builds the same request as loadImageRound: 13-pixel rounded corners and ALL caching.
        Glide.with(context)
                .load(hlz)
                .placeholder(R.mipmap.normal_pic_char)
                .error(R.mipmap.normal_pic_char)
                .transform(new RoundedCorners(13))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head);
    }
}
