package com.rentelix.lib.socket

/**
 * Web Socket连接生命周期的密封类
 */
sealed class WebSocketState {
    /**
     * 初始化状态
     */
    data object Initial : WebSocketState()

    /**
     * 尝试连接
     */
    data object Connecting : WebSocketState()

    /**
     * 主动断开连接
     */
    data class Closed(
        val code: Int,
        val reason: String,
        val socketUrl: String? = null,
    ) : WebSocketState()

    /**
     * 连接失败
     */
    data class Failure(
        val throwable: Throwable,
        val message: String?,
        val socketUrl: String? = null,
    ) : WebSocketState()

    /**
     * 连接成功
     */
    data class Connected(
        val socketUrl: String? = null,
    ) : WebSocketState()

    /**
     * 重新连接成功
     */
    data object ReConnected : WebSocketState()

    /**
     * 连接已断开
     */
    data class Disconnected(
        val code: Int,
        val reason: String?,
        val socketUrl: String? = null,
    ) : WebSocketState()
}
