/*
 * Open, serializable snapshot of one game: ids, mode, round, gold tiers, timing, seats and status,
 * all with zero or empty defaults.
 */
package com.cq.game.provider.bean

import java.io.Serializable

open class SudGameInfoBean(
    var code: Int = 0,
    var gameId: Int = 0,
    var gameMode: Int = 0,
    var gameRound: String = "",
    var goldTiers: Long = 0,
    var pieces: Int = 0,
    var gameStartTs: Long = 0,
    var countdown: Int = 0,   //倒计时时间
    var seatInfoList: List<SudUserInfo> = emptyList(),
    var acceptImMsgTimeMills: Long = 0,
    var gameStatus: Int = 0,
    var newRoomUid:Long  = 0
) : Serializable {

    /**
     * Leaves out goldTiers, pieces, gameStatus and newRoomUid; seatInfoList prints through each
     * SudUserInfo's own toString.
     */
    override fun toString(): String {
        return "SudGameInfoBean(code=$code, gameId=$gameId, gameMode=$gameMode, gameRound='$gameRound', " +
                "gameStartTs=$gameStartTs, countdown=$countdown, seatInfoList=$seatInfoList, " +
                "acceptImMsgTimeMills=$acceptImMsgTimeMills)"
    }


}
