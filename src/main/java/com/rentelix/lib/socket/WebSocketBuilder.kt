/*
 * Collects options for a WebSocketClient through chained setters that each return the same
 * builder, then build passes them to WebSocketClient.buildSocketClient. Only the listener is
 * required; the other options fall back to defaults.
 */
package com.rentelix.lib.socket

import com.rentelix.lib.socket.listener.WebSocketListener

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.channels.Channel

import okhttp3.OkHttpClient

/**
 * 10 * 1000L gives 10000 ms, the connect timeout handed to the client. It is separate from the
 * 10-second OkHttp connect timeout in defaultOkHttpClient.
 */
private const val DEFAULT_CONNECT_TIME_OUT = 10 * 1000L

/** 消息通道的容量 */
private const val DEFAULT_CAPACITY_OF_MESSAGE_CHANNEL = Channel.BUFFERED

/**
 * WebSocket 构造器
 */
class WebSocketBuilder(
    private val clientId: String,
) {

    private var okHttpClient: OkHttpClient? = null
    private var connectTimeoutMillis: Long = DEFAULT_CONNECT_TIME_OUT
    private var listener: WebSocketListener? = null
    private var messageChannelCapacity: Int = DEFAULT_CAPACITY_OF_MESSAGE_CHANNEL

    /**
     * Used only when okHttpClient was never set, and then a new client is built on each build
     * call. It pings every 10 seconds and uses 10-second connect and read timeouts.
     */
    private fun defaultOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Throws IllegalArgumentException when listener was never set. The setters may be called in
     * any order before this.
     */
    fun build(): WebSocketClient {
        return listener?.let {
            WebSocketClient.buildSocketClient(
                clientId, it,
                okHttpClient ?: defaultOkHttpClient(),
                connectTimeoutMillis,
                messageChannelCapacity
            )
        } ?: throw IllegalArgumentException("WebSocketListener 必须设置。")
    }

    fun connectTimeout(connectTimeoutMillis: Long): WebSocketBuilder {
        this.connectTimeoutMillis = connectTimeoutMillis
        return this
    }

    fun listener(listener: WebSocketListener): WebSocketBuilder {
        this.listener = listener
        return this
    }

    fun messageChannelCapacity(messageChannelCapacity: Int): WebSocketBuilder {
        this.messageChannelCapacity = messageChannelCapacity
        return this
    }

    fun okHttpClient(client: OkHttpClient): WebSocketBuilder {
        this.okHttpClient = client
        return this
    }

}
