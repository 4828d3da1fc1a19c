package com.dorlavo.star.room.api

/** applyType values of dorlavo/room/applyMicrophone (the mic queue). */
object ApiRoomConstants {
    /** Join the queue. */
    const val MIC_STATE_APPLY = 1

    /** Leave the queue (or take a user off it). */
    const val MIC_STATE_CANCEL = 2

    /** Put a queued user on a mic. */
    const val MIC_STATE_ADD = 3
}
