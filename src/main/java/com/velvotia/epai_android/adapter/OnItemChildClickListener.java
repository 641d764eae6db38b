/*
 * Callback for a click on a child view within a list item, receiving the holder, item and
 * position.
 */
package com.velvotia.epai_android.adapter;

/**
 * 子控件点击
 */

public interface OnItemChildClickListener<T> {
    public void onItemChildClick(ViewHolder holder, T t, int position);
}
