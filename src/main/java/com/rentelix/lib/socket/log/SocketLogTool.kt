package com.rentelix.lib.socket.log

/**
 * Socket logging. Lines are dropped until the app sets a SocketLog with setLoggerPrint.
 */
object SocketLogTool {

    @Volatile
    private var logger: SocketLog? = null

    /**
     * True once a logger is set; callers check it before building their message.
     */
    val loggerEnable: Boolean
        get() = logger != null

    @JvmStatic
    fun setLoggerPrint(logger: SocketLog?) {
        this.logger = logger
    }

    fun d(tag: String, message: String) {
        logger?.d(tag, message)
    }

    fun i(tag: String, message: String) {
        logger?.i(tag, message)
    }

    fun w(tag: String, message: String) {
        logger?.w(tag, message)
    }

    fun e(tag: String, message: String) {
        logger?.e(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        logger?.e(tag, message, throwable)
    }
}
