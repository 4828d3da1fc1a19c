/*
 * Holds one user's entry on a wealth or charm ranking board and is Serializable so it can be
 * passed between components; type picks the daily, weekly or monthly period.
 */
package com.lannolio.lite.home.data

import java.io.Serializable

data class WealthCharmBean(
    val uid: Long?,
    val avatar: String?,
    val nick: String?,
    var type: Int?,
    var rankType: Int? = 0,
) : Serializable {
    companion object {
        /**
         * 富豪榜
         */
        const val RANK_TYPE_WEALTH = 0

        /**
         * 魅力榜
         */
        const val RANK_TYPE_CHARM = 1

        /**
         * 日榜
         */
        const val TYPE_DAILY = 1

        /**
         * 周榜
         */
        const val TYPE_WEEKLY = 2

        /**
         * 月榜
         */
        const val TYPE_MONTHLY = 3
    }
}
