/*
 * Starts the room game info request in viewModelScope and passes each emitted result, along with
 * the new room uid, to onPlayingGameInfo.
 */
package com.cq.game.provider.api

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 获取指定房间游戏信息
 */
fun SudGameViewModel.loadPlayingGameInfo(params: Map<String, String>,newRoomUid: Long) {
    viewModelScope.launch {
        playingGameInfoRequest(params).collect {
            onPlayingGameInfo(it,newRoomUid)
        }
    }
}
