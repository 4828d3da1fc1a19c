package com.rentelix.lib.socket.log

/**
 * The log sink that the app hands to SocketLogTool.
 */
abstract class SocketLog {
    abstract fun d(tag: String, message: String)
    abstract fun i(tag: String, message: String)
    abstract fun w(tag: String, message: String)
    abstract fun e(tag: String, message: String)
    abstract fun e(tag: String, message: String, throwable: Throwable)
}
