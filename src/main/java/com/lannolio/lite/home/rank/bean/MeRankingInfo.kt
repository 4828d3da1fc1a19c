/*
 * Serializable ranking record extending BaseUserInfo, holding uid, room, total and seqNo, with
 * getUserUid answering from its own uid field.
 */
package com.lannolio.lite.home.rank.bean

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class MeRankingInfo: BaseUserInfo(), Serializable {
    var uid: Long = 0
    var roomId: Long = 0
    var totalNum: Double = 0.0
    var seqNo: Int = 0


    override fun getUserUid(): Long? {
        return uid
    }

}
