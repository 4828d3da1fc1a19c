/*
 * Builds one metrics record for a socket call and pushes it to WatcherPushController.
 * reportMetrics reads timing and codes from a WetchCustomEntity filled in by the caller. It takes
 * the server host, port, scheme and resolved IP from the active socket request URL, or else the
 * controller's socketUrl. It then adds the call path, network type, business code, uid and client
 * IP, and classifies the result. The whole body runs inside runCatching, so an exception at any
 * step means nothing is pushed and nothing is thrown to the caller.
 */
package com.dorlavo.star.room.socket

import android.os.SystemClock
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.TelephonyUtils
import com.rentelix.lib.socket.expose.AppWebSocketManager
import com.rentelix.lib.watcher.metrics.api.WatcherPushController
import com.rentelix.lib.watcher.metrics.okhttp.RequestException
import com.rentelix.lib.watcher.metrics.okhttp.entity.WetchCustomEntity
import com.rentelix.lib.watcher.metrics.okhttp.utils.ExceptionHandle
import java.util.Hashtable
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Socket 指标上报
 */
object SocketWatcherMetrics {

    /**
     * 上传 Socket 监控指标
     *
     * @param wetchCustomEntity 包含请求耗时、响应码、异常信息等自定义指标数据
     * @param callPath 调用路径标识
     */
    internal fun reportMetrics(wetchCustomEntity: WetchCustomEntity, callPath: String) {
        runCatching {
            val startTime = wetchCustomEntity.startApiTime
            val responseCode = wetchCustomEntity.responseCode
            val resultCode = wetchCustomEntity.resultCode
            val throwable = wetchCustomEntity.apiThrowable
            val pushMap = Hashtable<String, String>()

            // 单例方式获取
            val controller = WebSocketController.getInstance()
            //获取链接地址
            val urlStr = AppWebSocketManager.getSocketRequest()?.url?.toString()
                ?: controller.socketUrl
            // If neither URL is available or the string does not parse, httpUrl is null and the
            // server fields are left out of the map.
            val httpUrl = urlStr?.toHttpUrlOrNull()

            httpUrl?.run {
                // 目标服务器
                pushMap["callee_server"] = host
                // 目标端口号
                pushMap["callee_port"] = port.toString()
                // 协议
                pushMap["protocol"] = scheme
                // 目标 ip
                runCatching {
                    // Dns.SYSTEM.lookup resolves the host on the calling thread and only the first
                    // address is kept; a lookup error stores the host name itself as callee_ip.
                    Dns.SYSTEM.lookup(host).firstOrNull()?.run {
                        pushMap["callee_ip"] = hostAddress ?: host
                    }
                }.onFailure {
                    pushMap["callee_ip"] = host ?: ""
                }
            }
            // 调用方法与网络类型
            pushMap["callee_method"] = callPath
            pushMap["net_type"] = TelephonyUtils.getMobileNetWorkType()
            pushMap["biz_code"] = resultCode.toString()
            //用户id
            val uid = RetrofitClientManager.getInstance().getCurrentUserId()
            pushMap["uid"] = uid.toString()

            // 上报 IP
            pushMap["ip"] = WatcherPushController.getIp()?:""

            // A call counts as success unless resultCode is 500 or a throwable was set. For
            // example, resultCode 100100 with no throwable is still "success", with the response
            // code as code.
            if (!(resultCode == 500 || throwable != null)) {
                pushMap["code_type"] = "success"
                pushMap["code"] = responseCode.toString()
            } else {
                // With no throwable, ExceptionHandle classifies resultCode with a blank Throwable;
                // otherwise it classifies responseCode with the real throwable. Either way, the
                // returned code, or "-1", becomes code and its message becomes code_type.
                val httpThrowable: RequestException = if (throwable == null) {
                    ExceptionHandle.handleException(
                        resultCode,
                        Throwable(),
                        wetchCustomEntity.isCanceled
                    )
                } else {
                    ExceptionHandle.handleException(
                        responseCode,
                        throwable,
                        wetchCustomEntity.isCanceled
                    )
                }
                val code = httpThrowable.code?.toString()
                pushMap["code"] = code ?: "-1"
                pushMap["code_type"] = httpThrowable.message ?: ""
            }

            // 上传
            WatcherPushController.push(startTime, SystemClock.elapsedRealtime(), pushMap)
        }
    }

}
