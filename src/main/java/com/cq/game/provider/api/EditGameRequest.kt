/*
 * Builds the signed form body for the edit-game call and sends it through the view model's api.
 */
package com.cq.game.provider.api

import com.cq.game.provider.bean.SudGameInfoBean
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.entity.ApiServiceResult

internal suspend fun editGameRequest(
    modeId: Int,
    pieces: Int,
    gameRound: String,
    model: SudGameViewModel
): ApiServiceResult<SudGameInfoBean> {
    // Mode and pieces are converted to strings; gameRound is put in unchanged.
    val body3 = RetrofitController.buildSignV1Header().apply {
        put("gameMode", modeId.toString())
        put("pieces", pieces.toString())
        put("gameRound", gameRound)
    }
    return model.api.editGame(body3)
}
