/*
 * Immutable Serializable value holding a game id, a logo Int and a name.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

class RoomGameType(val gameId:Int,val gameLogoRes:Int,val gameName:String):Serializable
