/*
 * Wraps the getByRoomId call with the given params in toResult, giving the flow that
 * loadPlayingGameInfo collects.
 */
package com.cq.game.provider.api

import com.rentelix.lib.api.call.toResult

/**
 * 获取指定房间游戏信息
 */
internal fun SudGameViewModel.playingGameInfoRequest(params: Map<String, String>) = toResult {
    api.getByRoomId(params)
}
