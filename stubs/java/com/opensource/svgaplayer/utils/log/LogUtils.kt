// Stand-in for SVGAPlayer's logger (com.opensource.svgaplayer.utils.log.LogUtils): forwards to android.util.Log.
package com.opensource.svgaplayer.utils.log

import android.util.Log

object LogUtils {
    @JvmField
    val a: LogUtils = this

    /** Info. */
    @JvmStatic
    fun a(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /** Error with its cause. */
    @JvmStatic
    fun b(tag: String, msg: String, error: Throwable?) {
        Log.e(tag, msg, error)
    }

    /** Debug. */
    @JvmStatic
    fun c(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String, error: Throwable?) {
        Log.e(tag, msg, error)
    }
}
