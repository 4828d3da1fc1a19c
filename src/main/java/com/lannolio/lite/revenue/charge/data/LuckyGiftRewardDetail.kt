/*
 * Describes one lucky gift reward entry: its sequence, batch, optional result index and
 * multiplier, gold awarded and a fallback flag.
 */
package com.lannolio.lite.revenue.charge.data

import java.io.Serializable
import java.math.BigDecimal

data class LuckyGiftRewardDetail(
    val seq: Int = 0,
    val batchNo: String = "",
    val resultIndex: Int? = null,
    val multiple: BigDecimal? = null,
    val rewardGold: Long = 0,
    val fallbackFlag: Int = 0
): Serializable {
    /**
     * Prints null for a missing resultIndex or multiple; BigDecimal appends its own string form,
     * so 1.50 keeps its scale.
     */
    override fun toString(): String = buildString {
        append("LuckyGiftRewardDetail(")
        append("seq=").append(seq).append(", ")
        append("batchNo=").append(batchNo).append(", ")
        append("resultIndex=").append(resultIndex).append(", ")
        append("multiple=").append(multiple).append(", ")
        append("rewardGold=").append(rewardGold).append(", ")
        append("fallbackFlag=").append(fallbackFlag)
        append(")")
    }
}
