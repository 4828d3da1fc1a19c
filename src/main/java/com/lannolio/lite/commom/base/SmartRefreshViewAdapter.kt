/*
 * A data-binding adapter that attaches BindingCommand objects to a SmartRefreshLayout's
 * pull-to-refresh and load-more gestures.
 */
package com.lannolio.lite.commom.base

import androidx.databinding.BindingAdapter
import com.lannolio.lite.commom.observable.BindingCommand
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

object SmartRefreshViewAdapter {
    /**
     * With requireAll false, either attribute may be missing. A null command still installs a
     * listener that does nothing, and each binding replaces both earlier listeners.
     */
    @JvmStatic
    @BindingAdapter(value = ["onRefreshCommand", "onLoadMoreCommand"], requireAll = false)
    fun onRefreshAndLoadMoreCommand(
        refreshLayout: SmartRefreshLayout,
        onRefreshCommand: BindingCommand?,
        onLoadMoreCommand: BindingCommand?
    ) {
        //下拉刷新
        refreshLayout.setOnRefreshListener { _: RefreshLayout ->
            onRefreshCommand?.execute()
        }
        //上拉加载
        refreshLayout.setOnLoadMoreListener { _: RefreshLayout ->
            onLoadMoreCommand?.execute()
        }
    }
}
