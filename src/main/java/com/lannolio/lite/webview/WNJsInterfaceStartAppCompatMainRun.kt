/*
 * Runs block with the given activity; anything it throws is caught and discarded.
 */
package com.lannolio.lite.webview

import android.app.Activity

/**
 * 执行 block,忽略其抛出的任何异常
 * */
private fun WNJsInterface.runActivityBlockSafely(
    block: (Activity) -> Unit,
    activity: Activity,
) {
    runCatching {
        block(activity)
    }
}
