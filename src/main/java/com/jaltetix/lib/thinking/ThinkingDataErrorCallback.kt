/*
 * Adapts a Kotlin lambda to the SDK's send-error callback, and runCatching discards anything the
 * lambda throws, so no exception from it reaches the SDK.
 */
package com.jaltetix.lib.thinking

import cn.thinkingdata.analytics.TDAnalytics

internal class ThinkingDataErrorCallback(
    private val errorHandler: (code: Int, desc: String?, detail: String?) -> Unit,
) : TDAnalytics.TDSendDataErrorCallback {
    override fun onSDKErrorCallback(code: Int, desc: String?, detail: String?) {
        runCatching {
            errorHandler.invoke(code, desc, detail)
        }
    }

}
