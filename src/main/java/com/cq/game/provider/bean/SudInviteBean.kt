/*
 * Serializable invite data naming inviter, invitee, room, seat and game settings; every field
 * defaults to zero or null, so it can be built empty.
 */
package com.cq.game.provider.bean

import java.io.Serializable

class SudInviteBean(
    var inviteeUid : Long = 0L,
    var uid : Long = 0L,
    var roomUid : Long = 0L,
    var avatar : String? = null,
    var gameId : Int = 0,
    var gameMode : Int = 0,
    var gameRound : String? = null,
    var gender : Int = 0,
    var nick : String? = null,
    var playGainCoinNum : Int = 0,
    var roomId : Long = 0L,
    var roomType : Int = 0,
    var seatNum : Int = 0
) : Serializable
