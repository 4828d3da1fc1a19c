/*
 * Runs interceptors in list order: proceed hands the interceptor at index a new chain for index +
 * 1. With two interceptors that is chain 0, then interceptor 0 with chain 1, then interceptor 1
 * with chain 2, then completion.
 */
package com.lin.router.api

import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * 路由链的具体实现。
 */
internal class RealRouteChain(
    val interceptors: List<LinInterceptorMeta>, // 拦截器列表
    val index: Int,                    // 当前执行的拦截器索引
    override val request: RouteRequest,       // 原始请求
    private val callback: RouteCallback?,     // 最终回调
    private val onChainCompleted: (RouteRequest) -> Unit // chain 到达底部时的抽象
) : com.lin.router.api.RouteInterceptor.Chain {


    // 防止同一个 Chain 被重复调用
    private var called = false
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun proceed(request: RouteRequest) {
        if (called) {
            Log.e("LinRouter", "【拦截器异常】责任链已流转，严禁在同一个 Interceptor 中多次调用 proceed 或 interrupt！")
            return
        }
        called = true
        // 所有拦截器都已执行，回到主线程完成路由
        if (index >= interceptors.size) {
            // Always posted, so completion is deferred even on the main thread; an empty
            // interceptor list reaches here at once.
            mainHandler.post { onChainCompleted(request) }
            return
        }
        val meta = interceptors[index]
        // 下一层链
        meta.interceptor.intercept(RealRouteChain(interceptors, index + 1, request, callback, onChainCompleted))
    }

    override fun interrupt(reason: String) {
        if (called) return
        called = true
        // Reports this chain's own request, not one passed to a later proceed.
        callback?.onInterrupt(request, reason)
    }
}
