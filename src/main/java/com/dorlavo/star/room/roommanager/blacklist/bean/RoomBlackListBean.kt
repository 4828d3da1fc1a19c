/*
 * Holds one room blacklist entry and returns its own uid from getUserUid, so the base user-info
 * code resolves this entry's user.
 */
package com.dorlavo.star.room.roommanager.blacklist.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class RoomBlackListBean : BaseUserInfo(), Serializable {
    /**
     * Returned by getUserUid, and 0 until set.
     */
    var uid: Long = 0
    var operatorUid = 0
    var operatorErbanNo = 0
    var operatorNick // 拉黑者昵称
            : String? = null
    var type = 0
    var createTimeStr // 拉黑时间
            : String? = null
    var releaseTimeStr // 解除拉黑时间
            : String? = null
    var flag = 0
    var date: Long? = 0L
    var expireDate: Long? = 0L // 解封时间
    override fun getUserUid(): Long? {
        return uid
    }
}
