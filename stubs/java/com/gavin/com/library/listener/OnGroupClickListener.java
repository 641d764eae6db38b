// Replacement for StickyDecoration (not served): a tap on a group header, with the group's first
// position and the id of the header view.
package com.gavin.com.library.listener;

public interface OnGroupClickListener {
    void onClick(int position, int id);
}
