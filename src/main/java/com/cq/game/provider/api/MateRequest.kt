/*
 * Wraps the match call for a game id in toResult, giving the flow that randomMate collects.
 */
package com.cq.game.provider.api

import com.rentelix.lib.api.call.toResult

/**
 * 随机匹配
 */
internal fun SudGameViewModel.mateRequest(gameId: Int) = toResult {
    api.matchResult(gameId)
}
