/*
 * Binds each FamilyMemberBean to an avatar, nickname and ID line, then decides whether the delete
 * icon shows. Child clicks on the avatar and the icon are registered for every non-null item, even
 * when the icon is hidden. Visibility goes through checks in order: canManage, then whether the
 * row is the current user, then viewMode. The caller sets viewMode, and a change shows only on
 * rows bound afterwards.
 */
package com.dorlavo.star.family.manger

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyMemberBean
import com.lannolio.lite.utils.UserInfoUtils
import com.dorneren.ksa.family.FamilyResources

class FamilyAllMemberAdapter:BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(FamilyResources.layout.item_family_all_member){
    val canManage=true
    var viewMode=0
    public override fun convert(holder: BaseViewHolder, item: FamilyMemberBean?) {
        if(item==null)
            return
        holder.addOnClickListener(FamilyResources.id.ivAvatar)
        holder.addOnClickListener(FamilyResources.id.icCloseStatus)
        val ivAvatar=holder.getView<ShapeableImageView>(FamilyResources.id.ivAvatar)
        ResourceLoaderUtils.loadUserAvatar(mContext,ivAvatar,item.avatar?:"",52,52)
        val userName=holder.getView<TextView>(FamilyResources.id.userName)
        userName?.text=item.nick ?:""
        val tvId=holder.getView<TextView>(FamilyResources.id.tvId)
        tvId.text="ID:${item.uniqueId ?: ""}"
        val delete=holder.getView<ShapeableImageView>(FamilyResources.id.icCloseStatus)
        if(!canManage){
            viewGone(delete)
            return
        }
        // uid is turned into a string to match getCurrentId, so the current user's own row never
        // shows delete.
        if(item.uid.toString()==UserInfoUtils.getCurrentId()){
            viewGone(delete)
            return
        }
        // Mode 3 shows delete for every other member. Mode 2 shows it only for identity 0 or 1,
        // with null counted as 0, so identity 2 hides it. Any other mode, including the default 0,
        // hides it.
        when(viewMode){
            3->{
                viewVisible(delete)
            }
            2->{
                if((item.identity?:0) > 1){
                    viewGone(delete)
                }else{
                    viewVisible(delete)
                }
            }
            else->{
                viewGone(delete)
            }
        }
    }



}
