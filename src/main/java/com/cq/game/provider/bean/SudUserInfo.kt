/*
 * Serializable user record; getNick and getAvatar return otherNick and otherAvatar instead of nick
 * and avatar whenever otherRole is positive.
 */
package com.cq.game.provider.bean

import java.io.Serializable

open class SudUserInfo : Serializable {
    var uid: Long = 0
    var targetUid : Long = 0
    var nick: String = ""
    var avatar: String = ""
    var otherRole: Int = -1
    var seatNum: Int = -1
    var captain = false
    var otherAvatar: String? = null
    var otherNick:String? = null

    val getAvatar: String
        get() {
            // With a role, a null otherAvatar gives an empty string, not avatar.
            if (!hasOtherRole) return avatar
            return otherAvatar.orEmpty()
        }

    val getNick: String
        get() {
            if (!hasOtherRole) return nick
            return otherNick.orEmpty()
        }

    /**
     * The default of -1 and also 0 both mean no other role.
     */
    val hasOtherRole: Boolean
        get() = otherRole > 0

    override fun toString(): String =
        "NewGameUserInfo(uid=$uid, nick='$nick', avatar='$avatar', otherRole=$otherRole, seatNum=$seatNum, captain=$captain, otherAvatar=$otherAvatar, otherNick=$otherNick)"
}
