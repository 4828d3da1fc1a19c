/*
 * Reacts to game events by their class and numeric game state.
 */
package com.dorlavo.star.room.ball_fragment

import com.cq.game.sud.core.event.ISudEvent
import com.cq.game.sud.core.event.SudOperationEvent
import com.cq.game.sud.core.event.SudProcessEvent
import com.dorlavo.star.room.AvRoomDataManager

internal suspend fun BallRoomFragment.handleSudEvent(event: ISudEvent) {
    when (event) {
        is SudProcessEvent -> {
            if (event.gameState == 140009) {
                AvRoomDataManager.getInstance()
            }
        }

        is SudOperationEvent -> {
            // Only state 160012 starts a game. It forwards the event's id, mode, room id, selected
            // pay price and piece unchanged to sudGameViewModel.createGame. Any other state or
            // event class does nothing.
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
    }
}
