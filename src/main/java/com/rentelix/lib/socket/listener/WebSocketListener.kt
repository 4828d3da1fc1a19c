/*
 * Receives state changes and pushed text or binary messages, each tagged with a client id.
 */
package com.rentelix.lib.socket.listener

import com.rentelix.lib.socket.WebSocketState
import okio.ByteString
import org.json.JSONException

/**
 * Binary messages are dropped unless onMessage(ByteString) is overridden.
 */
interface WebSocketListener {

    /**
     * WebSocket 状态改变
     */
    fun onStateChange(clientId:String, state: WebSocketState)

    /**
     * 文本消息推送
     */
    @Throws(JSONException::class)
    fun onMessage(clientId:String, message: String)

    /**
     * 二进制数据推送
     */
    @Throws(JSONException::class)
    fun onMessage(clientId: String, bytes: ByteString) {}
}
