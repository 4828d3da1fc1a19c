/*
 * Handles taps in the list used to appoint a member to a role: child views either remove a
 * member's role or open their profile, and a row tap appoints the member. Each handler reads the
 * FamilyRoleMemberBean at the tapped position and does nothing if the item is of another type. All
 * changes go through the activity's viewModel, so this listener keeps no state of its own.
 */
package com.dorlavo.star.family.manger

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.data.FamilyRoleMemberBean
import com.lannolio.lite.dialog.CommonDialogUtils
import com.dorneren.ksa.family.R
import com.lin.router.api.LinRouter

class AppointRoleMemberClickListener(private val activity: AppointRoleMemberListActivity) :
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as? FamilyRoleMemberBean ?: return
        when (view.id) {
            R.id.removeUserRole -> {
                // A null uid is sent as an empty string, so the call is still made.
                activity.viewModel.outgoingRole(
                    bean.uid ?: ""
                )
            }

            R.id.ivAvatar -> {
                if (activity.viewModel.isLoading) return
                LinRouter.createRequest("user/UserInfoActivity").apply {
                    context = activity
                    // The profile screen gets the id under "user_id", and a null uid becomes 0.
                    putLong(bean.uid?.toLong() ?: 0, "user_id")
                }.navigate(null)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = activity
        if (!activity.viewModel.isLoading) return
        val bean = adapter.getItem(position) as? FamilyRoleMemberBean ?: return
        // Member already holds another role: confirm before changing it
        if (bean.positionId != null && bean.positionId != activity.viewModel.positionId) {
            CommonDialogUtils.showBmCommonDialog1(
                activity, activity.getString(
                    R.string.member_is_working_is_changed, bean.positionName
                ), onConfirm = RoleDeleteAction(activity, bean, 1)
            )
            return
        }
        // Only a member with no role is appointed. A member whose positionId equals the
        // viewModel's current role passes both checks, and nothing happens.
        if (bean.positionId == null) {
            activity.viewModel.appointUser(bean.uid ?: "")
        }
    }
}
