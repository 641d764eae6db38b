package com.velvotia.epai_android.interface1;

// Written for this build from its callers: GridViewPager reports a tap on its "all lots" link with this.

public interface AllautionClickListener {
    void click();
}
