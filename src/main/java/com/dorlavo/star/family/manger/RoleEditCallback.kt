/*
 * Callback for RoleEditActivity whose argument depends on kind: kind 0 takes an
 * OnBackPressedCallback and finishes with the role list, and any other kind takes a role list to
 * show.
 */
package com.dorlavo.star.family.manger

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.lannolio.lite.data.FamilyRoleBean

class RoleEditCallback(val activity:RoleEditActivity,val kind:Int):Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when(kind){
            0->{
                it as OnBackPressedCallback
                val backIntent = Intent()
                // Unsaved roles (null positionId) are dropped, so only stored roles go back; a
                // null roleList gives a null extra.
                val filterRole=activity.viewModel.roleList.value?.map { if(it?.positionId!=null)it else null }?.filterNotNull()
                backIntent.putParcelableArrayListExtra("roleList", filterRole?.let { ArrayList(it) })
                // The caller receives result code 200.
                activity.setResult(200,backIntent)
                activity.finish()
            }else->{
                it as List<FamilyRoleBean?>?
                if(it.isNullOrEmpty()){
                    // A null or empty list becomes a fresh empty list, so the adapter never
                    // receives null.
                    activity.adapter?.setNewData(arrayListOf())
                }else{
                    activity.adapter?.setNewData(it)
                }
            }
        }

    }
}
