/*
 * Dispatches game events from the Sud game. An operation event carrying the matching state asks
 * the game view model to create a game from the event's id, mode, room id, pay price and piece
 * fields.
 */
package com.dorlavo.star.room

import com.cq.game.sud.core.event.ISudEvent
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudProcessEvent

internal fun RoomFragment.onSudGameEvent(event: ISudEvent) {
    when (event) {
        is SudProcessEvent -> {
            if (event.gameState == 140009) {
                AvRoomDataManager.getInstance()
            }
        }
        is SudOperationEvent -> {
            if (event.gameState == 160012) {
                sudGameViewModel.createGame(
                    event.gameId,
                    event.gameMode,
                    event.gameRoomId,
                    event.selectPayPrice,
                    event.gamePiece
                )
            }
        }
        else -> {
            // 不处理其他类型的事件
        }
    }
}
