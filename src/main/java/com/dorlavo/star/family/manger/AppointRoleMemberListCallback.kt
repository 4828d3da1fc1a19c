/*
 * Runs after a role-member change, and the mode picks what happens. Mode 0 returns to the caller
 * and closes. Any other mode marks the activity as owner, broadcasts the familyId and reloads. The
 * params argument is ignored.
 */
package com.dorlavo.star.family.manger

import android.content.Intent
import com.dorlavo.star.family.event.FamilyEventManager

class AppointRoleMemberListCallback(
    private val activity: AppointRoleMemberListActivity, private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        val activity = activity
        when (mode) {
            0 -> {
                val intent = Intent()
                // AppointedRoleResultCallback reloads roles on code 201 only when this flag is
                // true.
                intent.putExtra("needRefresh", activity.familyOwner)
                activity.setResult(201, intent)
                activity.finish()
            }

            else -> {
                activity.familyOwner = true
                FamilyEventManager.familyMemberEvent.postValue(activity.viewModel.familyId)
                activity.refresh()
            }
        }

    }
}
