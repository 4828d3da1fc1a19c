/*
 * Declares an empty delegate; its RoomFragment constructor argument isn't stored.
 */
package com.dorlavo.star.room.delgate

import com.dorlavo.star.room.RoomFragment

class RoomMoreFunctionDelegate(
    delegate: RoomFragment
)
