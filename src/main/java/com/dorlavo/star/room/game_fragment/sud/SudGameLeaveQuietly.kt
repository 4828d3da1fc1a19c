/*
 * Sends the leave request and swallows any Exception, so the caller gets neither a result nor an
 * error.
 */
package com.dorlavo.star.room.game_fragment.sud

import com.cq.game.provider.api.SudGameApi

suspend fun SudGameApi.sudGameLeaveQuietly(params: Map<String, String>) {
    try {
        sudGameLeaveRequest(params)
    } catch (e: Exception) {
        // 离开失败时忽略
    }
}
