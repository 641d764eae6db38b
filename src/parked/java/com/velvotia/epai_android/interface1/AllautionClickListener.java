package com.velvotia.epai_android.interface1;

/**
 * A tap on the paged grid's "all lots" entry.
 */
public interface AllautionClickListener {
    void click();
}
