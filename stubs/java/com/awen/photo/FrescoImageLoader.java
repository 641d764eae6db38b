// Replacement for the Fresco-based com.awen.photo PhotoPicker (not served): images are loaded with the
// served Glide here, so init only keeps the colour resource drawn behind the big images.
package com.awen.photo;

import android.content.Context;

public class FrescoImageLoader {

    private static int backgroundColorRes;

    public static void init(Context context, int backgroundColorRes) {
        FrescoImageLoader.backgroundColorRes = backgroundColorRes;
    }

    public static int getBackgroundColorRes() {
        return backgroundColorRes;
    }
}
