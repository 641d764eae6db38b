/*
 * Builds a new SearchResultLimitSessionAdapter each time it is invoked as a no-argument function.
 */
package com.velvotia.epai_android.activity.search

object LimitSessionAdapterFactory : () -> SearchResultLimitSessionAdapter {
    override fun invoke(): SearchResultLimitSessionAdapter {
        return SearchResultLimitSessionAdapter()
    }
}
