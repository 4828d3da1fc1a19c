/*
 * Binds each FamilyRoleBean as an editable position row with a name field, an admin-privilege
 * toggle, an avatar strip and save and delete buttons. Typed names go into the item's
 * tempFamilyName. The toggle's click listener gets the item, this adapter and both buttons.
 * refreshButtons compares the temp fields with the stored values and passes one of save and remove
 * to viewVisible and the other to viewGone. Each bind removes the TextWatcher kept in the
 * EditText's tag before calling setText, so a recycled view does not write into the item it showed
 * before.
 */
package com.dorlavo.star.family.manger

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.data.FamilyRoleBean
import com.dorneren.ksa.family.FamilyResources

class EditAppointedPositionAdapter: BaseQuickAdapter<FamilyRoleBean, BaseViewHolder>(FamilyResources.layout.item_edit_position) {
    /**
     * Reassigned on every bind, so it holds the nested adapter of whichever row was bound most
     * recently.
     */
    var userListAdapter:AppointedRoleChileUserListAdapter?=null
    public override fun convert(helper: BaseViewHolder, item: FamilyRoleBean?) {
        if(item==null)
            return
        helper.addOnClickListener(FamilyResources.id.tvConfig)
        helper.addOnClickListener(FamilyResources.id.tvDeleted)
        val title = helper.getView<EditText>(FamilyResources.id.titleInput)
        val administrativePrivileges = helper.getView<TextView>(FamilyResources.id.administrativePrivileges)
        val remove = helper.getView<TextView>(FamilyResources.id.tvDeleted)
        val save = helper.getView<TextView>(FamilyResources.id.tvConfig)
        val rvUserList = helper.getView<RecyclerView>(FamilyResources.id.rvUserList)
        rvUserList?.clipChildren=false
        rvUserList?.clipToPadding=false
        rvUserList?.layoutManager= LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        // A new nested adapter and layout manager are created on every bind, and any earlier ones
        // on this view are replaced.
        userListAdapter=AppointedRoleChileUserListAdapter()
        rvUserList?.adapter=userListAdapter
        val avatarsString = item.positionMemberAvatars
        if(avatarsString.isNullOrEmpty()){
            rvUserList?.visibility=View.GONE
        }else{
            val avatars=avatarsString.split(",")
            userListAdapter?.setNewData(avatars)
            rvUserList?.visibility=View.VISIBLE
        }
        // Both buttons start hidden here, and refreshButtons at the end of convert decides which
        // one returns.
        viewGone(remove)
        viewGone(save)
        (title.getTag(FamilyResources.id.titleInput) as? TextWatcher)?.let { title.removeTextChangedListener(it) }
        // Runs after the old watcher is removed and before the new one is added, so loading the
        // stored name does not overwrite tempFamilyName.
        title.setText(item.positionName)
        val watcher = object :MyTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                if(s==null)
                    return
                val trim = s.toString().trim()
                // The text is trimmed, so a name of only spaces becomes empty and disables save.
                item.tempFamilyName = trim
                refreshButtons(item,remove,save)

            }
        }
        title.addTextChangedListener(watcher)
        // Stored with titleInput as the tag key, so the next bind of this EditText can find and
        // detach it.
        title.setTag(FamilyResources.id.titleInput, watcher)
        // Selected only when adminPrivilege is exactly 1.
        administrativePrivileges.isSelected=item.adminPrivilege==1
        administrativePrivileges.setOnClickListener(
            EditAppointedPositionClickListener(
                administrativePrivileges,
                item,
                this,
                remove,
                save
            )
        )
        refreshButtons(item,remove,save)
    }

    companion object{
        @JvmStatic
        fun refreshButtons(
            item: FamilyRoleBean,
            remove: TextView?,
            save: TextView?
        ){
            // A position without a positionId always takes the save path. Save is enabled once a
            // non-empty trimmed name has been typed.
            if(item.positionId==null){
                viewVisible(save)
                viewGone(remove)
                save?.isEnabled=!item.tempFamilyName.isNullOrEmpty()

            }else{
                // No edits at all leaves only remove showing.
                if(item.tempAdminPrivilege==null && item.tempFamilyName==null) {
                    viewGone(save)
                    viewVisible(remove)
                }else if(item.tempAdminPrivilege!=item.adminPrivilege && item.tempAdminPrivilege!=null){
                    viewVisible(save)
                    viewGone(remove)
                    if(item.tempFamilyName?.isEmpty() == true){
                        save?.isEnabled=false
                    }else{
                        save?.isEnabled=true
                    }
                }else if(item.tempFamilyName==item.positionName || item.tempFamilyName==null){
                    viewGone(save)
                    viewVisible(remove)
                }else{
                    viewVisible(save)
                    viewGone(remove)
                    if(item.tempFamilyName?.isEmpty() == true){
                        save?.isEnabled=false
                    }else{
                        save?.isEnabled=true
                    }
                }
            }

        }
    }




}
