/*
 * Builds a new SearchResultLimitProductAdapter each time it is invoked as a no-argument function.
 */
package com.velvotia.epai_android.activity.search

object LimitItemAdapterFactory : () -> SearchResultLimitProductAdapter {
    override fun invoke(): SearchResultLimitProductAdapter {
        return SearchResultLimitProductAdapter()
    }
}
