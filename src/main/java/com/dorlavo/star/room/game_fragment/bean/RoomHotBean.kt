package com.dorlavo.star.room.game_fragment.bean

/**
 * Has no members, so an instance carries no data of its own.
 */
class RoomHotBean
