/*
 * Adds the remote IP of the connection a request actually used to that request, as a MetricsIpTag
 * on the response's request, which MetricsInterceptor reads back through getTrackTag.
 */
package com.rentelix.lib.watcher.metrics.okhttp

import com.rentelix.lib.watcher.metrics.okhttp.tag.MetricsIpTag

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * ip捕获拦截器
 *
 */
class IpCaptureInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        // OkHttp gives no connection to application interceptors, so the IP is captured only when
        // this runs as a network interceptor; otherwise the tag holds an empty string.
        val connection = chain.connection()
        val route = connection?.route()
        val socketAddress = route?.socketAddress
        val ipaddress = socketAddress?.address?.hostAddress ?: ""

        return response.newBuilder()
            .request(
                response.request.newBuilder()
                    .tag(MetricsIpTag::class.java, MetricsIpTag(ipaddress))
                    .build()
            )
            .build()
    }

}
