package com.velvotia.epai_android;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the step of android-gif-drawable that opens a view's resource as a GIF, in the library's native
 * decoder (libpl_droidsonroids_gif, built for devices, not loadable in this JVM): nothing is decoded, and the view
 * shows the resource as a plain drawable, as it does on a device for art that is no GIF.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils")
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
