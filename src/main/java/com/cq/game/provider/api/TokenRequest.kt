/*
 * Requests a game token by building a signed header map, adding gameId to it, and calling
 * api.login inside toResult.
 */
package com.cq.game.provider.api

import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.toResult

/**
 * 请求游戏Token
 */
internal fun SudGameViewModel.tokenRequest(
    gameId: Int
) =
    toResult {

        val map = RetrofitController.buildSignV1Header()
        map["gameId"] = gameId.toString()
        api.login(map)
    }
