/*
 * Collects send-success events only while the fragment is at least STARTED, cancelling on stop and
 * restarting on each start.
 */
package com.dorlavo.star.room.family_fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun FamilyRoomFragment.observeGiftSendSuccess() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectGiftSendSuccess()
    }
}
