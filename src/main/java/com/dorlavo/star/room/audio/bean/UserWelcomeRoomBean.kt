/*
 * Serializable data for one room entry: ids, title, description, country code, online count,
 * avatars and collect status.
 */
package com.dorlavo.star.room.audio.bean

import java.io.Serializable

class UserWelcomeRoomBean : Serializable {
    var roomId: Long = 0
    var title: String? = null
    var roomDesc: String? = null
    var countryCode: String? = null
    var onlineNum: Int = 0
    var avatar: String? = null
    var uid: Long = 0
    var collectRoomStatus: Int = 0
    var userAvatarList: List<String>? = null
}
