/*
 * Sends a kick-out request that removes the user with the given uid from a game round, then
 * handles the result stream. Failures are split between a tip and errorState by exception type.
 * Success is only logged, because the resulting table change arrives later as a server
 * notification.
 */
package com.cq.game.provider.api

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult

internal suspend fun SudGameViewModel.kickOutFlow(uid: Long, gameRound: String) {
    toResult {
        // The target uid goes in the signed header map as kickOutUid in string form, next to
        // gameRound.
        api.kickOutGame(RetrofitController.buildSignV1Header().apply {
            put("gameRound", gameRound)
            put("kickOutUid", uid.toString())
        })
    }.collect { result ->
        when (result) {
            is ApiResult.Error -> {
                when (result.exception) {
                    // Non-remote failures show a tip and skip errorState, which only receives
                    // RemoteApiException.
                    !is RemoteApiException -> {
                        ErrorTipUtil.show(result.exception)
                        return@collect
                    }
                    else -> (result.exception as? RemoteApiException)?.let {
                        errorState.value = it
                    }
                }
            }
            is ApiResult.Success -> {
                HxhlLog.i(
                    "SudGame-vm",
                    "Kick out the game table successfully, Waiting for notifications from the server.(gameRound:$gameRound, uid:$uid)"
                )
            }
            else -> {}
        }
    }
}
