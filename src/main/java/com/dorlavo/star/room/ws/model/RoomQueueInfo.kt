package com.dorlavo.star.room.ws.model

import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

class RoomQueueInfo(@JvmField var micInfo: RoomMicInfo?, @JvmField var member: IMChatRoomMember?) {
    @JvmField
    var ready = false
}
