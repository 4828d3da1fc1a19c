package com.rentelix.lib.rtc.sdk.base.log

import com.rentelix.lib.webview.cache.log.HexWebViewLogger

/**
 * WebView cache logging: lines go to the logger the app sets, and are dropped while none is set.
 */
object HexWebViewLoggerPrint {

    var logger: HexWebViewLogger? = null

    fun d(tag: String, message: String) {
        logger?.d(tag, message)
    }

    fun e(tag: String, message: String) {
        logger?.e(tag, message)
    }
}
