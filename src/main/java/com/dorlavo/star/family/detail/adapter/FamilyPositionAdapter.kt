/*
 * Renders FamilyMember rows for the item_family_position layout. Each bind resets the row
 * background and loads the avatar at 48 by 48. It then shows the nickname and position name, plus
 * an online dot that appears only when onlineStatus is 1.
 */
package com.dorlavo.star.family.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyMember
import com.dorneren.ksa.family.R

class FamilyPositionAdapter : BaseQuickAdapter<FamilyMember, BaseViewHolder>(R.layout.item_family_position) {

    override fun convert(holder: BaseViewHolder, item: FamilyMember?) {
        if (item == null) return
        val rootView = holder.getView<ConstraintLayout>(R.id.rootView)
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.ivAvatar)
        val userName = holder.getView<TextView>(R.id.userName)
        val familyPosition = holder.getView<TextView>(R.id.familyPosition)
        val online = holder.getView<ImageView>(R.id.online)

        // The background is applied on every bind, so every row gets the same shape drawable
        // regardless of which member it shows.
        rootView.setBackgroundResource(R.drawable.shape_gf3f4ff_e8e5ff_r8)
        ResourceLoaderUtils.loadUserAvatar(context = mContext, view = ivAvatar, item.avatar,
            width =  48, height = 48)
        // A null nick becomes an empty string, so a recycled row never keeps the previous member's
        // name; positionName is assigned as it is.
        userName.text = item.nick ?: ""
        familyPosition.text = item.positionName
        online.visibility = if (item.onlineStatus == 1) View.VISIBLE else View.GONE
    }
}
