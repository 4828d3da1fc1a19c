/*
 * Serializable room record that extends BaseUserInfo, adding room, occupancy, status and relation
 * fields.
 */
package com.lannolio.lite.home.data

import com.lannolio.star.user.model.BaseUserInfo

import java.io.Serializable

class HomeRoom : BaseUserInfo(), Serializable {
    var roomId: Long = 0
    var uid: Long = 0
    var type: Int = 0
    /**
     * Defaults to -1, not 0.
     */
    var roomType: Int = -1//房间类型
    var title: String? = null
    var roomDesc: String? = null
    var userNum: Int = 0
    var playUserNum: Int = 0
    var deskNum: Int = 0
    var onlineNum: Long = 0
    var activityCode: String? = null
    var roomNotice: String? = null
    var onlineStatus: Int = 0
    var followStatus: Int = 0 //关注状态
    var rankCode: String? = null
    var relation: Int = 0//用户关系

    /**
     * Returns this record's uid as BaseUserInfo's user id, so it reflects later assignments.
     */
    override fun getUserUid(): Long? = uid
}
