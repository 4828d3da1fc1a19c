/*
 * Declares what a WebSocket connection draws on: request headers, a network check, local and cloud
 * URL lists, and heartbeat text.
 */
package com.rentelix.lib.socket.listener

/**
 * Suspend methods may return null.
 */
interface WebSocketCloudService {

    /**
     * 获取Web Socket请求头
     */
    fun getCustomHttpHeader():Map<String,String>


    /**
     * 网络连接
     */
    fun isNetworkAvailable():Boolean

    /**
     * 本地WebSocket URL列表
     */
    suspend fun getLocalWebSocketUrls():List<String>?

    /**
     * 云端WebSocket URL列表
     */
    suspend fun getCloudWebSocketUrls():List<String>?

    /**
     * 心跳保持连接信息
     */
    suspend fun heartbeatMessage():String?
}
