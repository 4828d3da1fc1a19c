/*
 * Sends a seat invitation through the view model's api.
 */
package com.cq.game.provider.api

import com.rentelix.lib.api.entity.ApiServiceResult

internal suspend fun inviteUserRequest(
    model: SudGameViewModel,
    gameRound: String?,
    uid: Long?,
    seatNum: Int
): ApiServiceResult<Any> {
    // Null values become an empty string and 0L.
    return model.api.inviteUser(
        gameRound ?: "",
        uid ?: 0L,
        seatNum
    )
}
