/*
 * Data class linking two uids, kept as strings, with a gained-coin count.
 */
package com.cq.game.provider.bean

import java.io.Serializable

data class BetweenGameCoinBean(
        var uid: String = "",
        var otherUid: String = "",
        var playGainCoinNum: Long = 0     //赚取的金币数
) : Serializable {

}
