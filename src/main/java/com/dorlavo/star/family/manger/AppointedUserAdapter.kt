/*
 * Binds each FamilyRoleMemberBean to an avatar, nickname, ID line and optional position label. It
 * registers child clicks on the avatar and the remove icon. Whether the remove icon shows depends
 * on currentPositionId and canRemoveUser. The caller sets both fields, and a change only shows on
 * rows bound afterwards.
 */
package com.dorlavo.star.family.manger

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyRoleMemberBean
import com.dorneren.ksa.family.FamilyResources

class AppointedUserAdapter:BaseQuickAdapter<FamilyRoleMemberBean, BaseViewHolder>(FamilyResources.layout.item_family_appoint_user) {
    /**
     * Compared with each member's positionId. It starts at 0.
     */
    var currentPositionId=0L
    var canRemoveUser=false
    public override fun convert(helper: BaseViewHolder, item: FamilyRoleMemberBean?) {
        if(item==null)
            return
        val userName=helper.getView<TextView>(FamilyResources.id.userName)
        val tvId=helper.getView<TextView>(FamilyResources.id.tvId)
        val ivAvatar=helper.getView<ShapeableImageView>(FamilyResources.id.ivAvatar)
        val rightTv=helper.getView<TextView>(FamilyResources.id.rightButton)
        val removeUserRole=helper.getView<ImageView>(FamilyResources.id.removeUserRole)
        helper.addOnClickListener(FamilyResources.id.removeUserRole)
        helper.addOnClickListener(FamilyResources.id.ivAvatar)
        ResourceLoaderUtils.loadUserAvatar(mContext, ivAvatar, item.avatar ?: "", 48, 48)
        userName.text = item.nick
        // For example, uniqueId 1234 shows "ID:1234", and a null uniqueId shows just "ID:".
        tvId.text = "ID:${item.uniqueId ?: ""}"
        // A null or empty positionName passes the label to viewGone instead of setting its text.
        if(!item.positionName.isNullOrEmpty()){
            rightTv.text=item.positionName
            viewVisible(rightTv)
        } else {
            viewGone(rightTv)
        }
        // A null positionId always takes the viewGone branch. Otherwise it must equal
        // currentPositionId and canRemoveUser must be true.
        if(item.positionId!=null && (item.positionId==currentPositionId && canRemoveUser)){
            viewVisible(removeUserRole)
        }else{
            viewGone(removeUserRole)
        }
    }

}
