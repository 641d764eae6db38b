package com.example.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.base.R;

/**
 * Small modal progress dialog shown while a request runs. setBottomLayout() places and shows it.
 */
public class Loading extends Dialog {

    public Loading(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        setContentView(R.layout.base_loading);
    }

    /**
     * Centres the dialog at its own size, then shows it. Does nothing without a window.
     */
    public void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
            show();
        }
    }
}
