/*
 * Serializable settings: a creatable flag plus nullable mode and pieces lists.
 */
package com.cq.game.provider.bean

import java.io.Serializable

class SudCreateConfig constructor(
        val creatable: Boolean = false,
        val gameModeList: List<GameMode>? = null,
        val piecesList: List<Int>? = null
) : Serializable {
    /**
     * Nested mode entry with number, name and tips.
     */
    class GameMode constructor(
            val mode: Int = 0,
            val name: String = "",
            val tips: String = ""
    ) : Serializable
}
