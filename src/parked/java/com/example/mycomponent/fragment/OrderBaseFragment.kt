package com.example.mycomponent.fragment

import androidx.fragment.app.Fragment

/**
 * Base of the order-list fragments (missing from the first commit; written from its callers).
 * Each list hands isFirst() to its request as the flag that shows the loading dialog, so the
 * dialog shows on the fragment's first request only, not on reloads and further pages.
 */
open class OrderBaseFragment : Fragment() {

    private var first = true

    /**
     * True on the first call only.
     */
    fun isFirst(): Boolean {
        val result = first
        first = false
        return result
    }
}
