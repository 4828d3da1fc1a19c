/*
 * Holds one record as an immutable, Serializable value: month and day keys with timestamps, gift,
 * gold, diamond and reward figures, money amounts, source and target users, bill and charge
 * statuses, and bank card details.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. maxMultiple is
 * the only nullable field. Java serialization of an instance succeeds only if the elements of
 * rewardList are serializable too.
 */
data class RecordBean(
    val date: Long = 0L,
    val monthKey: String = "",
    val monthTs: Long = 0L,
    val recordCount: Long = 0L,
    val dayKey: String = "",
    val dayTs: Long = 0L,
    val diamondNum: Double = 0.0,
    val giftName: String = "",
    val giftNum: Int = 0,
    val giftPict: String = "",
    val goldNum: Double = 0.0,
    val luckyOrderNo: String = "",
    val rewardGold: Long = 0L,
    val maxMultiple: BigDecimal? = null,
    val fallbackFlag: Int = 0,
    val rewardList: List<LuckyGiftRewardDetail> = emptyList(),
    val money: Double = 0.0,
    val mney: Double = 0.0,
    val id: String = "",
    val recordTime: Long = 0L,
    val srcAvatar: String = "",
    val srcNick: String = "",
    val srcUid: Int = 0,
    val targetAvatar: String = "",
    val targetNick: String = "",
    val targetUid: Int = 0,
    val showStr: String = "",
    val billType: Int = 0,
    val chargeStatus: Int = 0,
    val billStatus: Int = 0,
    val realStatus: Int = 0,
    val bankCard: String = "",
    val bankCardName: String = "",
) : Serializable
