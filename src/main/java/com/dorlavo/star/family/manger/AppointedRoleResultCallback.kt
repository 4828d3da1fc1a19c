/*
 * Receives results from screens started with the activity's resultLauncher and updates the role
 * list. Code 200 replaces the list directly. Code 201 reloads it from the viewModel only when
 * needRefresh is true. Any other code is ignored.
 */
package com.dorlavo.star.family.manger

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.FamilyRoleBean

class AppointedRoleResultCallback(private val activity: AppointedRoleActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 200 carries an updated role list, 201 a refresh flag
        if (result.resultCode == 200) {
            val it = result.data
            val roleList = it?.getParcelableArrayListExtra<FamilyRoleBean>("roleList")
            HxhlLog.d(activity::class.java.simpleName, "接收到结果: $roleList")
            // If the extra is absent, roleList is set to null.
            activity.viewModel.roleList.value = roleList
        } else if (result.resultCode == 201) {
            val it = result.data
            if (it?.getBooleanExtra("needRefresh", false) == true) {
                activity.viewModel.getRoleList()
            }
        }
    }
}
