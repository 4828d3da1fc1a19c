/*
 * Handles a room game info result. A RemoteApiException goes to errorState, and any other error
 * shows a tip. On success the bean is stamped with the new room uid and sent through eventChannel.
 */
package com.cq.game.provider.api

import com.cq.game.provider.bean.SudGameInfoBean
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.entity.ApiResult

internal suspend fun SudGameViewModel.onPlayingGameInfo(result: ApiResult<SudGameInfoBean>,newRoomUid: Long) {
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
            result.data?.apply {
                // The uid is set before sending, so receivers get it together with the bean.
                this.newRoomUid = newRoomUid
            }
            // send is a suspending call, which is why this handler is declared suspend.
            eventChannel.send((result.data))
        }

        else -> {
            //其他状态不做处理
        }
    }
}
