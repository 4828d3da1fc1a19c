/*
 * Reacts to onDoubleClickItemClick on a row of the online list. It reads the current room from
 * AvRoomDataManager and the tapped member from the fragment's adapter, then hands that member to
 * the fragment's memberClickListener.
 */
package com.dorlavo.star.room.onlinelist.ui

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

class HeadItemClickListener(val fragment: RoomOnlineUserDialogFragment) :
    QuickOnItemClickListener() {

    override fun onDoubleClickItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // With no current room there is no roomId to compare inRoomId against, so the click is
        // dropped.
        val roomInfo = AvRoomDataManager.get().roomInfo
        if (roomInfo == null) {
            return
        }
        val datas = fragment.adapter.data
        // This bounds check skips a position the list no longer holds. For example, position 5
        // with 5 items returns silently.
        if(!datas.isNullOrEmpty()&&datas.size>position){
            val chatRoomMember: IMChatRoomMember? = datas[position]
            // A null member or a blank account is ignored.
            if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.account)) {
                // Members whose inRoomId differs from the current room id are not forwarded. Only those
                // in this room reach memberClickListener.
                if (chatRoomMember.inRoomId != roomInfo.roomId) {
                    return
                }
                fragment.memberClickListener?.invoke(chatRoomMember)
            }

        }

    }
}
