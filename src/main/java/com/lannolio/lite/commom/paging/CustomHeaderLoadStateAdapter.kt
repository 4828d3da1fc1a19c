/*
 * Supplies a header row that shows a paging list's load state, with retry passed back to the
 * wrapped SimplePagingAdapter.
 */
package com.lannolio.lite.commom.paging

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.dorvarex.girgir.framework.widget.paging.simple.SimplePagingAdapter

/**
 * With no override of displayLoadStateAsItem, the base rule applies, so the row appears only while
 * loading or on error.
 */
class CustomHeaderLoadStateAdapter(private val adapter: SimplePagingAdapter) : LoadStateAdapter<NetworkStateHeaderItemViewHolder>() {

    companion object{
        /**
         * This value differs from the footer's -998, so the two holder kinds never share a view
         * type.
         */
        val VIEW_TYPE = -999
    }

    override fun getStateViewType(loadState: LoadState): Int {
        return VIEW_TYPE
    }

    override fun onBindViewHolder(holder: NetworkStateHeaderItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateHeaderItemViewHolder {
        return NetworkStateHeaderItemViewHolder(parent) { adapter.retry() }
    }
}
