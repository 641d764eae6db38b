// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): view helpers.
package com.dueeeke.videocontroller;

import android.view.View;
import android.view.ViewGroup;

public class Utils {

    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
