/*
 * Settings that collectPagingData copies into PagingConfig and Pager, plus two page sources: the
 * pagingSource factory is tried first, and loadData serves SimplePagingSource when the factory
 * returns null.
 */
package com.dorvarex.girgir.framework.widget.paging.simple

import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineScope

class SimplePager<K : Any, V : Any>(
    val scope: CoroutineScope,
    val pageSize: Int = 20,
    val initialLoadSize: Int = pageSize,
    val prefetchDistance: Int = pageSize,
    val maxSize: Int = Integer.MAX_VALUE,
    val enablePlaceholders: Boolean = false,
    val initialKey: K? = null,
    val pagingSource: () -> PagingSource<K, V>? = { null },
    val loadData: suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>? = { null },
)
