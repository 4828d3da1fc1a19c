/*
 * Binds chat-room members into view-binding rows with a 48 by 48 avatar and a role badge.
 * createBinding inflates the row binding, which the base adapter hands back to convert as
 * holder.binding. Only roles 1 and 2 show a badge.
 */
package com.dorlavo.star.room.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

import obrinex.R as CommonRes

import roomUI.databinding.ItemRoomInfoAdminBinding

class RoomInfoDialogAdminsAdapter : BaseQuickViewBindingAdapter<IMChatRoomMember, ItemRoomInfoAdminBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemRoomInfoAdminBinding {
        // attachToParent is passed straight through from the base adapter.
        return ItemRoomInfoAdminBinding.inflate(inflater, parent, attachToParent)
    }

    override fun convert(
        holder: VH<ItemRoomInfoAdminBinding>,
        item: IMChatRoomMember?
    ) {
        if(item==null) return
        ResourceLoaderUtils.loadUserAvatar(mContext, holder.binding.ivAvatar, item.avatar, 48,48)
        // Role 1 is a room admin, role 2 the room owner
        when(item.role){
            1->{
                holder.binding.ivRole.setImageResource(CommonRes.drawable.ic_common_room_admin)
                holder.binding.ivRole.visibility=View.VISIBLE
            }
            2->{
                holder.binding.ivRole.setImageResource(CommonRes.drawable.ic_common_room_owner)
                holder.binding.ivRole.visibility=View.VISIBLE
            }
            else->{
                // Hiding is needed because rows are recycled; without it, a member with another
                // role would keep the badge left from the row's previous admin or owner.
                holder.binding.ivRole.visibility=View.GONE
            }
        }
    }
}
