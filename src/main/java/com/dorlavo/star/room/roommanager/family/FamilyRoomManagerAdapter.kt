/*
 * Binds each FamilyRoomMangerMember row: createBinding inflates the item layout, and convert fills
 * the avatar, online dot, nick, gender icon, ID and admin button from the member. The admin button
 * is registered as a child click target on every bind, so taps on it reach the adapter's
 * child-click handling rather than the row click.
 */
package com.dorlavo.star.room.roommanager.family

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.ItemFamilyRoomManagerBinding

class FamilyRoomManagerAdapter : BaseQuickViewBindingAdapter<FamilyRoomMangerMember, ItemFamilyRoomManagerBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemFamilyRoomManagerBinding {
        return ItemFamilyRoomManagerBinding.inflate(inflater, parent, attachToParent)
    }

    override fun convert(helper: VH<ItemFamilyRoomManagerBinding>, obj: FamilyRoomMangerMember?) {
        helper.addOnClickListener(RoomUiResources.id.tvAdminBtn)
        ResourceLoaderUtils.loadUserAvatar(mContext, helper.binding.ivAvatar, obj?.avatar, 48, 48)
        // Only onlineStatus 1 shows the dot; any other value or a null member hides it.
        helper.binding.ivOnline.visibility = if (obj?.onlineStatus == 1) View.VISIBLE else View.GONE
        helper.binding.tvNick.text = obj?.nick ?: ""
        // Gender 1 picks the male icon; every other value, null included, falls to the female
        // icon.
        helper.binding.ivGender.setImageResource(if (obj?.gender == 1) CommonRes.drawable.ic_gender_male else CommonRes.drawable.ic_gender_female)
        helper.binding.tvId.text = "ID:${obj?.uniqueId}"
        // roomAdmin 1 means the member is already an admin, so the button offers removal and is
        // marked selected; otherwise it offers promotion and is unselected.
        if (obj?.roomAdmin == 1){
            helper.binding.tvAdminBtn.text = ResUtils.getString(RoomUiResources.string.family_room_remove_admin)
            helper.binding.tvAdminBtn.isSelected = true
        }else{
            helper.binding.tvAdminBtn.text = ResUtils.getString(RoomUiResources.string.family_room_set_admin)
            helper.binding.tvAdminBtn.isSelected = false
        }
    }
}
