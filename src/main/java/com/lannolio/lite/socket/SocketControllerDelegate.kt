/*
 * Decodes incoming socket text frames and dispatches them for the owning WebSocketController. A
 * frame is first read as a map. If it has a non-empty "ed" field, that field is AES-decrypted and
 * then gunzipped. Otherwise the raw text is parsed as JSON. Heartbeats are dropped and login
 * replies are posted to the controller's socketLoginData. Every other route goes to each callback
 * in its socketMessageCallbackList.
 */
package com.lannolio.lite.socket

import com.lannolio.lite.commom.json.Json
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.JsonParser
import com.lannolio.lite.socket.data.SocketLoginMessage
import com.lannolio.lite.socket.data.SocketMessage
import com.rentelix.lib.api.sign.HttpSignUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.rentelix.lib.api.utils.GzipUtil
import okio.internal.commonToUtf8String

class SocketControllerDelegate(private val delegate: WebSocketController) {

    /**
     * Returns null for any undecodable frame: an empty decryption result, a parse failure, or any
     * exception caught by the outer try.
     */
    private fun decodeSocketMsg(msg: String): Json? {
        return try {
            val map = GsonBuilderUtils.gsonToMaps(msg)
            val ed = map?.get("ed") as String?
            if (ed.isNullOrEmpty()) {
                try {
                    Json(msg)
                } catch (e: Throwable) {
                    null
                }
            } else {
                val bytes = ed.toByteArray();
                val decryptAes = HttpSignUtils.decryptAes(bytes)
                if (decryptAes.isEmpty()) {
                    return null
                }
                // If gunzip throws or yields an empty string, the decrypted bytes are parsed
                // directly as UTF-8 JSON, so uncompressed encrypted payloads are also accepted.
                val decompressMsg = runCatching {
                    GzipUtil.decompressString(decryptAes)
                }.getOrNull()
                if (decompressMsg.isNullOrEmpty()) {
                    return Json.parse(decryptAes.commonToUtf8String())
                } else {
                    return Json.parse(decompressMsg)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 处理推送消息
     */
    fun handlerSocketMessage(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val json = decodeSocketMsg(msg) ?: return
        HxhlLog.i(delegate.TAG, "handlerSocketMessage： $json")
        val socketMessage = SocketMessage()
        socketMessage.route = json.str("route")
        socketMessage.reqData = json.json_ok("req_data")
        socketMessage.resData = json.json_ok("res_data")
        socketMessage.room_id = json.optLong("room_id")
        // Heartbeat matching ignores case, while "login" must match exactly.
        if (socketMessage.route.equals("heartbeat", true)) {
            return
        } else if (socketMessage.route == "login") {
            val value =
                JsonParser.parseJsonObject(
                    socketMessage.resData.toString(),
                    SocketLoginMessage::class.java
                )
            // Login replies stop here and never reach the message callbacks.
            delegate.socketLoginData.postValue(value)
        } else {
            socketMessage.let {
                // Callbacks run synchronously in list order on the thread that delivered the
                // frame.
                for (socketMessageCallback in delegate.socketMessageCallbackList) {
                    socketMessageCallback.invoke(it)
                }
            }
        }
    }
}
