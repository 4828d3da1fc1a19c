package com.dorlavo.star.room

import androidx.lifecycle.Observer
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment

/**
 * Observers of [RoomFragment]. Kind 1 hears "room_switch_music" and tells the room who switched
 * the music; kind 0 is the room screen's switch event, which carries nothing to apply.
 */
class RoomFragmentEventObserver(private val fragment: RoomFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 1) return
        val roomId = AvRoomDataManager.getInstance().roomId
        val attachment = RoomSwitchMusicAttachment(10081, 0)
        val nick = UserInfoUtils.getUserInfo()?.nick ?: ""
        attachment.operatorNick = nick
        attachment.operatorUid = UserInfoUtils.getUserInfo()?.uid ?: 0L
        // The owner and the admins get different tips, both naming the operator.
        val tip = if (AvRoomDataManager.getInstance().isRoomOwner()) roomUI.R.string.owner_switch_music_tip
        else roomUI.R.string.admin_switch_music_tip
        attachment.operatorMessage = fragment.getString(tip, nick)
        SocketHandleMsgManager.getInstance().sendSwitchMusicReport(attachment, roomId)
    }
}
