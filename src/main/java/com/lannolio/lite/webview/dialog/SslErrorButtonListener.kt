package com.lannolio.lite.webview.dialog

import android.content.DialogInterface
import android.webkit.SslErrorHandler

/**
 * Button listener of the SSL error dialog: kind 2 (go on) lets the page load past the SSL error,
 * kind 3 (cancel) cancels it.
 */
class SslErrorButtonListener(
    val handler: SslErrorHandler,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            2 -> handler.proceed()
            else -> handler.cancel()
        }
    }
}
