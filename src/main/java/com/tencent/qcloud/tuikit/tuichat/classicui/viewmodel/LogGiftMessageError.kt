/*
 * Logs a gift-message conversion exception at debug level under the chat fragment tag.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.lannolio.lite.commom.utils.HxhlLog

private fun logGiftMessageError(e: Exception) {
    HxhlLog.d("TUIC2CChatFragmentViewM", "changeMessageBeanToGiftMessage: $e")
}
