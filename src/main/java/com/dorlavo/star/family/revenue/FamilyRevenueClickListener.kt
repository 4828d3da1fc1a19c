/*
 * Handles three kinds of click in one class, chosen by mode, and value must be the type that mode
 * expects. Mode 0 sets the revenue screen to a new month and reloads its basic revenue. Mode 1
 * selects a member on the salary screen. Any other mode selects a calendar day and shows its
 * popup.
 */
package com.dorlavo.star.family.revenue

import android.view.View
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.dialog.showLoadingDialog
import com.dorneren.ksa.family.databinding.ActivityFamilyMemberSalaryBinding
import com.dorneren.ksa.family.databinding.ActivityFamilyRevenueAnalysisBinding
import java.util.Calendar

class FamilyRevenueClickListener(
    private val activity: BaseVBActivity<*>,
    private val value: Any,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Only the millis are copied, so basicRevenueMonth keeps its own Calendar
                // instance.
                val nextMonth = (value as Calendar).timeInMillis
                val revenueActivity = activity as FamilyRevenueAnalysisActivity
                revenueActivity.basicRevenueMonth.timeInMillis = nextMonth
                revenueActivity.infoPopup?.dismiss()
                showLoadingDialog(revenueActivity)
                val viewModel = revenueActivity.viewModel
                val request = revenueActivity.formatMonthKey(revenueActivity.basicRevenueMonth)
                viewModel.loadBasicRevenue(request)
            }

            1 -> {
                val newId = value as String
                val salaryActivity = activity as FamilyMemberSalaryActivity
                // Salaries reload only when the selected id actually changes, but the popup is
                // dismissed either way.
                if (salaryActivity.memberId != newId) {
                    salaryActivity.memberId = newId
                    val viewBinding = salaryActivity.mViewBinding as ActivityFamilyMemberSalaryBinding
                    viewBinding.tvMonth.text = newId
                    salaryActivity.reloadSalaries(true)
                }
                salaryActivity.popupWindow?.dismiss()
            }

            else -> {
                val capturedDay = value as Int
                val revenueActivity = activity as FamilyRevenueAnalysisActivity
                revenueActivity.selectedDay = capturedDay
                revenueActivity.refreshCalendar()
                val viewBinding = revenueActivity.mViewBinding as ActivityFamilyRevenueAnalysisBinding
                // Posting defers the popup until the main thread has handled the calendar refresh,
                // so the cell lookup sees the updated grid.
                viewBinding.dayGrid.post(DayPopupRunnable(revenueActivity, capturedDay))
            }
        }
    }
}
