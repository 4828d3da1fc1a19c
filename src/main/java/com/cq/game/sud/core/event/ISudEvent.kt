/*
 * Defines the data every Sud event carries: game id, room id and state code. It lets a receiver
 * check that an event belongs to its own game and room before acting on it. Each isUnavailable
 * overload logs the first failed check and returns true. The Context overload adds a third check
 * on the context.
 */
package com.cq.game.sud.core.event

import android.content.Context
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.SystemUtils
import java.io.Serializable

/**
 * Sud SDK事件接口
 */
interface ISudEvent : Serializable {
    
    /**
     * 游戏ID
     */
    val gameId: Int
    
    /**
     * 游戏房间ID  
     */
    val gameRoomId: Long
    
    /**
     * 游戏状态
     */
    val gameState: Int
    
    /**
     * 检查事件是否不可用
     */
    fun isUnavailable(context: Context?, gameId: Int?, gameRoomId: Long?): Boolean {
        // Rejects a null id, a non-positive id on either side, or a mismatch. For example, an
        // event with gameId 5 checked against 6 returns true here.
        if (gameId == null || gameId <= 0 || this.gameId <= 0 || this.gameId != gameId) {
            HxhlLog.e(
                "SudGame-def",
                "Event(${this.gameState}) is unavailable, gameId is invalid. gameId:$gameId, event.gameId:${this.gameId}",
                Throwable()
            )
            return true
        }
        // Reached only when the game ids match. For example, an event for room 100 checked against
        // room 200 returns true.
        if (gameRoomId == null || gameRoomId <= 0 || this.gameRoomId <= 0 || this.gameRoomId != gameRoomId) {
            HxhlLog.e(
                "SudGame-def",
                "Event(${this.gameState}) is unavailable, roomId is invalid. roomId:$gameRoomId, event.gameRoomId:${this.gameRoomId}"
            )
            return true
        }
        // Runs last, so the context is checked only for events of the right game and room.
        if (!SystemUtils.checkIsSafe(context)) {
            HxhlLog.e("SudGame-def", "Event(${this.gameState}) is unavailable, context is not safe.")
            return true
        }
        return false
    }

    /**
     * 检查事件是否不可用
     */
    fun isUnavailable(gameId: Int?, gameRoomId: Long?): Boolean {
        // Makes the same two id checks as the Context overload, with no context check. Its gameId
        // log is written without a Throwable.
        if (gameId == null || gameId <= 0 || this.gameId <= 0 || this.gameId != gameId) {
            HxhlLog.e(
                "SudGame-def",
                "Event(${this.gameState}) is unavailable, gameId is invalid. gameId:$gameId, event.gameId:${this.gameId}"
            )
            return true
        }
        if (gameRoomId == null || gameRoomId <= 0 || this.gameRoomId <= 0 || this.gameRoomId != gameRoomId) {
            HxhlLog.e(
                "SudGame-def",
                "Event(${this.gameState}) is unavailable, roomId is invalid. targetRoomId:$gameRoomId, event.gameRoomId:${this.gameRoomId}"
            )
            return true
        }
        return false
    }

}
