/*
 * Handles a video selection result. The path from firstAvailablePath is stored as
 * localSignupVideoPath, then passed to the page's onVideoChooserResult callback. A cancel is only
 * logged.
 */
package com.lannolio.lite.webview

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class RequestVideoResultListener(
    private val jsInterface: WNJsInterface
) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
        jsInterface.logBridge("requestVideo 用户取消选择")
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        val fileUrl = jsInterface.firstAvailablePath(result)
        // A blank path leaves the stored path unchanged.
        if (fileUrl.isBlank()) {
            return
        }

        jsInterface.localSignupVideoPath = fileUrl
        jsInterface.evaluateJsCallback("onVideoChooserResult", arrayOf(fileUrl))
    }
}
