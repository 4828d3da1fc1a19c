/*
 * Runs the invite request for one seat as a stream of ApiResult values and maps each one onto the
 * view model's state. Start and Complete switch loadingState on and off, and Success or either
 * kind of error sets kickResult to a success flag paired with the uid, where a null uid becomes
 * 0L.
 */
package com.cq.game.provider.api

import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult

/**
 * 请求发起邀请用户
 */
internal suspend fun SudGameViewModel.inviteUserFlow(gameRound: String, uid: Long?, seatNum: Int) {
    toResult {
        inviteUserRequest(this, gameRound, uid, seatNum)
    }.collect { result ->
        when (result) {
            is ApiResult.Complete -> {
                loadingState.value = false
            }
            ApiResult.Start -> {
                loadingState.value = true
            }
            is ApiResult.Error -> {
                // Errors that are not RemoteApiException only show a tip. Remote errors are stored
                // in errorState. Both kinds report false in kickResult.
                when (result.exception) {
                    !is RemoteApiException -> {
                        ErrorTipUtil.show(result.exception)
                        kickResult.value = false to (uid ?: 0L)
                        return@collect
                    }
                    else -> (result.exception as? RemoteApiException)?.let {
                        errorState.value = it
                        kickResult.value = false to (uid ?: 0L)
                    }
                }
            }
            is ApiResult.Success -> {
                kickResult.value = true to (uid ?: 0L)
            }
            else -> {}
        }
    }
}
