package com.dorlavo.star.room.ws.model

import java.io.Serializable

/** One user's face (emoji) in a face message; resultIndexes picks the frames a dice-like face ends on. */
class FaceReceiveInfo : Serializable {
    var uid: Long = 0
    var nick: String? = null
    var faceId: Int = 0
    var resultIndexes: MutableList<Int>? = null
}
