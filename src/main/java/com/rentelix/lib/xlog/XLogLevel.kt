/*
 * Gives each log level a one-letter name. Any other number is shown as "L" followed by the number,
 * so 9 gives "L9".
 */
package com.rentelix.lib.xlog

import android.util.Log

/**
 * Log levels, numbered as android.util.Log numbers them.
 */
object XLogLevel {
    const val VERBOSE = Log.VERBOSE
    const val DEBUG = Log.DEBUG
    const val INFO = Log.INFO
    const val WARN = Log.WARN
    const val ERROR = Log.ERROR

    @JvmStatic
    fun getShortLevelName(level: Int): String = when (level) {
        VERBOSE -> "V"
        DEBUG -> "D"
        INFO -> "I"
        WARN -> "W"
        ERROR -> "E"
        else -> "L$level"
    }
}
