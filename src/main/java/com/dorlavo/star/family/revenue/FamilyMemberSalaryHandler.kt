/*
 * Applies view model results to the member salary screen, one event kind per instance. Month
 * results set the month list and the selected month, then either show the empty text or reload the
 * salaries. Page results fill the adapter, store the page number and whether more pages exist, and
 * end the refresh and load-more animations. FamilyMemberSalaryRefreshListener reads the loading,
 * page, noMore and memberId values written here.
 */
package com.dorlavo.star.family.revenue

import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorneren.ksa.family.FamilyResources

/**
 * The member salary page's reactions, by event: 0 loading, 1 back pressed, 2 months loaded,
 * 3 months request ended, 4 a page of salaries, 5 a page failed, 6 the session expired.
 */
class FamilyMemberSalaryHandler(
    private val activity: FamilyMemberSalaryActivity,
    private val event: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val refreshLayout = activity.mViewBinding.refreshLayout
        when (event) {
            // Only a value of true shows the dialog; false, null or any other value dismisses it.
            0 -> if (value == true) showLoadingDialog(activity) else dismissLoadingDialog(activity)
            1 -> activity.exitSearchOrFinish()
            2 -> {
                val months = value as FamilyMemberSalaryMonthsEvent
                activity.monthItems = months.months
                // memberId holds the selected month; the refresh listener passes it to
                // loadSalaryList as the month.
                activity.memberId = months.selectedMonth
                activity.mViewBinding.tvMonth.text = months.selectedMonth ?: ""
                if (months.selectedMonth == null) {
                    activity.showEmptyText(FamilyResources.string.family_member_salary_empty)
                } else {
                    activity.reloadSalaries(push = true)
                }
            }
            // Shows the empty text only when no months have arrived, so a month list already shown
            // is not covered.
            3 -> if (activity.monthItems.isEmpty()) {
                activity.showEmptyText(FamilyResources.string.family_member_salary_empty)
            }
            4 -> {
                val page = value as FamilyMemberSalaryListEvent
                activity.loading = false
                activity.page = page.pageNum
                // For pageNum 2 with hasMore false, noMore becomes true and load more is turned
                // off, so a later onLoadMore only finishes.
                activity.noMore = !page.hasMore
                // The first page replaces the rows, later pages add to them.
                if (page.pageNum == 1) activity.adapter.beans.clear()
                activity.adapter.beans.addAll(page.list)
                activity.adapter.notifyDataSetChanged()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                refreshLayout.setEnableLoadMore(page.hasMore)
                activity.updateEmptyState()
            }
            5 -> {
                activity.loading = false
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadMore(false)
                if (value == 1) activity.updateEmptyState()
            }
            else -> activity.finish()
        }
    }
}
