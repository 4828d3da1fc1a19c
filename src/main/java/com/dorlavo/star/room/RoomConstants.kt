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
    /** Room menu roles: the owner is 0, an admin typeManager, anyone else typeMinusOne. */
    const val typeManager = typeOne
    const val ROLE_TYPE_ADMIN = typeManager
    const val ROLE_TYPE_NORMAL = typeMinusOne
}
