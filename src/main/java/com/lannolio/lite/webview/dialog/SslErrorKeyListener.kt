package com.lannolio.lite.webview.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.SslErrorHandler

class SslErrorKeyListener(
    val handler: SslErrorHandler,
    val kind: Int
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Every kind handles back-key release here (GameWebDialogFragment's own SSL dialog does the
        // same inline).
        return when (kind) {
            else -> {
                // Releasing the back key cancels the pending SSL error and closes the dialog
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handler.cancel()
                    dialog.dismiss()
                    // Returning true consumes the key so default back handling does not also run.
                    true
                } else {
                    false
                }
            }
        }
    }
}
