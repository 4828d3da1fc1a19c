package com.dorlavo.star.room.treasure

import androidx.lifecycle.MutableLiveData

/** Hands the room's treasure-box pushes to the room screen, each event id once. */
object RoomTreasureSocketEventManager {
    /** Ids of the events already handed on, oldest first (the socket side keeps at most 100). */
    val handledEventIds = LinkedHashSet<String>()

    val socketEventLiveData = MutableLiveData<RoomTreasureSocketEvent>()
}
