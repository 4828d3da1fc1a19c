/*
 * Runs one action on an activity, picked by kind: 0 closes it, 1 clears its review keyword and
 * refreshes it, and any other value closes it.
 */
package com.dorlavo.star.family.review

import com.lannolio.lite.commom.base.vb.BaseVBActivity

/**
 * The activity must match kind: 0 and 1 need a FamilyReviewFreeActivity and any other value needs
 * a FamilyInvitationFreeActivity, or the cast throws ClassCastException.
 */
class ActivityCallback(private val activity: BaseVBActivity<*>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (activity as FamilyReviewFreeActivity).finish()
            }

            1 -> {
                (activity as FamilyReviewFreeActivity).apply {
                    getReviewViewModel().keyword = ""
                    refresh()
                }
            }

            else -> {
                (activity as FamilyInvitationFreeActivity).finish()
            }
        }
    }
}
