/*
 * Serializable mutable item for one room, with its owner's id, avatar and online count.
 */
package com.lannolio.lite.home.data

import java.io.Serializable

class HomeHotInfoItemEntity : Serializable {
    var classUrl: String? = null
    var title: String? = null
    var roomId: Long = 0
    var uid: Long = 0
    var roomDesc: String? = null
    /**
     * Long here, unlike the Int count in HomeMeRoomInfo.
     */
    var onlineNum: Long = 0
    var countryCode: String? = null
    var avatar: String? = null
    var erbanNo: String? = null
    var userAvatar: String? = null
}
