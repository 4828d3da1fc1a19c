/*
 * Room member record that adds invite, online, mic and coin fields to BaseUserInfo.
 */
package com.cq.game.provider.api.bean

import com.lannolio.star.user.model.BaseUserInfo

class SudGameRoomMember  : BaseUserInfo() {

    var invited: Boolean = false //本人是否邀请过
    var onlineStatus: Int = 0
    var onMicStatus: Int = 0
    var coinNum: Int = 0
    var uid: Long = 0    //用户ID

    /**
     * Reports the uid field declared here.
     */
    override fun getUserUid() = uid
}
