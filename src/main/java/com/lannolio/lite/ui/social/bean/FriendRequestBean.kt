package com.lannolio.lite.ui.social.bean

import java.io.Serializable

/** A friend request sent to the current user; requestStatus 0 pending, 1 agreed, 2 refused, 3 timed out. */
class FriendRequestBean : Serializable {
    var id: Long = 0
    var uid: String = ""
    var nick: String = ""
    var avatar: String = ""
    var content: String = ""
    var requestStatus: Int? = null
}
