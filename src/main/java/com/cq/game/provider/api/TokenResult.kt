/*
 * Handles a game token result. A RemoteApiException goes to errorState, any other error shows a
 * tip, and success stores the data in roleResult.
 */
package com.cq.game.provider.api

import com.cq.game.provider.api.bean.SudGameTokenBean
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.entity.ApiResult

/**
 * 处理游戏Token请求结果
 */
internal suspend fun SudGameViewModel.onToken(result: ApiResult<SudGameTokenBean>) {
    when (result) {
        is ApiResult.Error -> {
            if (result.exception is RemoteApiException) {
                (result.exception as? RemoteApiException)?.apply {
                    errorState.value = this
                }
            } else {
                ErrorTipUtil.show(result.exception)
            }
        }

        is ApiResult.Success -> {
            roleResult.value = result.data
        }
        is ApiResult.Complete -> {
            // This handler clears loading only when Complete arrives, not on Success or Error, so
            // it relies on Complete being emitted.
            loadingState.value = false
        }
        else -> {
            //加载中，不做处理
        }
    }
}
