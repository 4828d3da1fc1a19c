/*
 * Parsed server push whose route, room_id, reqData and resData are filled by handlerSocketMessage;
 * prority defaults to 0.
 */
package com.lannolio.lite.socket.data

import com.lannolio.lite.commom.json.Json

/**
 * 服务器消息实体类
 */
class SocketMessage : Comparable<SocketMessage> {
    // room_id
    var room_id: Long = 0
    var prority = 0

    // route
    var route = ""

    // res_data
    var resData: Json? = null

    var reqData: Json? = null

    /**
     * Ascending by prority, so sorting puts lower values first; equal priorities compare as equal.
     */
    override fun compareTo(other: SocketMessage): Int {
        return this.prority.compareTo(other.prority)
    }

    override fun toString(): String {
        return "SocketMessage(room_id=$room_id, route='$route', res_data=$resData, req_data=$reqData)"
    }


}
