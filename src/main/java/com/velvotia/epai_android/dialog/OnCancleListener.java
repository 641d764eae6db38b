package com.velvotia.epai_android.dialog;

/**
 * Callback for a cancel action that takes no arguments.
 */
public interface OnCancleListener {
    void onCancle();
}
