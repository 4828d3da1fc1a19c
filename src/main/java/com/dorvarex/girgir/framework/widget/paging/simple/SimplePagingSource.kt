/*
 * Delegates every load to the pager's loadData and throws IllegalArgumentException when it returns
 * null; a null refresh key means a refresh does not resume near the last viewed position.
 */
package com.dorvarex.girgir.framework.widget.paging.simple

import androidx.paging.PagingSource
import androidx.paging.PagingState

class SimplePagingSource<K : Any, V : Any>(
 val pager: SimplePager<K, V>
) : PagingSource<K, V>() {
    override suspend fun load(params: LoadParams<K>): LoadResult<K, V> {
        return pager.loadData(params) ?: throw IllegalArgumentException("one of pagingSource or loadData must not null")
    }

    override fun getRefreshKey(state: PagingState<K, V>): K? {
        return null
    }
}
