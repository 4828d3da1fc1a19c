/*
 * Asks the view model's api for one user's role in a given round, passing the arguments unchanged.
 */
package com.cq.game.provider.api

import com.cq.game.provider.bean.SudUserInfo
import com.rentelix.lib.api.entity.ApiServiceResult

internal suspend fun getUserRoleRequest(
    model: SudGameViewModel,
    targetUid: Long,
    gameRound: String
): ApiServiceResult<SudUserInfo> {
    return model.api.getUserRole(targetUid, gameRound)
}
