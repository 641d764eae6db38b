/*
 * Shows a swipeable gallery of images, one page per URL. The constructor builds one ImageView per
 * URL ahead of time. Tapping an image opens a full-screen photo pager on all the URLs, starting at
 * that image's index. instantiateItem reuses the prebuilt view for a position, loads its URL with
 * a placeholder and attaches it to the pager. destroyItem only detaches the view, so the same
 * ImageView comes back when the page is shown again.
 */
package com.velvotia.epai_android.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ProductViewPagerAdapter extends PagerAdapter {

    private Activity context;
    /**
     * 图片imageview的集
     */
    private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
    /**
     * 图片的地址
     */
    private ArrayList<String> urls;
    private GlideUtils glideUtils;

    public ProductViewPagerAdapter(Activity context, ArrayList<String> urls) {
        this.urls = urls;
        this.context=context;
        for (int i = 0; i < urls.size(); i++) {
            // The index is copied into a final local on each pass, so every click listener opens
            // the pager at its own image.
            final int finalI = i;
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundColor(context.getResources().getColor(R.color.img_bac));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Logger.e("finalI", "finalI = "+ finalI);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full URL list is handed over each time, so the photo pager can swipe
                    // across all images starting at finalI.
                    new PhotoPagerConfig.Builder(context)
                            .setBigImageUrls(urls)
                            .setPosition(finalI)
                            .build();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            imageViews.add(imageView);
        }
        // A single GlideUtils instance is shared by every page load below.
        glideUtils = new GlideUtils();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With getCount equal to urls.size, positions are already in range; for example, with 5
        // URLs position 4 stays 4.
        position = position % urls.size();
        ImageView iv = imageViews.get(position);
        // The image is requested again each time the page is instantiated, showing normal_pic_char
        // until it loads.
        glideUtils.load(context,urls.get(position),iv,R.mipmap.normal_pic_char);
        //如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
        ViewGroup parent = (ViewGroup) iv.getParent();
        if (parent != null) {
            // This removes every child of the old parent, not just this image, before the view is
            // reattached.
            parent.removeAllViews();
        }
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached but stays in imageViews for reuse when the page is instantiated
        // again.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The ImageView itself serves as the page key that instantiateItem returns.
        return arg0 == arg1;
    }

}
