/*
 * Supplies a single footer row that shows a paging list's load state. Every state uses one view
 * type, so the same holder is rebound as the state changes. Its retry action calls back into the
 * wrapped SimplePagingAdapter.
 */
package com.lannolio.lite.commom.paging

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.dorvarex.girgir.framework.widget.paging.simple.SimplePagingAdapter
import com.lannolio.lite.commom.utils.WindowUtils

class CustomFooterLoadStateAdapter(private val adapter: SimplePagingAdapter) : LoadStateAdapter<NetworkStateFooterItemViewHolder>() {

    companion object {
        val VIEW_TYPE = -998
    }

    /**
     * Set to 24 dp in pixels by default, but only copied into holders at creation, so a later
     * change reaches only newly created holders.
     */
    var bottomBlackHeight = WindowUtils.dp2px(24)

    override fun getStateViewType(loadState: LoadState): Int {
        return VIEW_TYPE
    }

    // The footer also stays visible once loading has finished.
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The base rule covers Loading and Error, and this adds NotLoading, so the row is shown in
        // every state.
        return super.displayLoadStateAsItem(loadState) || loadState is LoadState.NotLoading
    }

    override fun onBindViewHolder(holder: NetworkStateFooterItemViewHolder, loadState: LoadState) {
        // The flag is true only for two or more items: one item or none gives false.
        holder.bindTo(loadState, adapter.itemCount > 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateFooterItemViewHolder {
        return NetworkStateFooterItemViewHolder(parent) { adapter.retry() }.apply { blackHeight = bottomBlackHeight }
    }
}
