/*
 * Mutable snapshot of one request, filled by MetricsInterceptor and read once by
 * ApiWatcherMetricsController to build tags.
 */
package com.rentelix.lib.watcher.metrics.okhttp.entity

import java.io.Serializable

import okhttp3.HttpUrl

/**
 * 关键状态微件快照实体，记录了一次网络请求中快照信息
 *
 */
internal class WetchCustomEntity : Serializable  {
    /**
     * Set from SystemClock.elapsedRealtime, not wall-clock time.
     */
    var startApiTime          : Long        = 0       // 请求发起时间
    var httpUrl               : HttpUrl?    = null    // 请求配置 Url
    var requestBodySize       : Long        = 0       // 请求包 数据大小
    var responseCode          : Int         = 0       // 相应code编码
    var responseBodySize      : Long        = 0       // 相应包 数据大小
    var resultCode            : Int         = 0       // 业务编码
    var apiThrowable          : Throwable?  = null    // 异常捕获对象，可从中筛选所需异常信息
    var calleeIp              : String?     = null    // 被调用方 IP
    var netType               : String?     = null
    /**
     * Set only by the thrown-CancellationException path; when true, an error is tagged as success
     * with code "-4".
     */
    var isCanceled            : Boolean     = false
}
