package com.example.base.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.base.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: loads each banner path (URL, file or resource) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (isContextExisted(context)) {
            Glide.with(context).load(path).placeholder(R.mipmap.base_normal_pic_char).into(imageView);
        }
    }

    /**
     * False for a null context or a finishing/destroyed activity, where Glide may not load.
     */
    public static boolean isContextExisted(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
