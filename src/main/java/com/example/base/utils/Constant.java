package com.example.base.utils;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog sizing shared by the order screens.
 */
public class Constant {

    /**
     * Makes the dialog widthRatio (e.g. 0.8f) of the screen width; the height follows the content.
     */
    public static void DialogSize(Dialog dialog, float widthRatio) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
