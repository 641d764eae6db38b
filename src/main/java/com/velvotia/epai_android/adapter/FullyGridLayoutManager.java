package com.velvotia.epai_android.adapter;

// Written for this build from its callers: a grid layout manager for a grid inside a scrolling page.

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that measures all its rows (RecyclerView's auto-measure does so with wrap_content), so
 * it shows in full inside a scrolling page; it does not scroll itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
