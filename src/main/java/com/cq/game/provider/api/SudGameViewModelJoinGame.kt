/*
 * Asks the server to seat the user at a game round and handles the resulting ApiResult stream. A
 * failure either shows a tip or lands in errorState, depending on its type. Success only writes a
 * log line, because the UI is refreshed later by a game push event.
 */
package com.cq.game.provider.api

import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult

internal suspend fun SudGameViewModel.joinGameFlow(gameRound: String, seatNum: Int) {
    toResult {
        // The signed header map also carries the request fields, and seatNum is sent as its
        // decimal string, e.g. 3 becomes "3".
        api.joinGame(RetrofitController.buildSignV1Header().apply {
            put("gameRound", gameRound)
            put("seatNum", seatNum.toString())
        })
    }.collect { result ->
        when (result) {
            is ApiResult.Error -> {
                when (result.exception) {
                    // Only RemoteApiException reaches errorState. Any other failure is shown as a
                    // tip and then leaves this emission.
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
                    "Join the game table successfully, waiting for the game push event to refresh the UI.(gameRound:$gameRound, seatNum:$seatNum)"
                )
            }
            else -> {}
        }
    }
}
