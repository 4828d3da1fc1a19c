/*
 * Runs one of three title bar actions on the member salary screen, reading and writing that
 * activity's state directly. The month picker builds a drop-down of month texts under the month
 * label and stores the popup on the activity; each row hands its month to
 * FamilyRevenueClickListener. Search mode hides the title, then shows and focuses the search field
 * before asking for the keyboard.
 */
package com.dorlavo.star.family.revenue

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dorneren.ksa.family.FamilyResources

/**
 * Title bar actions of the member salary page: 0 goes back (closing the search first), 1 picks the
 * month from a drop-down list, 2 opens the search field.
 */
class FamilyMemberSalaryAction(
    private val activity: FamilyMemberSalaryActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val binding = activity.mViewBinding
        when (kind) {
            0 -> activity.exitSearchOrFinish()
            1 -> {
                // With no months loaded yet, the picker does not open.
                if (activity.monthItems.isEmpty()) return
                val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
                // Focusable, so the popup takes key input such as back while it is shown.
                val popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                activity.monthItems.forEach { month ->
                    list.addView(TextView(activity).apply {
                        text = month
                        gravity = Gravity.CENTER
                        setPadding(32, 16, 32, 16)
                        // Picking another month reloads the list (FamilyRevenueClickListener 1).
                        setOnClickListener(FamilyRevenueClickListener(activity, month, 1))
                    })
                }
                binding.tvMonth.setBackgroundResource(FamilyResources.drawable.shape_family_member_salary_month_selected)
                popup.setOnDismissListener(FamilyMemberSalaryPopupDismissListener(activity, popup))
                activity.popupWindow = popup
                popup.showAsDropDown(binding.tvMonth)
            }
            else -> {
                activity.searchMode = true
                binding.tvTitle.visibility = View.GONE
                binding.etSearch.visibility = View.VISIBLE
                binding.etSearch.requestFocus()
                // Posted so the keyboard is asked for only after the focus request has been
                // handled.
                binding.etSearch.post(FamilyMemberSalaryShowKeyboardTask(activity))
            }
        }
    }
}
