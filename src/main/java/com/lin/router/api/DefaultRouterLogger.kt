package com.lin.router.api

import android.util.Log

/**
 * Logger whose only output is error, written under the LinRouter tag.
 */
class DefaultRouterLogger(var level: LinLogLevel) : IRouterLogger {

    fun error(msg: String, e: Exception) {
        // Logs only when level is ERROR or lower; OFF (100) silences it.
        if (level.value <= LinLogLevel.ERROR.value) {
            Log.e("LinRouter", msg, e)
        }
    }
}
