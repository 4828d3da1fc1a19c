/*
 * Holds two users of a room member operation: suffix 1 is the member and suffix 2 the operating
 * user, both exposed through the BaseOtherUserInfo getters. Each nick getter passes the role, the
 * plain nick and the other-role nick to WsDataUtils to choose one. Neither avatar is provided.
 */
package com.dorlavo.star.room.ws.att

import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.star.user.model.BaseOtherUserInfo

class ImOperationMemberBean : BaseOtherUserInfo {

    var uid1: Long? = null // 用户id
    var nick1: String? = null //用户昵称
    var level1: Int? = null //用户等级

    var uid2: Long? = null //操作用户id
    var nick2: String? = null  //操作用户昵称
    var level2: Int? = null  //操作用户等级

    var otherRole1: Int? = null   // 其他人的角色
    var otherNick1: String? = null  // 其他人的昵称
    var otherRole2: Int? = null   // 其他人的角色
    var otherNick2: String? = null  // 其他人的昵称

    override fun getUserUid1(): Long? = uid1

    override fun getUserUid2(): Long? = uid2

    override fun getUserNick1(): String? {
        return WsDataUtils.getUserNick(this.otherRole1, this.nick1, otherNick1)
    }

    override fun getUserNick2(): String? {
        return WsDataUtils.getUserNick(this.otherRole2, this.nick2, otherNick2)
    }

    override fun getUserAvatar1(): String? {
        return null
    }

    override fun getUserAvatar2(): String? {
        return null
    }

    /**
     * A missing role is reported as 0 rather than null.
     */
    override fun getUserOtherRole1() = otherRole1 ?: 0

    override fun getUserOtherRole2() = otherRole2 ?: 0

}
