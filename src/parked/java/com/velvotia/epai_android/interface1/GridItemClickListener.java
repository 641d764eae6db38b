package com.velvotia.epai_android.interface1;

/**
 * A tap on an item of the paged grid (the timed-auction home's recommended lots): its page, its
 * position in the whole list, and its title.
 */
public interface GridItemClickListener {
    void click(int page, int position, String title);
}
