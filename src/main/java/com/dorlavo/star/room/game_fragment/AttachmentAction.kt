package com.dorlavo.star.room.game_fragment

import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment

/**
 * A mic invite for a user already in the apply queue ([kind] 1): the current user takes the seat
 * the invite names, as the invite dialog's accept does.
 */
class AttachmentAction(
    val attachment: RoomQueueMsgAttachment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        ApiRoomController.updateQueueData(attachment.micPosition, attachment.uid, UserInfoUtils.getCurrentIdLong())
    }
}
