/*
 * Turns a Throwable into user-facing text and shows it as a short toast. getMessage uses a
 * RemoteApiException's own message unless it is blank. Unknown-host errors get their own resource
 * string, connection and socket-timeout errors share one, and anything else, including null, gets
 * the timeout string. show skips a null error.
 */
package com.lannolio.lite.utils

import com.lannolio.lite.commom.utils.ResUtils
import com.rentelix.lib.api.call.RemoteApiException
import obrinex.R as CommonRes
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.JvmStatic

/**
 * 把错误信息转换成toast遮罩弹让用户阅读
 */
class ErrorTipUtil {
    companion object {
        @JvmStatic
        fun getMessage(e: Throwable?): String = when (e) {
            is RemoteApiException -> {
                if (e.message.isBlank()) {
                    ResUtils.getString(CommonRes.string.data_error_okhttp_hint)
                } else e.message
            }
            is UnknownHostException -> ResUtils.getString(CommonRes.string.network_unknow_mistake_hint)
            is ConnectException -> ResUtils.getString(CommonRes.string.network_connect_error_hint)
            is SocketTimeoutException -> ResUtils.getString(CommonRes.string.network_connect_error_hint)
            else -> ResUtils.getString(CommonRes.string.network_timeout)
        }

        @JvmStatic
        fun show(e: Throwable?) {
            e ?: return
            ToastUtils.showLengthShortToast(getMessage(e))
        }
    }
}
