package com.lannolio.lite.webview.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.webkit.SslErrorHandler

class SslErrorKeyListener(
    val handler: SslErrorHandler,
    val kind: Int
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Kind 0 delegates to GameWebDialogFragment; every other kind handles back-key release
        // here.
        return when (kind) {
            0 -> GameWebDialogFragment.onSslDialogKey(handler, dialog, keyCode, event)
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
