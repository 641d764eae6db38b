// Replacement for com.weigan:loopview (not served): callback of LoopView when its selection changes.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
