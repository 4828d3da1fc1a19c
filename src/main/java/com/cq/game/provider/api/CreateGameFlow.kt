/*
 * Creates a game by running the create request through toResult and passing each emitted result to
 * handleCreateGameResult, which updates the shared view model.
 */
package com.cq.game.provider.api

import com.rentelix.lib.api.call.toResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.createGameFlow(
    gameId: Int,
    roomId: Long,
    modeId: Int,
    pieces: Int,
    goldTiers: Long,
    model: SudGameViewModel
) {
    toResult {
        createGameRequest(gameId, roomId, modeId, pieces, goldTiers, model)
    }.collectLatest { result ->
        handleCreateGameResult(model, gameId, result)
    }
}
