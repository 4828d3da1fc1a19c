/*
 * Applies data pushed to a screen, chosen by mode: mode 0 renders a create-family condition, mode
 * 1 reacts to a create-family event, and any other mode closes a disband screen. The activity is
 * held as a general base type and cast to the concrete screen each branch expects, so each mode
 * must be paired with the matching activity.
 */
package com.dorlavo.star.family.edit

import android.view.View
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.data.CheckCreateFamilyCondition
import com.dorneren.ksa.family.R
import com.dorlavo.star.family.event.CreateFamilyEvent

internal class CreateFamilyUiUpdater(
    private val activity: BaseVBActivity<*>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                val titleText: CheckCreateFamilyCondition? = any as CheckCreateFamilyCondition?
                val condition = titleText
                val activity = activity as CreateFamilyActivity

                // A known condition with audit status 0 swaps the form and button for the
                // created-family tips and returns, so nothing below runs.
                if (condition != null && condition.auditStatus == 0) {
                    activity.mViewBinding.tvConfig.visibility = View.GONE
                    activity.mViewBinding.nsvContent.visibility = View.GONE
                    activity.mViewBinding.llCreatedFamilyTips.visibility = View.VISIBLE
                    return
                }
                // The become-luxury row is shown only when there is a web page URL to open.
                if (condition?.jumpH5Url.isNullOrEmpty()) {
                    activity.mViewBinding.llBecomeLuxury.viewGone()
                } else {
                    activity.mViewBinding.llBecomeLuxury.viewVisible()
                }
                // Status 0 has already returned above, so the 0 branch here runs only when
                // auditStatus is null. For example, null becomes 0, which shows the review text
                // and disables the button.
                when (condition!!.auditStatus ?: 0) {
                    0 -> {
                        activity.mViewBinding.tvConfig.text =
                            activity.getString(R.string.review_with_24_hours)
                        activity.mViewBinding.tvConfig.isEnabled = false
                    }

                    1 -> {
                        activity.mViewBinding.tvConfig.text =
                            activity.getString(R.string.you_join_another_family)
                        activity.mViewBinding.tvConfig.isEnabled = false
                    }

                    // Statuses 2 and 3 are the only ones that enable the create button.
                    2, 3 -> {
                        activity.mViewBinding.tvConfig.text =
                            activity.getString(R.string.create_family)
                        activity.mViewBinding.tvConfig.isEnabled = true
                    }

                    else -> {
                        // Other statuses set the text but leave the button's enabled state as it
                        // was.
                        activity.mViewBinding.tvConfig.text =
                            activity.getString(R.string.create_family)
                    }
                }
            }

            1 -> {
                val event: CreateFamilyEvent? = any as CreateFamilyEvent?
                val activity = activity as CreateFamilyActivity
                // The event's content is not read; its arrival alone switches the screen to the
                // tips view.
                activity.mViewBinding.tvConfig.visibility = View.GONE
                activity.mViewBinding.nsvContent.visibility = View.GONE
                activity.mViewBinding.llCreatedFamilyTips.visibility = View.VISIBLE
            }

            else -> {
                (activity as DisbandTheFamilyActivity).finish()
            }
        }
    }
}
