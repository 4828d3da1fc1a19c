/*
 * Binds each FamilyRoleBean row to a title, an admin-privilege badge and a horizontal strip of
 * member avatars. The strip's RecyclerView is set up only when it has no adapter yet, so a
 * recycled holder keeps its layout manager and nested adapter and convert only swaps the avatar
 * data. The avatar string is split on commas and handed to AppointedRoleChileUserListAdapter.
 */
package com.dorlavo.star.family.manger

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.data.FamilyRoleBean
import com.dorneren.ksa.family.FamilyResources

class AppointedRoleAdapter:BaseQuickAdapter<FamilyRoleBean, BaseViewHolder>(
    FamilyResources.layout.item_appointed_position
) {
    public override fun convert(helper: BaseViewHolder, item: FamilyRoleBean?) {
        // Registered before the null check, so the appoint view gets a child click listener even
        // when the item is null.
        helper.addOnClickListener(FamilyResources.id.appoint)
        if(item==null)
            return
        val title = helper.getView<TextView>(FamilyResources.id.name)
        val imgRole = helper.getView<ShapeableImageView>(FamilyResources.id.ivEditor)
        val rvUserList = helper.getView<RecyclerView>(FamilyResources.id.rvUserList)
        title.text = item.positionName ?: ""
        // A null adminPrivilege counts as 0, so only the exact value 1 makes the badge visible.
        val adminPrivilegeStatus=if((item.adminPrivilege ?:0)==1) View.VISIBLE else View.GONE
        imgRole!!.visibility=adminPrivilegeStatus
        // Skipped on a recycled holder that already has an adapter. The cast below relies on every
        // adapter set here being this type.
        if(rvUserList!!.adapter==null){
            rvUserList.clipChildren=false
            rvUserList.clipToPadding=false
            rvUserList.layoutManager= LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            rvUserList.adapter=AppointedRoleChileUserListAdapter()
            rvUserList.setHasFixedSize(true)
        }
        val userListAdapter=rvUserList.adapter as AppointedRoleChileUserListAdapter
        val avatarsString = item.positionMemberAvatars
        // An empty or null string hides the strip but leaves the earlier avatars in the nested
        // adapter.
        if(avatarsString.isNullOrEmpty()){
            rvUserList.visibility=View.GONE
        }else{
            // For example, "a,b" gives two avatar entries and "a,,b" gives three, the middle one
            // empty.
            val avatars=avatarsString.split(",")
            userListAdapter.setNewData(avatars)
            rvUserList.visibility=View.VISIBLE
        }

    }


}
