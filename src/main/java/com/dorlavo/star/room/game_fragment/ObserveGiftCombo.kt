/*
 * Restarts gift combo collection each time this fragment's own lifecycle reaches STARTED and
 * cancels it when the lifecycle falls below STARTED.
 */
package com.dorlavo.star.room.game_fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 当生命周期状态为 STARTED 时，启动一个协程来收集 selectedGiftState 数据
 */
suspend fun GameRoomFragment.observeGiftCombo() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectGiftCombo()
    }
}
