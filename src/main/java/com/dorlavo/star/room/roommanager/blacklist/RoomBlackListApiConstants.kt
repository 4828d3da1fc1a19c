/*
 * Relative endpoint paths used by the @POST annotations of RoomBlackListApiService for the two
 * list queries and the blacklist mark request.
 */
package com.dorlavo.star.room.roommanager.blacklist

/**
 * 房间黑名单接口地址
 *
 */
class RoomBlackListApiConstants {
    companion object {
        // 1.获取黑名单列表
        const val GET_BLACK_LIST_URL = "dorlavo/room/manage/blacklist"
        // 2.获取踢出房间列表
        const val GET_KICK_OUT_LIST_URL = "dorlavo/room/manage/kickoutlist"
        // 3.标记取消黑名单
        const val MARK_BlACK_LIST_URL = "wanas/imroom/v1/markChatRoomBlackList"
    }
}
