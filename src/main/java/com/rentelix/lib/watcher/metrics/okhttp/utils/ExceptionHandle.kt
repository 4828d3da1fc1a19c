/*
 * Turns a failed request's code, throwable and cancel flag into a numeric error category.
 * handleException checks the cancel flag first and then passes through any code from 300 to 1000.
 * Otherwise it defers to the two-argument buildException, which sorts the throwable into -1 for
 * parse or other errors, -2 for connect and -3 for timeout. The one-argument buildException
 * returns an ErrorDetail that adds a four-digit sub-code for each throwable type. The object holds
 * no state, so its methods can be called in any order.
 */
package com.rentelix.lib.watcher.metrics.okhttp.utils

import android.net.ParseException
import android.util.MalformedJsonException

import com.google.gson.JsonParseException
import com.rentelix.lib.watcher.metrics.okhttp.RequestException
import com.rentelix.lib.watcher.metrics.okhttp.entity.ErrorDetail

import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import javax.net.ssl.SSLException

import kotlin.jvm.JvmStatic

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

object ExceptionHandle {

    @JvmStatic
    fun handleException(code: Int, throwable: Throwable, canceled: Boolean): RequestException {
        // 异常优先级：
        // * 若 canceled = true, 则优先上报取消
        // * 若 300 <= code < 1001, 则上报该 code
        // * 否则按异常类型上报
        return when {
            canceled -> RequestException(-4, "canceled")
            code in 300..1000 -> RequestException(code, "exception")
            else -> buildException(code, throwable)
        }
    }

    fun buildException(code: Int, throwable: Throwable): RequestException {
        when {
            // Repeats the range check so that callers who skip handleException still get such a
            // code passed through unchanged.
            code in 300..1000 -> return RequestException(code, "exception")
            // Parse failures share -1 with the final fallback, so callers cannot tell them apart
            // by code alone.
            throwable is JsonParseException ||
                    throwable is JSONException ||
                    throwable is ParseException ||
                    throwable is MalformedJsonException -> {
                return RequestException(-1, "exception")
            }
            // NoRouteToHostException and PortUnreachableException are SocketException subclasses,
            // so they land here too. SocketTimeoutException is not a SocketException, so it
            // reaches the timeout branch below.
            throwable is ConnectException ||
                    throwable is HttpRetryException ||
                    throwable is SSLException ||
                    throwable is SocketException ||
                    throwable is UnknownHostException -> {
                return RequestException(-2, "connect")
            }
            throwable is ConnectTimeoutException || throwable is SocketTimeoutException || throwable is TimeoutException -> {
                return RequestException(-3, "timeout")
            }
            else -> return RequestException(-1, "exception")
        }
    }

    // 为错误码上报配置细化等级
    fun buildException(throwable: Throwable): ErrorDetail {

        // Branches are tested from top to bottom, so each subclass must come before its supertype.
        // ConnectException, NoRouteToHostException and PortUnreachableException sit above
        // SocketException. The timeout exceptions sit above InterruptedIOException, and the file,
        // URL and SSL exceptions above IOException. CancellationException sits above
        // IllegalStateException, of which it is a subclass.
        when (throwable) {
            // --- 解析异常
            is JsonParseException -> return ErrorDetail(-1, 1001, "exception")
            is JSONException -> return ErrorDetail(-1, 1002, "exception")
            is ParseException -> return ErrorDetail(-1, 1003, "exception")
            is MalformedJsonException -> return ErrorDetail(-1, 1004, "exception")

            // --- 链接异常
            is ConnectException -> return ErrorDetail(-2, 2001, "connect")
            is HttpRetryException -> return ErrorDetail(-2, 2002, "connect")
            is SSLException -> return ErrorDetail(-2, 2003, "connect")
            is UnknownHostException -> return ErrorDetail(-2, 2005, "connect")
            is NoRouteToHostException -> return ErrorDetail(-2, 2006, "connect")
            is PortUnreachableException -> return ErrorDetail(-2, 2007, "connect")
            is ClosedChannelException -> return ErrorDetail(-2, 2008, "connect")
            is SocketException -> return ErrorDetail(-2, 2004, "connect")

            // --- 请求超时异常
            is ConnectTimeoutException -> return ErrorDetail(-3, 3001, "timeout")
            is SocketTimeoutException -> return ErrorDetail(-3, 3002, "timeout")
            is TimeoutException -> return ErrorDetail(-3, 3003, "timeout")

            // --- 文件异常--当前目标文件找不到
            is FileNotFoundException -> return ErrorDetail(-1, 4001, "exception")
            // --- 文件异常--提前到达 EOF
            is EOFException -> return ErrorDetail(-1, 4002, "exception")
            // --- 文件异常--IO 操作被中断
            is InterruptedIOException -> return ErrorDetail(-1, 4003, "exception")
            // --- 协议异常
            is ProtocolException -> return ErrorDetail(-1, 5001, "exception")
            // --- `url` 格式不符合标准
            is MalformedURLException -> return ErrorDetail(-1, 5002, "exception")
            // --- IO 异常 --- 读写数据过程中发生 io错误
            is IOException -> return ErrorDetail(-1, 4099, "exception")

            // --- 取消异常
            is CancellationException -> return ErrorDetail(-4, 6001, "canceled")
            // --- 状态逻辑异常
            is IllegalStateException -> return ErrorDetail(-1, 6002, "exception")
            // --- 参数逻辑异常
            is IllegalArgumentException -> return ErrorDetail(-1, 6003, "exception")

            else -> return ErrorDetail(-1, 9999, "exception")
        }
    }

}
