package com.dorlavo.star.room.screenmsg.v

import android.content.Intent
import android.view.View
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.setting.RoomNoticeActivity
import com.dorlavo.star.room.ws.ChatRoomMessage

/**
 * A tap on the room announcement: a room manager (the one who sees its edit icon) opens the
 * announcement editor with the shown text.
 */
class RoomNoticeAction(val source: Int, val view: View, val message: ChatRoomMessage) : () -> Unit {
    companion object {
        /** The tap came from the announcement line in the public screen. */
        const val SOURCE_SCREEN_MESSAGE = 1
    }

    override fun invoke() {
        if (!AvRoomDataManager.getInstance().isRoomManager(UserInfoUtils.getCurrentIdLong().toString())) return
        val intent = Intent(view.context, RoomNoticeActivity::class.java)
        intent.putExtra("roomNotice", message.content)
        view.context.startActivity(intent)
    }
}
