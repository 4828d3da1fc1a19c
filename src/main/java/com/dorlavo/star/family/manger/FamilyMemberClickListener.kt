/*
 * Routes clicks from a BaseQuickAdapter list to the screen passed in as target, with kind choosing
 * which screen and item type the handlers assume. For child clicks, kind 0 treats items as
 * FamilyRoleBean rows on RoleEditActivity, which save, edit or delete a role through its
 * viewModel. Any other kind treats items as FamilyMemberBean rows on FamilyAllMemberListActivity,
 * which open a profile or confirm a removal. Whole-row clicks always treat the target as
 * FamilyAllMemberDialog and pass the picked member back through its pickListener. Target casts are
 * unchecked, so a kind or target that does not match the attached adapter throws
 * ClassCastException.
 */
package com.dorlavo.star.family.manger

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.FamilyMember
import com.lannolio.lite.data.FamilyMemberBean
import com.lannolio.lite.data.FamilyRoleBean
import com.lannolio.lite.dialog.CommonDialogUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.R

class FamilyMemberClickListener(val target: Any, val kind:Int) :
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(kind){
            0->{
                RoleEditActivity.run {
                    val bean = adapter.getItem(position) as FamilyRoleBean
                    when (view.id) {
                        R.id.tvConfig -> {
                            target as RoleEditActivity
                            // A null positionId marks a role that has no server id yet, so it is
                            // saved as new; missing temp values default to an empty name and
                            // privilege 0.
                            if (bean.positionId == null) {
                                target.viewModel.familyRoleSave(bean.tempFamilyName ?: "", bean.tempAdminPrivilege ?: 0)
                            } else {
                                // For an existing role, unsaved temp values win over stored ones:
                                // tempAdminPrivilege null with adminPrivilege 5 sends 5.
                                val adminFunction = bean.tempAdminPrivilege ?: bean.adminPrivilege ?: 0
                                val roleName = bean.tempFamilyName ?: bean.positionName ?: ""
                                target.viewModel.familyRoleEdit(bean.positionId!!, roleName, adminFunction)
                            }
                        }

                        R.id.tvDeleted -> {
                            HxhlLog.d("click-------R.id.tvDeleted-")
                            target as RoleEditActivity
                            bean.run {
                                // Rows without a positionId are never deleted, so tapping delete
                                // on an unsaved row does nothing.
                                if(positionId!=null){
                                    //区分角色是否有成员数
                                    if((memberNum?:0)>0){
                                        // A role with members (memberNum above 0) needs
                                        // confirmation, and the dialog's confirm runs
                                        // RoleDeleteAction kind 0, which calls the same
                                        // familyRoleDelete.
                                        CommonDialogUtils.showBmCommonDialog1(target,target.getString(R.string.are_you_delete_role,(memberNum?:0).toString()),onConfirm = RoleDeleteAction(target,bean,0))
                                    }else{
                                        // An empty role, or one whose memberNum is null, is
                                        // deleted at once without a dialog.
                                        target.viewModel.familyRoleDelete(bean.positionId!!)
                                    }
                                }
                            }

                        }
                    }
                }
            }
            else->{
                FamilyAllMemberListActivity.run {
                    // Unlike the role branch, a null or non-member item ends the click quietly
                    // instead of throwing.
                    val member = adapter.getItem(position) as? FamilyMemberBean?:return
                    when (view.id) {
                        R.id.ivAvatar -> {
                            target as FamilyAllMemberListActivity
                            // A member without a uid opens nothing.
                            KSAUserInfoController.instance.openUserInfoPage(target,member.uid?:return)
                        }
                        R.id.icCloseStatus->{
                            target as FamilyAllMemberListActivity
                            // Both branches show the same message; only the kind given to
                            // RemoveMemberAction differs, 0 for identity 3 and 1 for any other
                            // identity.
                            if(target.viewModel.identity==3){
                                CommonDialogUtils.showBmCommonDialog1(target,target.getString(R.string.confirm_remove_affect_family_rank),onConfirm = RemoveMemberAction(target,member,0))
                            }else{
                                CommonDialogUtils.showBmCommonDialog1(target,target.getString(R.string.confirm_remove_affect_family_rank),onConfirm = RemoveMemberAction(target,member,1))
                            }
                        }
                    }
                }
            }
        }

    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        FamilyAllMemberDialog.run {
            // A null item is ignored.
            val item = adapter.getItem(position) ?: return
            item as FamilyMember
            // Tapping your own row is ignored and the dialog stays open.
            if (item.uid != null && item.uid == UserInfoUtils.getCurrentIdLong()) {
                return
            }
            (target as FamilyAllMemberDialog).run {
                // Missing fields fall back to uid 0 and empty strings; pickListener is then
                // cleared, so a second tap before dismissal cannot call it again.
                pickListener?.invoke(item.uid ?: 0, item.avatar ?: "", item.nick ?: "")
                pickListener = null
                dismiss()
            }
        }
    }

}
