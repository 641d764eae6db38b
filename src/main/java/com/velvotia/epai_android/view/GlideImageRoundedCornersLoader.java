package com.velvotia.epai_android.view;

// Written for this build from its callers: the banner image loader of the home page banners,
// with rounded corners.

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner path with Glide, cropped to the view and with 8dp rounded corners; nothing is
 * loaded for a finishing or destroyed activity.
 */
public class GlideImageRoundedCornersLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
