package com.dorlavo.star.room.family_fragment

import kotlinx.coroutines.delay

internal suspend fun refocusAfterQuote(fragment: FamilyRoomFragment) {
    // Waits 50 ms before focusing the input, then opens it with the keyboard once the socket is ready.
    delay(50)
    fragment.requestInputFocus()
    fragment.runWhenSocketReady { FamilyRoomFragmentAction(fragment, 8).invoke() }
}
