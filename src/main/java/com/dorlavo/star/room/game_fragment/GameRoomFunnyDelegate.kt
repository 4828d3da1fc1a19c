/*
 * Holds nothing: the constructor takes the game room fragment and keeps no reference to it.
 */
package com.dorlavo.star.room.game_fragment

class GameRoomFunnyDelegate(delegate: GameRoomFragment) {
}
