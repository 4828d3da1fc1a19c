/*
 * Serializable gift payload: two Int fields plus an optional DataBean with uid, gift id, count,
 * price, picture and target lists.
 */
package com.dorlavo.star.room.ws.model.gift

import com.lannolio.star.user.model.BaseUserInfo
import java.io.Serializable

class AllMicGiftBean : Serializable {
    var first = 0
    var second = 0

    var data: DataBean? = null

    class DataBean : BaseUserInfo(), Serializable {
        var targetUids: List<Long>? = null
        var uid: Long? = 0L
        var giftId: Int? = 0
        var giftSendTime: Long? = 0L
        var giftNum: Int? = 0
        var goldPrice: Long? = 0L
        var giftPic: String? = null
        var targets: List<TargetData>? = null

        /**
         * Falls back to 0L when uid is null, so this override never returns null despite its
         * nullable return type.
         */
        override fun getUserUid(): Long? {
            return uid ?: 0L
        }
    }
}
