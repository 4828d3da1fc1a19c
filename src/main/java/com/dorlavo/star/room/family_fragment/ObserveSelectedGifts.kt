/*
 * Collects selected-gift state only while the fragment is at least STARTED, restarting collection
 * on each start.
 */
package com.dorlavo.star.room.family_fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun FamilyRoomFragment.observeSelectedGifts() {
    repeatOnLifecycle(Lifecycle.State.STARTED){
        collectSelectedGifts()
    }
}
