package com.lannolio.ksa.user.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

class UserInfoRefreshListener(
    private val activity: UserInfoActivity
) : OnMultiListener {
    /**
     * Pull-to-refresh reloads user info, friendship status and the danmu list. It then sets
     * refreshEvent so anything observing it can reload.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.viewModel.loadUserInfo(activity.userId)
        activity.viewModel.getFriendshipStatus()
        activity.viewModel.getDanmuList()
        activity.viewModel.refreshEvent.value = true
    }

    /**
     * Load-more and state changes are ignored.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }
}
