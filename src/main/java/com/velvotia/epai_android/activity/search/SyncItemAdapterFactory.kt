/*
 * Builds a new SearchResultSyncProductAdapter each time it is invoked as a no-argument function.
 */
package com.velvotia.epai_android.activity.search

object SyncItemAdapterFactory : () -> SearchResultSyncProductAdapter {
    override fun invoke(): SearchResultSyncProductAdapter {
        return SearchResultSyncProductAdapter()
    }
}
