/*
 * Builds outgoing socket request envelopes. Each builder fills a req_data Json with room or login
 * fields plus os and version info. It then wraps that Json with createRequestData, which adds the
 * route name. The result is a two-key object of route and req_data.
 */
package com.lannolio.lite.socket.constants

import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.json.Json
import com.lannolio.lite.utils.VersionUtil
import com.mivenix.lib.core.KSAAppBasicConfig

object SocketMessageUtil {

    /**
     * 退出Im房间
     */
    fun createExitRoom(roomId: Long) = Json().also {
        it.set("room_id", roomId)
        it.set("os", "android")
        // Exit requests take the version from VersionUtil on the app context, while join and login
        // use KSAAppBasicConfig.appVersion.
        it.set("appVersion", VersionUtil.getLocalName(BasicConfig.appContext))
    }.run {
        createRequestData("exitChatRoom", this)
    }

    /**
     * 房间
     */
    fun createJoinAvRoomModel(roomId: Long, enterType: Int) = Json().also {
        it.set("room_id", roomId)
        it.set("os", "android")
        it.set("enterType", enterType)
        it.set("appVersion", KSAAppBasicConfig.appVersion)
    }.run {
        createRequestData("enterChatRoom", this)
    }

    fun createLoginModel(ticket: String?, uid: String?) = Json().also {
        it.set("ticket", ticket)
        it.set("uid", uid)
        it.set("page_name", 2)
        it.set("supportBatch", true)
        it.set("appVersion", KSAAppBasicConfig.appVersion)
        it.set("appCode", KSAAppBasicConfig.appFlags)
    }.run {
        createRequestData("login", this)
    }

    /**
     * JvmOverloads lets Java call this with just a route. A null reqData leaves req_data out
     * entirely, so the envelope then holds only the route key.
     */
    @JvmOverloads
    fun createRequestData(route: String?, reqData: Json? = null) = Json().also {
        it.set("route", route)
        reqData?.let {r ->
            it.set("req_data", r)
        }
    }
}
