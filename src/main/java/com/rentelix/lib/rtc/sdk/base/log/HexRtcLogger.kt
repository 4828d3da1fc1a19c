/*
 * Logging contract with verbose, info, warning, debug and three error forms, which take a message,
 * a throwable or both.
 */
package com.rentelix.lib.rtc.sdk.base.log

@Suppress("unused")
interface HexRtcLogger {
    fun v(tag: String, content: String)
    fun i(tag: String, content: String)
    fun w(tag: String, content: String)
    fun e(tag: String, content: String)
    fun e(tag: String, throwable: Throwable)
    fun e(tag: String, desc: String, throwable: Throwable)
    fun d(tag: String, content: String)
}
