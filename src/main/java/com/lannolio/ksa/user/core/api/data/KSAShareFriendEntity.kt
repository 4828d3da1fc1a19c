/*
 * Describes a friend entry with a nick, avatar, ids, online status and gender. Its strings default
 * to empty instead of null.
 */
package com.lannolio.ksa.user.core.api.data

import java.io.Serializable

class KSAShareFriendEntity : Serializable {
    var nick: String=""
    var avatar: String=""
    var uid: Long = 0
    var erbanNo: Long = 0

    var onlineStatus: Int = 0

    var gender: Int = 0

}
