package com.dorlavo.star.room.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

/** One contributor of the room rank (roomctrb/queryByTypeVsMe rankVoList): the user and the gold or charm summed for the period. */
class RoomConsumeInfo : BaseUserInfo(), Serializable {

    var uid: Long = 0

    var sumGold: Long = 0

    override fun getUserUid(): Long? {
        return uid
    }
}
