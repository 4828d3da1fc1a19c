/*
 * Serializable list row that tags an optional room member or room with a RoomMemberItemType.
 */
package com.dorlavo.star.room.room_activity.bean

import com.lannolio.lite.data.RoomMember
import com.dorlavo.star.room.constants.RoomMemberItemType
import java.io.Serializable

class RoomActivityMemberBean(
    var itemType: RoomMemberItemType = RoomMemberItemType.NONE,
    val member: RoomMember?,
    val roomInfo: RoomDetailsBean.Room?
) : Serializable {
    companion object {
        /**
         * Defaults let callers pass only the fields they need, so a call with no arguments gives a
         * NONE row whose member and room are both null.
         */
        fun toBean(
            itemType: RoomMemberItemType = RoomMemberItemType.NONE,
            member: RoomMember? = null,
            room: RoomDetailsBean.Room? = null
        ): RoomActivityMemberBean {
            return RoomActivityMemberBean(itemType, member, room)
        }
    }
}
