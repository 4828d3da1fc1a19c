/*
 * An interceptor calls chain.proceed to pass the request on or chain.interrupt to stop; calling
 * neither ends navigation silently.
 */
package com.lin.router.api

/**
 * 核心拦截器接口 (洋葱模型 Core)。
 */
interface RouteInterceptor {

    /**
     * 路由链 (洋葱模型中的一层)。
     */
    interface Chain {
        val request: RouteRequest
        fun proceed(request: RouteRequest)
        fun interrupt(reason: String)
    }

    /**
     * 拦截方法。
     *
     */
    fun intercept(
        chain: Chain
    )
}
