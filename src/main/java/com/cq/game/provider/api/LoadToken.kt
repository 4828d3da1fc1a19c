package com.cq.game.provider.api

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 请求游戏Token
 */
fun SudGameViewModel.loadToken(gameId: Int) {
    // Each call starts a new collection and never cancels an earlier one.
    viewModelScope.launch {
        tokenRequest(gameId).collect {
            onToken(it)
        }
    }
}
