/*
 * Serializable pairing of a uid and roomId, each zero by default.
 */
package com.cq.game.provider.api.bean

import java.io.Serializable

class MatchResultInfo : Serializable {

    var uid :Long = 0
    var roomId :Long = 0
}
