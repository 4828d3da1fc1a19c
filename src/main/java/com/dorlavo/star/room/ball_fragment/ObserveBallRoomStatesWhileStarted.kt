/*
 * Runs observeBallRoomStates while the fragment is at least STARTED, cancelling it on stop and
 * restarting it on the next start.
 */
package com.dorlavo.star.room.ball_fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeBallRoomStatesWhileStarted(room: BallRoomFragment) {
    room.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeBallRoomStates(room)
    }
}
