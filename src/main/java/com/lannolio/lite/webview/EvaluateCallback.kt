/*
 * Sends one response string to the named JavaScript callback, and throws when callbackName is
 * null.
 */
package com.lannolio.lite.webview

internal fun evaluateCallback(wnji: WNJsInterface, callbackName: String?, response: String) {
    wnji.evaluateJsCallback(callbackName!!, arrayOf(response), true)
}
