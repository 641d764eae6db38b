package com.velvotia.epai_android.interface1;

// Written for this build from its callers: GridViewPager reports a tap on a grid item with this.

public interface GridItemClickListener {
    /**
     * page is the pager page, position the item's index in the whole list, title its name.
     */
    void click(int page, int position, String title);
}
