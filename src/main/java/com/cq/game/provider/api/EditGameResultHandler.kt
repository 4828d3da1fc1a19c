/*
 * Handles edit results the same way the create handler does. Complete clears loadingState and
 * errors are routed by type. Success only logs, since the new configuration is expected through a
 * later server notification.
 */
package com.cq.game.provider.api

import com.cq.game.provider.SudTag
import com.cq.game.provider.bean.SudGameInfoBean
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.entity.ApiResult

internal fun handleEditGameResult(
    model: SudGameViewModel,
    gameId: Int,
    result: ApiResult<SudGameInfoBean>
) {
    when (result) {
        is ApiResult.Complete -> model.loadingState.value = false
        is ApiResult.Error -> {
            val ex = result.exception
            // A RemoteApiException goes to errorState. Anything else is shown at once through
            // ErrorTipUtil.
            if (ex is RemoteApiException) {
                model.errorState.value = ex
            } else {
                ErrorTipUtil.show(ex)
            }
        }

        is ApiResult.Success -> HxhlLog.i(
            SudTag.getGameTag(gameId),
            "The game configuration is modified successfully and waiting for the server notification."
        )
        else -> {}
    }
}
