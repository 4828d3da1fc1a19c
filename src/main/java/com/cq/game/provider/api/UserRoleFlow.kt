/*
 * Fetches a target user's role for a game round via toResult and hands each result to
 * handleUserRoleResult, which stores successes in planesInfo.
 */
package com.cq.game.provider.api

import com.rentelix.lib.api.call.toResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.userRoleFlow(
    model: SudGameViewModel,
    targetUid: Long,
    gameRound: String
) {
    toResult {
        getUserRoleRequest(model, targetUid, gameRound)
    }.collectLatest { result ->
        handleUserRoleResult(model, result)
    }
}
