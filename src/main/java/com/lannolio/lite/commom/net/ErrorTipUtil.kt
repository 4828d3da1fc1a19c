/*
 * Turns a Throwable into a user-facing message string, and show displays that string as a toast,
 * relying on getMessage for the mapping.
 */
package com.lannolio.lite.commom.net

import com.lannolio.lite.commom.R as ResourceIds
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ToastUtil
import com.rentelix.lib.api.call.RemoteApiException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.JvmStatic

class ErrorTipUtil {
    companion object {
        /**
         * 根据异常获取Message
         */
        @JvmStatic
        fun getMessage(e: Throwable?): String {
            // A RemoteApiException keeps its own message, and only a null or blank one falls back
            // to the generic unknown-error hint.
            if (e is RemoteApiException) {
                return e.message.run {
                    if (isNullOrBlank()) {
                        ResUtils.getString(ResourceIds.string.network_unknow_mistake_hint)
                    } else this
                }
            } else if (e is UnknownHostException) {
                return ResUtils.getString(ResourceIds.string.network_unknow_mistake_hint)
            } else if (e is ConnectException) {
                // ConnectException and SocketTimeoutException both map to the same
                // connection-error hint.
                return ResUtils.getString(ResourceIds.string.network_connect_error_hint)
            } else if (e is SocketTimeoutException) {
                return ResUtils.getString(ResourceIds.string.network_connect_error_hint)
            }
            // Any other exception, and a null e, ends here with the timeout string.
            return ResUtils.getString(ResourceIds.string.network_timeout)
        }

        /**
         * 根据异常提示Message
         */
        @JvmStatic
        fun show(e: Throwable?) {
            // A null error shows nothing, rather than the fallback text getMessage would return.
            if (e == null) return
            val errorMessage = getMessage(e)
            ToastUtil.showToast(errorMessage)
        }
    }
}
