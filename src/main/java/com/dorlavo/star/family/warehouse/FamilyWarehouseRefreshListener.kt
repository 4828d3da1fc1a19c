/*
 * Handles the pull-to-refresh and load-more gestures for the selected gift type. It either reloads
 * that type from the start or asks the view model for the page after the last one stored for it.
 */
package com.dorlavo.star.family.warehouse

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

internal class FamilyWarehouseRefreshListener(
    private val activity: FamilyWarehouseActivity,
): OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val giftType = activity.selectedType ?: return
        if (activity.hasMoreByType[giftType] != true) {
            activity.mViewBinding.refreshLayout.finishLoadMore()
            return
        }
        // With no stored page, 1 is assumed, so page 2 is requested.
        val nextPage = (activity.pageNumbers[giftType] ?: 1) + 1
        activity.viewModel.loadInventory(nextPage, giftType, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.reloadSelectedType(false)
    }
}
