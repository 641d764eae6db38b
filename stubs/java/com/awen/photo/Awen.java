// Replacement for the Fresco-based com.awen.photo PhotoPicker (not served). Its screens here load images
// with the served Glide, which needs no set-up, so init has nothing to prepare.
package com.awen.photo;

import android.content.Context;

public class Awen {

    public static void init(Context context) {
    }
}
