/*
 * Maps a game type to a log tag: 1, 5 and 6 each get their own tag, and any other value, including
 * the 0 that SudUtils returns for unknown ids, falls to the else branch.
 */
package com.cq.game.provider

object SudTag {

    fun getGameTag(gameType: Int): String {
        return when (gameType) {
            1 -> "SudGame-Ludo"
            5 -> "SudGame-Carrom"
            6 -> "SudGame-Uno"
            else -> ""
        }
    }
}
