/*
 * Carries one mic seat change notice with its seat, acting nick, kicked user ids and optional
 * theme data.
 */
package com.lannolio.lite.home.expose

import java.io.Serializable

/**麦位变更通知**/
class RoomMicMessage : Serializable {
    val kickMessage = ""
    var kickUsers: List<Int>? = null
        /**
         * Only this class can assign kickUsers.
         */
        private set
    val micId = ""
    val optNick = ""

    var activityInfo: RoomMicThemeData? = null

    override fun toString(): String {
        return "RoomMicMessage(kickMessage='$kickMessage', kickUsers=$kickUsers, micId='$micId', optNick='$optNick', activityInfo=$activityInfo)"
    }
}
