/*
 * Callback for loading more items, with isReload passed as a flag.
 */
package com.velvotia.epai_android.adapter;

/**
 * 加载更多回调接口
 */
public interface OnLoadMoreListener {
    void onLoadMore(boolean isReload);
}
