package com.lannolio.lite.ui.social.bean

import java.io.Serializable

/** A user on the current user's blacklist. */
class BlackIMUserBean : Serializable {
    var uid: String? = null
    var nick: String? = null
    var avatar: String? = null
    var gender: Int? = null
}
