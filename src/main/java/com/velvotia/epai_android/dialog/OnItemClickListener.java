package com.velvotia.epai_android.dialog;

import android.view.View;

/**
 * Callback pair for item taps and long presses, each given a position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int postion);
    void onItemLongClick(View view, int position);
}
