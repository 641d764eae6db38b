package com.velvotia.epai_android.interface1;

/**
 * A long press on an item of the paged grid: its page, its position in the whole list, and its
 * title.
 */
public interface GridItemLongClickListener {
    void click(int page, int position, String title);
}
