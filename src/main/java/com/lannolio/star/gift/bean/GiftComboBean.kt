/*
 * Holds the fixed details of one gift send: room, gift, count, target uids, give mode and an
 * optional trajectory origin. It also carries a mutable sessionId and show flag that callers set
 * after construction.
 */
package com.lannolio.star.gift.bean

import java.io.Serializable

class GiftComboBean(
    val roomUid: Long,
    val roomId: Long,
    val giftId: Long,
    val giftNum: Int,
    val targetUids: String = "",
    val giftGiveMode: Int = 0,
    val trajectoryOrigin: GiftTrajectoryOrigin? = null
) : Serializable {
    var sessionId: Long = 0L
    var show: Boolean = false
}
