/*
 * Shows a GameWebDialogFragment for gameUrl on the activity's support fragment manager.
 */
package com.lannolio.lite.webview

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.lannolio.lite.webview.dialog.GameWebDialogFragment

internal fun showGameWebDialog(
    gameUrl: String,
    currAct: Activity,
) {
    // A failed cast, when currAct is not an AppCompatActivity, is swallowed here with no dialog
    // shown.
    runCatching {
        GameWebDialogFragment.newInstance(
            gameUrl,
            false,
            false
        ).show((currAct as AppCompatActivity).supportFragmentManager, "GameWebDialogFragment")
    }
}
