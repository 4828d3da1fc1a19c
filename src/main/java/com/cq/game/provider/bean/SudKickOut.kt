/*
 * Serializable pair of room and user IDs, both defaulting to zero.
 */
package com.cq.game.provider.bean

import java.io.Serializable

class SudKickOut : Serializable {
    var roomId : Long = 0L

    var userId : Long = 0L
}
