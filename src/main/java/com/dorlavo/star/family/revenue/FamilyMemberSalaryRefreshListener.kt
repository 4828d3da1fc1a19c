package com.dorlavo.star.family.revenue

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Pull to refresh reloads the month from its first page; load more asks for the next page. */
class FamilyMemberSalaryRefreshListener(private val activity: FamilyMemberSalaryActivity) :
    OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.reloadSalaries(push = false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val month = activity.memberId
        if (month == null || activity.loading || activity.noMore) {
            refreshLayout.finishLoadMore()
            return
        }
        activity.loading = true
        activity.viewModel.loadSalaryList(month, activity.keyword, activity.page + 1, false)
    }
}
