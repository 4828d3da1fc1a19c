package com.lin.router.api

import android.util.Log

/**
 * Logger whose only output is logError, written under the LinRouter tag.
 */
class DefaultRouterLogger(var level: LinLogLevel) : IRouterLogger {

    fun logError(msg: String, e: Exception) {
        // Logs only when level is ERROR or lower; OFF (100) silences it.
        if (level.value <= LinLogLevel.ERROR.value) {
            Log.e("LinRouter", msg, e)
        }
    }
}
