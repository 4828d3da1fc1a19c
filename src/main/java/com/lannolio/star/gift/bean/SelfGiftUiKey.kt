/*
 * Key for one gift send; equality compares every field, including targetUids order.
 */
package com.lannolio.star.gift.bean

data class SelfGiftUiKey(
    val roomId: Long,
    val senderUid: Long,
    val giftScene: Int,
    val giftId: Long,
    val giftNum: Int,

    val targetUids: List<Long>,
    val giftSendTime: Long
)
