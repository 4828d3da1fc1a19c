/*
 * Maps a leave result to onFinished: an error shows its tip and reports false, a success reports
 * true, and any other state reports nothing.
 */
package com.dorlavo.star.room.game_fragment.sud

import com.cq.game.provider.bean.SudGameInfoBean
import com.lannolio.lite.utils.ErrorTipUtil
import com.rentelix.lib.api.entity.ApiResult

fun ApiResult<SudGameInfoBean>.handleSudGameLeaveResult(onFinished: ((Boolean) -> Unit)?) {
    when (this) {
        is ApiResult.Error -> {
            ErrorTipUtil.show(exception)
            onFinished?.invoke(false)
        }

        is ApiResult.Success<*> -> onFinished?.invoke(true)
        else -> {}
    }
}
