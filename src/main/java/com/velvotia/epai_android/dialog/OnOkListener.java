package com.velvotia.epai_android.dialog;

/**
 * Single no-argument callback fired on a confirm action.
 */
public interface OnOkListener {
    void onOk();
}
