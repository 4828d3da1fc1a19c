/*
 * Confirm action that asks the viewModel to remove the given family member, passing a null uid as
 * 0L.
 */
package com.dorlavo.star.family.manger

import com.lannolio.lite.data.FamilyMemberBean

class RemoveMemberAction(
    private val activity: FamilyAllMemberListActivity, private val bean: FamilyMemberBean, private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val bean = bean
        val activity = activity
        activity.viewModel.removeMember(
            bean.uid
                ?: 0L
        )

    }
}
