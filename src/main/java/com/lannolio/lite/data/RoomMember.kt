package com.lannolio.lite.data

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

/** A user shown as part of a room: its owner, or a supporter of a room event with the gold given. */
open class RoomMember : BaseUserInfo(), Serializable {
    var uid: Long? = null
    var gold: Long? = null

    override fun getUserUid(): Long? = uid
}
