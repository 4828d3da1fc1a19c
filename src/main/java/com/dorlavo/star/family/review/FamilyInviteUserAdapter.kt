/*
 * Binds each row of a user list for family invitations: the untyped item is cast to
 * FamilyInviteUserFreeBean, and the user's avatar, nickname and ID are shown. The invite status
 * icon is made clickable only for users whose applyStatus is not 1. Avatar and invite-icon clicks
 * are registered as child clicks, so whoever sets the adapter's child click listener handles them.
 */
package com.dorlavo.star.family.review

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyInviteUserFreeBean
import com.dorneren.ksa.family.FamilyResources

class FamilyInviteUserAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(FamilyResources.layout.item_invitation_or_join_user_apply) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        // The nullable cast lets null items reach the early return; a non-null item of another
        // type would throw ClassCastException.
        val user = item as FamilyInviteUserFreeBean?
        if (user == null || holder == null) {
            return
        }
        holder.addOnClickListener(FamilyResources.id.ivAvatar)
        ResourceLoaderUtils.loadUserAvatar(
            mContext, holder.getView<ShapeableImageView>(FamilyResources.id.ivAvatar), user.avatar ?: "",
            52, 52
        )
        holder.getView<TextView>(FamilyResources.id.userName)?.text = user.nick ?: ""
        holder.getView<TextView>(FamilyResources.id.tvId).text = "ID:" + (user.uniqueId ?: "")
        val icInviteStatus = holder.getView<ImageView>(FamilyResources.id.icInviteStatus)
        // Status views are reset on every bind because holders are reused, so a row never keeps a
        // previous user's visibility state.
        icInviteStatus.setVisibility(View.VISIBLE)
        val isExpire = holder.getView<TextView>(FamilyResources.id.isExpired)
        isExpire.setVisibility(View.GONE)
        holder.getView<ShapeableImageView>(FamilyResources.id.icPassStatus).setVisibility(View.GONE)
        holder.getView<ShapeableImageView>(FamilyResources.id.icCloseStatus).setVisibility(View.GONE)
        // For example, applyStatus 0 enables the icon and registers its click, while 1 disables
        // it.
        if (user.applyStatus != 1) {
            icInviteStatus.isEnabled = true
            holder.addOnClickListener(FamilyResources.id.icInviteStatus)
        } else {
            icInviteStatus.isEnabled = false
        }
    }
}
