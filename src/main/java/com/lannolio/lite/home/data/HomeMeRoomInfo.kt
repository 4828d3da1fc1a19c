/*
 * Serializable room summary: online count, avatar, notice, title and country code.
 */
package com.lannolio.lite.home.data

import java.io.Serializable

class HomeMeRoomInfo : Serializable {
    var onlineNum: Int = 0
    var avatar: String? = null
    var roomNotice: String? = null
    var title: String? = null
    var countryCode: String? = null
}
