/*
 * Serializable reward record whose fields are all required, so none of them may be null.
 */
package com.dorlavo.star.room.m

import java.io.Serializable

data class ReWard(
    var goldPrice: Long,
    var memberLevel: Int,
    var picUrl: String,
    var rewardDay: Long,
    var rewardId: Long,
    var type: Int
) : Serializable
