package com.lin.router.api

/**
 * 封装单个 Interceptor 的信息
 * @param priority 优先级，数值越大越先执行
 * @param interceptor 实例
 */
data class LinInterceptorMeta(val priority: Int, val interceptor: RouteInterceptor)
