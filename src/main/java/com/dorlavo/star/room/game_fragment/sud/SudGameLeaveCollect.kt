/*
 * Wraps the leave request with toResult and passes each result the flow emits to
 * handleSudGameLeaveResult, which reports success or failure to onFinished.
 */
package com.dorlavo.star.room.game_fragment.sud

import com.cq.game.provider.api.SudGameApi
import com.rentelix.lib.api.call.toResult
import kotlinx.coroutines.flow.collectLatest

suspend fun SudGameApi.sudGameLeaveCollect(
    params: Map<String, String>,
    onFinished: ((Boolean) -> Unit)?,
) {
    toResult { sudGameLeaveRequest(params) }
        .collectLatest { result -> result.handleSudGameLeaveResult(onFinished) }
}
