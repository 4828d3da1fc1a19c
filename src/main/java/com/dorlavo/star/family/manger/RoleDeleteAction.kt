/*
 * Confirm action for a dialog, run as a Function0, where kind picks the screen: 0 deletes a role
 * on RoleEditActivity, and any other kind appoints a member on AppointRoleMemberListActivity.
 */
package com.dorlavo.star.family.manger

import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.data.FamilyRoleBean
import com.lannolio.lite.data.FamilyRoleMemberBean
import java.io.Serializable

class RoleDeleteAction(val activity: BaseVBActivity<*>, val data: Serializable,val kind:Int):Function0<Unit> {
    override fun invoke() {
        when(kind){
            0->{
                (activity as RoleEditActivity).run {
                    // The role must have a positionId, which FamilyMemberClickListener checks
                    // before it builds this action.
                    viewModel.familyRoleDelete((data as FamilyRoleBean).positionId!!)
                }
            }else->{
                (activity as AppointRoleMemberListActivity).run {
                    // A missing uid is sent as an empty string.
                    viewModel.appointUser((data as FamilyRoleMemberBean).uid?:"")
                }
            }
        }

    }
}
