/*
 * Serializable, immutable record of one VIP entry: uids, a gold amount, a time and a new level.
 */
package com.dorlavo.star.vip.model

import java.io.Serializable

data class VipRecordBean(
    val uid: Long,
    val uniqueId: String? = null,
    val giveUid: Long,
    val giveUniqueId: String? = null,
    val actualGold: Int,
    val createTime: Long,
    val newLevel: Int,
    val type: Int,
    val dateType: Int,
) : Serializable
