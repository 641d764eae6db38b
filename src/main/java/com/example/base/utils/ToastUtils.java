/*
 * Shows short or long toasts from text or a string resource, sending every call through show().
 * show() drops the call when the context is null or the text is null or empty, uses the
 * application context, and builds and shows the toast on the main thread. The top variant only
 * adds a gravity with an 80dp offset.
 */
package com.example.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts that may be asked for from any thread; a null context or empty text shows nothing.
 */
public class ToastUtils {

    public static void showShortToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToast(Context context, int resId) {
        if (context != null) {
            showShortToast(context, context.getString(resId));
        }
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, false);
    }

    public static void showLongToast(Context context, int resId) {
        if (context != null) {
            showLongToast(context, context.getString(resId));
        }
    }

    /**
     * Short toast near the top of the screen.
     */
    public static void showShortToastTop(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, CharSequence text, int duration, boolean top) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        // Using the application context keeps the posted runnable from holding an activity that
        // may have closed. When getApplicationContext() returns null, the given context is used
        // instead.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable showIt = () -> {
            Toast toast = Toast.makeText(appContext, text, duration);
            if (top) {
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dip2px(appContext, 80));
            }
            toast.show();
        };
        // A Toast needs a thread with a Looper, so calls from other threads are posted to the main
        // looper; on the main thread it shows at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }
}
