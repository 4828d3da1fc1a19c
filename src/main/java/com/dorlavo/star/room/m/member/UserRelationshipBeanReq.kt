/*
 * Serializable description of a related user's relationship level and appearance. Every field is
 * nullable and starts null, so absent data stays null.
 */
package com.dorlavo.star.room.m.member

import java.io.Serializable

class UserRelationshipBeanReq: Serializable {
    var level: Int?= null
    var relationship: String?= null
    var uid: Long?= null
    var nick: String?= null
    var uniqueId: String?= null
    var avatar: String?= null
    var headwearUrl:String?= null
    var headwearConfigId: Long? = null
    var vggUrl:String?= null
    var hasVggPic : Boolean ?= null
    var relationIconSvga: String ?= null
}
