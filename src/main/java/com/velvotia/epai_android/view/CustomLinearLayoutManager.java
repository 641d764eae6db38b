package com.velvotia.epai_android.view;

// Written for this build from its callers: a vertical list layout manager whose scrolling can be switched off.

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * With scrolling switched off the list does not scroll itself, so a list inside a scrolling page
 * moves with the page.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
