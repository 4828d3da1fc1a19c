/*
 * Mutable serializable holder for one room member's charm state; every field starts at zero or
 * false until assigned.
 */
package com.dorlavo.star.room.ws.model

import java.io.Serializable

class RoomCharmInfo : Serializable {
    var isChosen = false
    var uid: Long = 0
    var isWithHat = false
    var crownLevel = 0 // 皇冠值
    var value: Long = 0
    var micPosition = 0
    var loverMicPosition = 0
    var datingState = 0
    var isVip = false
    var withCrownType = 0
}
