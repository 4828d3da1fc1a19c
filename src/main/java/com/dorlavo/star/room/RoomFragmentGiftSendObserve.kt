/*
 * Runs gift-send event collection only while the fragment is at least STARTED, and restarts it
 * each time the fragment returns to that state.
 */
package com.dorlavo.star.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun RoomFragment.observeGiftSendEvents() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectGiftSendEvents()
    }
}
