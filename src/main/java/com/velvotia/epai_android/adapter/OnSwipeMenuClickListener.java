/*
 * Callback for a click on an item's swipe menu, receiving the holder, item and position.
 */
package com.velvotia.epai_android.adapter;

/**
 * 侧滑监听
 */

public interface OnSwipeMenuClickListener<T> {
    public void onSwipMenuClick(ViewHolder holder, T t, int position);
}
