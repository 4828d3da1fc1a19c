/*
 * Serializable user record extending BaseUserInfo. Counters and flags default to zero or false,
 * while the room ids, purchase, userDesc and phone stay null until set.
 */
package com.lannolio.lite.entity

import com.google.gson.annotations.SerializedName
import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

open class UserModel : BaseUserInfo(), Serializable {
    var uid: Long = 0
    var inviteCode = 0
    var roomUid: Long? = null
    var inRoomUid: Long? = null
    var createTime: Long = 0
    var userDesc: String? = null
    var phone: String? = null
    var onlineStatus = 0
    var roomId: Long? = null
    var followNum = 0
    var fansNum = 0
    var cloakingPower = 0
    var followPower = 0
    var power = 0
    var purchase: Boolean? = null
    var ignoreLockMic = 0
    var preventNoTailing = 0
    var roomPreventKick = 0
    var isAvatarStatus=false
    var isCheck=false
    /**
     * Gson reads and writes this field under the JSON key visitorRelation.
     */
    @SerializedName("visitorRelation")
    var fansRelation:Int = 0  //是否是粉丝
    var defUser:Int = 0 //是否默认用户
    var medalType :Int =0
    var isValid:Boolean = false


    /**
     * Returns the uid field, so an unset uid yields 0, not null.
     */
    override fun getUserUid(): Long ? {
        return uid
    }
}
