/*
 * Creates a game on the server by adding the game settings to the signed V1 header map and sending
 * that map through the view model's api.
 */
package com.cq.game.provider.api

import com.cq.game.provider.bean.SudGameInfoBean
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.entity.ApiServiceResult

/**
 * Every numeric argument is sent as its decimal string. roomId follows the
 * empty-when-non-positive rule.
 */
internal suspend fun createGameRequest(
    gameId: Int,
    roomId: Long,
    modeId: Int,
    pieces: Int,
    goldTiers: Long,
    model: SudGameViewModel
): ApiServiceResult<SudGameInfoBean> {
    val header = RetrofitController.buildSignV1Header()
    header["gameId"] = gameId.toString()
    // roomId 0 or -3 is sent empty, and 1024 is sent as "1024".
    header["roomId"] = if (roomId <= 0) "" else roomId.toString()
    header["gameMode"] = modeId.toString()
    header["pieces"] = pieces.toString()
    header["goldTiers"] = goldTiers.toString()
    return model.api.createGame(header)
}
