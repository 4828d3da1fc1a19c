package com.lannolio.lite.webview

private fun evaluateCallback(wnji: WNJsInterface, callbackName: String?, response: String) {
    // Throws NullPointerException when callbackName is null; the response is sent as the only
    // argument.
    wnji.evaluateJsCallback(callbackName!!, arrayOf(response), true)
}
