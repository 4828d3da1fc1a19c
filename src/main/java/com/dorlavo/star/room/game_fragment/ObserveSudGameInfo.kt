/*
 * Collects game info only while the view lifecycle is at least STARTED, starting a fresh
 * collection each time it returns to STARTED.
 */
package com.dorlavo.star.room.game_fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在视图生命周期处于 STARTED 状态时收集游戏信息。
 */
suspend fun GameRoomFragment.observeSudGameInfo() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSudGameInfo()
    }
}
