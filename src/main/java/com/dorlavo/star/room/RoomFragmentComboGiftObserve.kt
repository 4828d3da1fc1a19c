/*
 * Restarts combo-gift collection each time the fragment reaches STARTED, and cancels it when it
 * drops below.
 */
package com.dorlavo.star.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun RoomFragment.observeComboGifts() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectComboGifts()
    }
}
