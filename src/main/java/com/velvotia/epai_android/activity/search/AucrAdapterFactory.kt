/*
 * Supplies a fresh SearchResultAucrAdapter on each invoke, usable as a no-argument function.
 */
package com.velvotia.epai_android.activity.search

internal object AucrAdapterFactory : () -> SearchResultAucrAdapter {
    override fun invoke(): SearchResultAucrAdapter {
        return SearchResultAucrAdapter()
    }
}
