/*
 * Applies a user-role result. Success data replaces planesInfo, and errors go to errorState or
 * ErrorTipUtil by type. All other result kinds, including Complete, are ignored.
 */
package com.cq.game.provider.api

import com.cq.game.provider.bean.SudUserInfo
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.entity.ApiResult

internal fun handleUserRoleResult(
    model: SudGameViewModel,
    result: ApiResult<SudUserInfo>
) {
    // Unlike the game handlers, this one never clears loadingState.
    when (result) {
        is ApiResult.Error -> {
            val ex = result.exception
            if (ex is RemoteApiException) {
                model.errorState.value = ex
            } else {
                ErrorTipUtil.show(ex)
            }
        }

        is ApiResult.Success -> model.planesInfo.value = result.data
        else -> {}
    }
}
