/*
 * Edits the game settings by wrapping the edit request in toResult and handing each result to
 * handleEditGameResult. gameId is used only there.
 */
package com.cq.game.provider.api

import com.rentelix.lib.api.call.toResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.editGameFlow(
    modeId: Int,
    pieces: Int,
    gameRound: String,
    model: SudGameViewModel,
    gameId: Int
) {
    toResult {
        editGameRequest(modeId, pieces, gameRound, model)
    }.collectLatest { result ->
        handleEditGameResult(model, gameId, result)
    }
}
