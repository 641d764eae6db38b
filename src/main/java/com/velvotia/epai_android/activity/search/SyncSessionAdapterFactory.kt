/*
 * Builds a new SearchResultSyncSessionAdapter each time it is invoked as a no-argument function.
 */
package com.velvotia.epai_android.activity.search

object SyncSessionAdapterFactory : () -> SearchResultSyncSessionAdapter {
    override fun invoke(): SearchResultSyncSessionAdapter {
        return SearchResultSyncSessionAdapter()
    }
}
