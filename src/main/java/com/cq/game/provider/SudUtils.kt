/*
 * Two lookups that turn a game id into the game type that SudTag accepts, one for Int ids and one
 * for Long ids, each giving 1, 5 or 6, or 0 when unmatched. For example, toGameType(4674) gives 5,
 * and getGameTag(5) gives "SudGame-Carrom".
 */
package com.cq.game.provider

object SudUtils {

    fun toGameType(gameId: Int): Int {
        return when (gameId) {
            4671 -> 1
            4674 -> 5
            4675 -> 6
            else -> 0
        }
    }

    fun toGameTypeById(gameId: Long): Int {
        return when(gameId){
            1468180338417074177L -> 1
            1777154372100497410L -> 5
            1472142559912517633L -> 6
            else -> 0
        }
    }
}
