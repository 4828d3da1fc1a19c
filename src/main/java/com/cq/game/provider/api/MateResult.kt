/*
 * Handles a match result. On success it stores the data in startResult. On error it shows a tip
 * and sets startResult to null. Any other state is ignored.
 */
package com.cq.game.provider.api

import com.cq.game.provider.api.bean.MatchResultInfo
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.entity.ApiResult

internal suspend fun SudGameViewModel.onMate(result: ApiResult<MatchResultInfo>) {
    when (result) {
        is ApiResult.Error -> {
            ErrorTipUtil.show(result.exception)
            startResult.value = null
        }

        is ApiResult.Success -> {
            startResult.value = result.data
        }

        else -> {
            //其他状态不做处理
        }
    }
}
