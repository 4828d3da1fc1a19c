/*
 * Serializable match event carrying a game ID, an event type code and optional room identifiers.
 */
package com.cq.game.provider.event

import java.io.Serializable

/**
 * 游戏匹配事件
 * @param eventType 1.从主页点击匹配按钮；2.游戏中断开连接；3.主页点击创建房间按钮
 * @param gameId 游戏id
 */
class SudMatchEvent(
    val gameId: Int,
    val eventType: Int,
    val roomUid: Long? = null,
    var roomId: Long? = null,
) : Serializable {

    /**
     * roomId is mutable, while the other properties are fixed at construction.
     */
    companion object {
        const val MATCH_BY_HOME = 1

        const val LEAVE_ROOM = 2

        const val CREATE_BY_HOME = 3

        const val ROOM_ERROR_BY_GAME_IN_PROGRESS = 4
    }
}
