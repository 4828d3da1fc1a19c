/*
 * Turns one request snapshot into a table of string tags and sends it to WatcherPushController as
 * one timed record, then as two size records. The snapshot's fields fill the tags, and the call is
 * sorted into success or exception; error cases go through handlerExceptionV2, which fills code
 * and code_type. The same Hashtable goes to all three push calls, and data_type is overwritten
 * between the two histogram calls. Any Throwable thrown inside is caught and printed, so metrics
 * failures never reach the caller.
 */
package com.rentelix.lib.watcher.metrics.okhttp

import android.os.SystemClock

import com.rentelix.lib.watcher.metrics.WatcherSdk
import com.rentelix.lib.watcher.metrics.api.WatcherPushController
import com.rentelix.lib.watcher.metrics.okhttp.entity.WetchCustomEntity
import com.rentelix.lib.watcher.metrics.okhttp.utils.ExceptionHandle

import java.util.Hashtable

internal object ApiWatcherMetricsController {
    /**
     * 埋点管理器
     *
     * @param wetchCustomEntity 网络请求自定义实体
     */
    @JvmStatic
    fun handleWatcherMetricsPush(wetchCustomEntity: WetchCustomEntity) {
        try {
            val startApiTime = wetchCustomEntity.startApiTime
            // A snapshot without a URL produces no record at all.
            val httpUrl = wetchCustomEntity.httpUrl ?: return
            val responseCode = wetchCustomEntity.responseCode
            val resultCode = wetchCustomEntity.resultCode
            val apiThrowable = wetchCustomEntity.apiThrowable
            val tags = Hashtable<String, String>()
            tags["callee_server"] = httpUrl.host
            tags["callee_method"] = httpUrl.encodedPath
            tags["net_type"] = wetchCustomEntity.netType ?: "null"
            // A null or empty captured IP falls back to the URL host.
            tags["callee_ip"] = wetchCustomEntity.calleeIp?.takeIf { it.isNotEmpty() }
                ?: httpUrl.host ?: "0.0.0.0"
            tags["callee_port"] = "${httpUrl.port}"
            tags["biz_code"] = "$resultCode"
            tags["protocol"] = httpUrl.scheme
            tags["uid"] = WatcherSdk.instance.userId.toString()
            // Error path is taken when the business code is 500 or a throwable was recorded, and a
            // cancelled call is still tagged success with code "-4".
            if ((resultCode == 500 || apiThrowable != null)) {
                if (wetchCustomEntity.isCanceled) {
                    tags["code_type"] = "success"
                    tags["code"] = "-4"
                } else {
                    this.handlerExceptionV2(tags, apiThrowable, responseCode, resultCode)
                }
            } else {
                tags["code_type"] = "success"
                tags["code"] = responseCode.toString()
            }
            tags["ip"] = WatcherPushController.getIp() ?: ""
            // Duration runs from startApiTime to now, so startApiTime must come from
            // SystemClock.elapsedRealtime, as the interceptor sets it.
            WatcherPushController.push(
                startApiTime,
                SystemClock.elapsedRealtime(),
                tags
            )
            tags["data_type"] = "request"
            WatcherPushController.httpHistogrmRecord(wetchCustomEntity.requestBodySize.toDouble(), tags)
            tags["data_type"] = "response"
            WatcherPushController.httpHistogrmRecord(wetchCustomEntity.responseBodySize.toDouble(), tags)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * 异常处理
     *
     * @param commonParams 公共参数集合，发送异常信息所在集合
     */
    private fun handlerExceptionV2(
        commonParams: Hashtable<String, String>,
        e: Throwable?,
        responseCode: Int,
        resultCode: Int
    ) {
        // With no throwable (business code 500 only), code and code_type come from
        // ExceptionHandle's mapping of resultCode, with "-1" when it gives no code.
        if(e == null){
            val responseException = ExceptionHandle.handleException(resultCode, Exception(), false)
            commonParams["code"] = (responseException.code ?: "-1").toString()
            commonParams["code_type"] = responseException.message ?: ""
            return
        }
        // Example: a 404 response gives code "404" and code_type "exception"; the 10001 set by
        // MetricsInterceptor.doErrorReport lies outside 300..1000 and so falls through to
        // buildException.
        val status  =  responseCode in 300..1000
        if(status){
            commonParams["code"] = responseCode.toString()
            commonParams["code_type"] = "exception"
            return
        }
        //走异常处理转换类
        val exception = ExceptionHandle.buildException(e)
        // The built exception's subCode replaces the biz_code tag set earlier.
        commonParams["code"] = exception.mainCode.toString()
        commonParams["biz_code"] = exception.subCode.toString()
        commonParams["code_type"] = "exception"
    }
}
