/*
 * Serializable game-end summary: nullable room, mode, round, end time and player results, plus two
 * show flags defaulting false.
 */
package com.cq.game.provider.bean

import java.io.Serializable

class SudGameResult (
        var roomId: Long? = null,
        var gameMode: Int? = null,
        var gameRound: String? = null,
        var gameEndTs: Long? = null,
        var playerGameResultList: List<PlayerGameResult>? = null,
        var showHotValue: Boolean = false,
        var showPoints: Boolean = false
) : Serializable
