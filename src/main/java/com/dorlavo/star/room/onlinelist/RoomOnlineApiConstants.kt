/*
 * Holds the relative path of the room member list endpoint.
 */
package com.dorlavo.star.room.onlinelist

class RoomOnlineApiConstants {

  companion object {
    const val FETCH_ROOM_MEMBERS = "wanas/room/v4/fetchRoomMembers"//房间在线用户列表
  }

}
