package com.dorlavo.star.bridge.model

import com.lannolio.star.user.model.BaseUserInfo

/**
 * A user on a mic seat, as the room hands it to the gift panel and other modules: the owner
 * entry has micPosition -1 until the owner takes a seat.
 */
class MicMemberInfo : BaseUserInfo() {
    var uid: Long? = null
    var micPosition: Int = 0
    var isRoomOwnner: Boolean = false
    var isManagerStaus: Boolean = false
    var isSelect: Boolean = false

    override fun getUserUid(): Long? = uid
}
