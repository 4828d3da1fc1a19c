/*
 * Binds FamilyMember entries into view-binding rows. convert fills the avatar, nickname, ID label,
 * online dot and position button. createBinding supplies the ItemFamilyMemberBinding that the base
 * adapter keeps in each VH.
 */
package com.dorlavo.star.family.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.adapter.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyMember
import com.dorneren.ksa.family.databinding.ItemFamilyMemberBinding
import obrinex.R as CommonRes

class FamilyMemberAdapter : BaseQuickViewBindingAdapter<FamilyMember, ItemFamilyMemberBinding>() {
    override fun convert(vh: VH<ItemFamilyMemberBinding>, item: FamilyMember?) {
        item ?: return
        // Loads the avatar at 48 by 48, using the default avatar as both the placeholder and the
        // error image.
        ResourceLoaderUtils.loadImage(
            vh.binding.ivAvatar,
            item.avatar,
            48f,
            48f,
            placeHolder = CommonRes.drawable.ic_default_avatar,
            errorPlaceHolder = CommonRes.drawable.ic_default_avatar
        )
        vh.binding.userName.text = item.nick
        vh.binding.userId.text = "ID:${item.uniqueId}"
        // The online indicator shows only when onlineStatus is exactly 1; any other value hides
        // it.
        vh.binding.online.visibility = if (item.onlineStatus == 1) View.VISIBLE else View.GONE
        vh.binding.rightButton.text = item.positionName
        // A null or empty positionName hides the button, so members without a position show no
        // blank label.
        vh.binding.rightButton.visibility =
            if (item.positionName.isNullOrEmpty()) View.GONE else View.VISIBLE

    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemFamilyMemberBinding {
        return ItemFamilyMemberBinding.inflate(inflater, parent, attachToParent)
    }


}
