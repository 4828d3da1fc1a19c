/*
 * Starts a random match for a game id in viewModelScope and passes each emitted result to onMate,
 * which updates startResult.
 */
package com.cq.game.provider.api

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 随机匹配
 */
fun SudGameViewModel.randomMate(gameId: Int) {
    viewModelScope.launch {
        mateRequest(gameId).collect {
            onMate(it)
        }
    }
}
