/*
 * Sends the app's debug, info, warning and error logging to android.util.Log, one call per
 * message, with nothing buffered or filtered here.
 */
package com.lannolio.lite.commom.utils

import android.util.Log

/**
 * App log facade over android.util.Log. A call with one argument logs under the default tag.
 */
object HxhlLog {
    private const val DEFAULT_TAG = "HxhlLog"

    @JvmStatic
    fun d(msg: Any?) = d(DEFAULT_TAG, msg)

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, msg: Any?, tr: Throwable? = null) {
        // A null tag falls back to DEFAULT_TAG. msg goes through toString(), so a null msg logs
        // the text "null" instead of failing. A null tr prints no stack trace.
        Log.d(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }

    @JvmStatic
    fun i(msg: Any?) = i(DEFAULT_TAG, msg)

    @JvmStatic
    @JvmOverloads
    fun i(tag: String?, msg: Any?, tr: Throwable? = null) {
        Log.i(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }

    @JvmStatic
    fun w(msg: Any?) = w(DEFAULT_TAG, msg)

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, msg: Any?, tr: Throwable? = null) {
        Log.w(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }

    @JvmStatic
    fun e(msg: Any?) = e(DEFAULT_TAG, msg)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: Any?, tr: Throwable? = null) {
        Log.e(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }
}
