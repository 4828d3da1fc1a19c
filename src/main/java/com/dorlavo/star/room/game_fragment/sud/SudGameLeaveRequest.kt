/*
 * Forwards params unchanged to leaveGame and returns its ApiServiceResult. Both the collecting and
 * the quiet leave helpers call it.
 */
package com.dorlavo.star.room.game_fragment.sud

import com.cq.game.provider.api.SudGameApi
import com.cq.game.provider.bean.SudGameInfoBean
import com.rentelix.lib.api.entity.ApiServiceResult

suspend fun SudGameApi.sudGameLeaveRequest(params: Map<String, String>): ApiServiceResult<SudGameInfoBean> =
    leaveGame(params)
