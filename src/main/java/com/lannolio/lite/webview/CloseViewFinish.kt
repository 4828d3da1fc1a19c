/*
 * Closes the current activity as a WebviewActivity and ignores any thrown error, including a
 * failed cast.
 */
package com.lannolio.lite.webview

import android.app.Activity
import com.lannolio.lite.WebviewActivity

internal fun finishWebviewQuietly(currAct: Activity) {
    //关闭当前web页面
    try {
        (currAct as WebviewActivity).finish()
    } catch (ignored: Throwable) {

    }
}
