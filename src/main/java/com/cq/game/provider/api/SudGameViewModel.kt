package com.cq.game.provider.api

import com.cq.game.provider.bean.SudCreateConfig
import com.cq.game.provider.bean.SudGameInfoBean
import com.cq.game.provider.bean.SudGameResult
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import kotlinx.coroutines.flow.collectLatest

suspend fun SudGameViewModel.loadGameCreatePlanesInfo(gameId: Int, roomId: Long) {
    toResult<SudCreateConfig> {
        val map = RetrofitController.buildSignV1Header()
        map.put("gameId", gameId.toString())
        // A room id of zero or below is sent as an empty string, so a game panel with no room is
        // requested without a room id.
        map.put("roomId", if (roomId <= 0) "" else roomId.toString())
        // Every language other than Arabic falls back to "en".
        map.put("lan", if (isArLanguage()) "ar" else "en")
        api.getGamePanel(map)
    }.collectLatest {
        when (it) {
            is ApiResult.Error -> {
                if (it.exception !is RemoteApiException) {
                    ErrorTipUtil.show(it.exception)
                } else {
                    errorState.value = it.exception as? RemoteApiException ?: return@collectLatest
                }
            }
            is ApiResult.Complete -> loadingState.value = false
            is ApiResult.Success -> {
                editResult.value = it.data
            }
        }
    }
}

suspend fun SudGameViewModel.loadGameRecord(pageNum: Int, pageSize: Int, gameId: Int) {
    toResult<List<SudGameResult>> {
        api.gameResultList(pageNum, pageSize, gameId)
    }.collectLatest {
        when (it) {
            is ApiResult.Error -> {
                if (it.exception !is RemoteApiException) {
                    ErrorTipUtil.show(it.exception)
                    // Any error sets createResult to null, so observers never keep a stale record
                    // list after a failed page load.
                    createResult.value = null
                } else {
                    errorState.value = it.exception as? RemoteApiException ?: return@collectLatest
                    createResult.value = null
                }
            }
            is ApiResult.Success -> {
                createResult.value = it.data
            }
        }
    }
}

suspend fun SudGameViewModel.leaveGame(gameRound: String) {
    toResult<SudGameInfoBean> {
        val map = RetrofitController.buildSignV1Header()
        map.put("gameRound", gameRound)
        api.leaveGame(map)
    }.collectLatest {
        when (it) {
            is ApiResult.Error -> {
                if (it.exception !is RemoteApiException) {
                    ErrorTipUtil.show(it.exception)
                } else {
                    errorState.value = it.exception as? RemoteApiException ?: return@collectLatest
                }
            }
            is ApiResult.Complete -> loadingState.value = false
            is ApiResult.Success -> {
                // True means only that the leave request succeeded; the player's actual departure
                // arrives later as a server notification.
                leaveResult.value = true
                HxhlLog.i("SudGame-vm", "Member leave game, Waiting for notifications from the server.")
            }
        }
    }
}
