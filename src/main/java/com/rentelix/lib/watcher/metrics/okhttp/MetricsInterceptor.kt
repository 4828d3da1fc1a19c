/*
 * Times each call, measures request and response sizes, gathers the IP, business-code and
 * network-type tags, and hands one WetchCustomEntity to ApiWatcherMetricsController. A thrown
 * failure is reported through doErrorReport and then rethrown unchanged; a returned response is
 * reported and returned as is.
 */
package com.rentelix.lib.watcher.metrics.okhttp

import android.os.SystemClock

import com.rentelix.lib.watcher.metrics.okhttp.entity.WetchCustomEntity
import com.rentelix.lib.watcher.metrics.okhttp.tag.MetricsBizCodeTag
import com.rentelix.lib.watcher.metrics.okhttp.tag.MetricsIpTag
import com.rentelix.lib.watcher.metrics.okhttp.tag.MetricsNetTypeTag

import java.util.concurrent.CancellationException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 拦截器
 * 用于拦截请求过程当中所需要内容
 *
 */
class MetricsInterceptor : Interceptor{

    /**
     * Reports a call that threw before any response, using 10001 as both response and business
     * code and zero response size.
     */
    private fun doErrorReport(
        url: HttpUrl,
        startApiTime: Long,
        requestBodySize: Long,
        e: Throwable,
        canceled: Boolean
    ) {
        try {
            val entity = WetchCustomEntity()
            entity.startApiTime = startApiTime
            entity.httpUrl = url
            entity.requestBodySize = requestBodySize
            entity.responseCode = 10001
            entity.responseBodySize = 0L
            entity.resultCode = 10001
            entity.apiThrowable = e
            entity.isCanceled = canceled
            ApiWatcherMetricsController.handleWatcherMetricsPush(entity)
        } catch (throwable: Throwable) {
        }
    }

    /**
     * 依次从请求、网络响应、缓存响应中获取 IP 标签
     */
    fun Response.getTrackTag(): MetricsIpTag? {
        // The request tag set by IpCaptureInterceptor is checked first, then the network
        // response's and cache response's requests.
        return (this.request.tag(MetricsIpTag::class.java)
            ?: this.networkResponse?.request?.tag(MetricsIpTag::class.java)
            ?: this.cacheResponse?.request?.tag(MetricsIpTag::class.java))
    }


    override fun intercept(chain: Interceptor.Chain): Response {

        var ipaddress                                               = ""
        val response: Response
        var err: Throwable? = null
        val startApiTime                                            = SystemClock.elapsedRealtime()
        val request  = chain.request()
        // request 端内容计算，包含header与body的内容长度汇总
        val requestBodySize                                         =
            request.headers.byteCount() + (request.body?.contentLength()?.takeIf {
                it >= 0
            } ?: 0)
        val url = request.url

        try {
            response =  chain.proceed(request)
        } catch (cancellationException: CancellationException) {
            doErrorReport(url, startApiTime, requestBodySize, cancellationException,true)
            throw cancellationException
        } catch (exception: Exception) {
            doErrorReport(url, startApiTime, requestBodySize, exception,false)
            throw exception
        }
        //尝试获取IP地址
        response.getTrackTag().let {
            ipaddress  = it?.ipaddress ?: ""
        }
        // Missing tags default to business code 0 and network type "unknown".
        val resultCode =  response.request.tag(MetricsBizCodeTag::class.java)?.bizCode ?: 0
        val netType     = response.request.tag(MetricsNetTypeTag::class.java)?.netType ?: "unknown"
        val responseBodySize                                        =
            response.body?.contentLength()?.takeIf {
                it >= 0
            } ?: 0

        // Any non-2xx status becomes a throwable carrying the status message, which sends the
        // controller down its error path.
        err = if (!response.isSuccessful) Exception(response.message) else null
        val metricsOutMethod: (Throwable?) -> Unit = { throwable: Throwable? ->
            try {
                val responseTrans           = throwable
                val responseCodeTrans       = response.code
                val responseBodySizeTrans   = responseBodySize
                val resultCodeTrans         = resultCode
                val entity = WetchCustomEntity()
                entity.startApiTime = startApiTime
                entity.httpUrl = url
                entity.requestBodySize = requestBodySize
                entity.responseCode = responseCodeTrans
                entity.responseBodySize = responseBodySizeTrans
                entity.resultCode = resultCodeTrans
                entity.apiThrowable = responseTrans
                entity.calleeIp = ipaddress
                entity.netType = netType
                ApiWatcherMetricsController.handleWatcherMetricsPush(
                    entity
                )
            }catch (e: Throwable){
            }
        }

        metricsOutMethod(err)

       return response
    }
}
