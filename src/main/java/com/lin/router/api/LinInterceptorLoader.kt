/*
 * Contract for objects that add interceptor entries into a caller-supplied mutable list.
 */
package com.lin.router.api

/**
 * [编译期生成] 拦截器聚合加载表。
 */
interface LinInterceptorLoader {
    fun loadInto(interceptors: MutableList<LinInterceptorMeta>)
    fun getCheckCount(): Int
}
