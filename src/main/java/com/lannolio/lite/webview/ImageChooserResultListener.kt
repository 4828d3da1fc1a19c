/*
 * Turns a picture-selector result into a JavaScript callback. The path from firstAvailablePath
 * goes first to the optional hook, then to the callback named by callbackName. A cancel is only
 * logged.
 */
package com.lannolio.lite.webview

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class ImageChooserResultListener(
    private val jsInterface: WNJsInterface,
    private val onPathSelected: ((String) -> Unit)?,
    private val callbackName: String
) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
        jsInterface.logBridge("$callbackName 用户取消选择")
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        val fileUrl = jsInterface.firstAvailablePath(result)
        // With a blank path neither the hook nor the JavaScript callback runs.
        if (fileUrl.isBlank()) {
            return
        }

        onPathSelected?.invoke(fileUrl)
        jsInterface.evaluateJsCallback(callbackName, arrayOf(fileUrl))
    }
}
