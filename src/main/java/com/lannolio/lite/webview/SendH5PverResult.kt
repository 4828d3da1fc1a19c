/*
 * Forwards a successful version result to a2j_h5_pver_result only when the WebView exists; any
 * thrown error, including a failed cast, is swallowed.
 */
package com.lannolio.lite.webview

import com.rentelix.lib.api.call.ext.KSAApiResultEntity

internal fun sendH5PverResult(wnji: WNJsInterface, apiResult: KSAApiResultEntity<String>) {
    try {
        val mWebView = wnji.mWebView
        if (apiResult.apiState && mWebView != null) {
            val version = apiResult.apiData as String
            wnji.a2j_h5_pver_result(version)
        }
    } catch (ignored: Throwable) {

    }
}
