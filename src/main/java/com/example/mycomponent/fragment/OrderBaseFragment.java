package com.example.mycomponent.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the order-list fragments (missing from the first commit; written from its callers, which
 * read it both as isFirst() and, from Kotlin, as the property isFirst). Each list hands it to its
 * request as the flag that shows the loading dialog, so the dialog shows on the fragment's first
 * request only, not on reloads and further pages.
 */
public class OrderBaseFragment extends Fragment {

    private boolean first = true;

    /**
     * True on the first call only.
     */
    public boolean isFirst() {
        boolean result = first;
        first = false;
        return result;
    }
}
