/*
 * Checks a ranking type number against the charm, wealth and room values in RankConstants.
 */
package com.lannolio.lite.home.rank

object RankUtils {

    fun isRankCharm(type: Int): Boolean {
        return type == RankConstants.RANKING_TYPE_CHARM
    }

    fun isRankWealth(type: Int): Boolean {
        return type == RankConstants.RANKING_TYPE_WEALTH
    }

    fun isRankRoom(type: Int): Boolean {
        return type == RankConstants.RANKING_TYPE_ROOM
    }
}
