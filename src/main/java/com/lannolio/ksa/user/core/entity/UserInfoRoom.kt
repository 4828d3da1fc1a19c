/*
 * A mutable, serializable summary of a user's room. Its nullable strings start as null and its ids
 * and counts start at 0, so a fresh instance carries no room data.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

class UserInfoRoom : Serializable {
    var avatar: String? = null
    var medalImgStr: String? = null
    var onlineNum: Int = 0
    var pattern: String? = null
    var patternUrl: String? = null
    var roomDesc: String? = null
    var roomId: Long = 0
    var roomTag: String? = null
    var tagId: Int = 0
    var tagPict: String? = null
    var title: String? = null
}
