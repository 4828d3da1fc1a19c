package com.dorlavo.star.room

/**
 * Const values are inlined at use sites; changing one needs callers recompiled.
 */
object RoomConstants {
    const val typeMinusOne = -1
    const val typeOne = 1
    const val typeTwo = 2
    /** RTC role of a listener (not on a mic); typeOne is the speaker role. */
    const val ROLE_AUDIENCE = typeTwo
    const val stateOne = 1
}
