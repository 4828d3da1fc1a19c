package com.lannolio.lite.login.expose

import java.io.Serializable

/** A user as the relation lists and the profile cache carry it (the fields their rows show). */
data class UserInfo(
    var uid: Long = 0,
    var uidString: String? = null,
    var erbanNo: Long? = null,
    var hawaNoLevel: Int = 0,
    var nick: String? = null,
    var avatar: String? = null,
    var gender: Int = 0,
    var countryCode: String? = null,
    var memberLevel: Int = 0,
    var experLevel: Int = 0,
    var charmLevel: Int = 0,
    var onlineStatus: Int = 0,
    var isFan: Boolean = false,
) : Serializable
