/*
 * Builds a Paging 3 Pager from a SimplePager's settings and hands each PagingData it emits to a
 * SimplePagingAdapter, with the flow cached in the pager's own scope.
 */
package com.dorvarex.girgir.framework.widget.paging.simple

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.lannolio.lite.commom.paging.DifferData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun <K : Any> collectPagingData(scope: CoroutineScope, pager: SimplePager<K, DifferData>, adapter: SimplePagingAdapter) {
    val config = PagingConfig(
        pageSize = pager.pageSize,
        prefetchDistance = pager.prefetchDistance,
        enablePlaceholders = pager.enablePlaceholders,
        initialLoadSize = pager.initialLoadSize,
        maxSize = pager.maxSize
    )
    // Falls back to a source backed by loadData when no paging source is supplied
    val pagingSourceFactory = {
        pager.pagingSource.invoke() ?: SimplePagingSource(pager)
    }
    // collectLatest cancels an unfinished submission when newer data arrives, and this call
    // suspends until the collecting coroutine is cancelled.
    Pager(config, pager.initialKey, pagingSourceFactory).flow.cachedIn(pager.scope).collectLatest {
        adapter.submitPagingData(scope, it)
    }
}
