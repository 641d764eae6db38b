/*
 * Callback for a click on a whole list item, receiving the holder, item and position.
 */
package com.velvotia.epai_android.adapter;

/**
 * 点击
 */

public interface OnItemClickListener<T> {
    public void onItemClick(ViewHolder holder, T t, int position);
}
