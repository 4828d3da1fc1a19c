/*
 * Turns one create-game result into view-model state or user feedback. Complete clears
 * loadingState and errors are routed by type. Success only logs, because the game itself is
 * expected through a later socket notification.
 */
package com.cq.game.provider.api

import com.cq.game.provider.SudTag
import com.cq.game.provider.bean.SudGameInfoBean
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.entity.ApiResult

internal fun handleCreateGameResult(
    model: SudGameViewModel,
    gameId: Int,
    result: ApiResult<SudGameInfoBean>
) {
    when (result) {
        is ApiResult.Complete -> model.loadingState.value = false
        is ApiResult.Error -> {
            val ex = result.exception
            // Only a RemoteApiException is exposed through errorState. Every other exception is
            // shown directly by ErrorTipUtil.
            if (ex is RemoteApiException) {
                model.errorState.value = ex
            } else {
                ErrorTipUtil.show(ex)
            }
        }

        is ApiResult.Success -> HxhlLog.i(
            SudTag.getGameTag(gameId),
            "The game is created successfully and you will receive a Socket notification next."
        )
        else -> {}
    }
}
