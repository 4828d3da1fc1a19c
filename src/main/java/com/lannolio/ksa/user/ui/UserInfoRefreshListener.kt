/*
 * Pull-to-refresh handler for the profile page. A refresh reloads the user info, friendship status
 * and barrages for activity.userId and sets refreshEvent to true. The activity disables load-more,
 * and the remaining hooks are empty.
 */
package com.lannolio.ksa.user.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserInfoRefreshListener(
    private val activity: UserInfoActivity
) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.userViewModel.loadUserInfo(activity.userId)
        activity.userViewModel.getFriendshipStatus()
        activity.userViewModel.getDanmuList()
        // The spinner is stopped elsewhere, in the activity, when a friend status or a finished
        // load arrives.
        activity.userViewModel.refreshEvent.value = true
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }
}
