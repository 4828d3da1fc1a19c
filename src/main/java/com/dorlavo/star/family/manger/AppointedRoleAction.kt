/*
 * Click action for the appointed-role screen. Mode 0 closes it, and any other mode opens
 * RoleEditActivity through the activity's result launcher, passing the family id and the current
 * role list.
 */
package com.dorlavo.star.family.manger

import android.content.Intent

class AppointedRoleAction(private val activity: AppointedRoleActivity, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        val activity = activity
        when (mode) {
            0 -> {
                activity.finish()

            }

            else -> {
                val launcher = activity.resultLauncher
                val familyId = activity.viewModel.familyId
                val roleList= activity.viewModel.roleList.value
                launcher.launch(Intent(activity, RoleEditActivity::class.java).apply {
                    putExtra("familyId", familyId)
                    // The list is copied into an ArrayList because this extra needs one. A null
                    // list is sent as null.
                    putParcelableArrayListExtra("roleList", roleList?.let { ArrayList(it) })
                })
            }
        }

    }
}
