package com.lin.router.api

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * 路由请求，由 LinRouter.createRequest() 创建。
 */
class RouteRequest internal constructor(
    private val path: String// 路由路径
) {
    var targetClass: Class<*>? = null
    private var context: Context? = null
    private val extras = Bundle()
    private var requestCode: Int = -1
    // 转场动画
    val enterAnim: Int = -1
    private var executed = false
    val exitAnim: Int = -1

    fun putString(key: String, value: String?) {
        extras.putString(key, value)
    }

    /**
     * Value comes before key here, the reverse of putString.
     */
    fun putInt(value: Int, key: String) {
        extras.putInt(key, value)
    }

    fun putLong(value: Long, key: String) {
        extras.putLong(key, value)
    }

    // 写入 true
    fun putBoolean(key: String) {
        extras.putBoolean(key, true)
    }

    fun withContext(ctx: Context) {
        context = ctx
    }


    fun navigate(callback: RouteCallback?) {
        // 检查路由是否已初始化
        if (!LinRouter.initialized && LinRouter.logger.level.value <= LinLogLevel.WARN.value) {
            Log.w("LinRouter", "警告：请先调用 LinRouter.init()")
        }

        val routes: HashMap<String, Class<*>> = LinRouter.routes

        // 1. 路由查找
        val clazz: Class<*>? = routes.get(path)
        // An unknown path logs at ERROR level, calls onLost and never starts the interceptor
        // chain.
        if (clazz == null) {
            val msg = "找不到路由: $path"
            if (LinRouter.logger.level.value <= LinLogLevel.ERROR.value) {
                Log.e("LinRouter", msg)
            }
            callback?.onLost(this)
            return
        }
        // Set before the chain starts, so it is already filled while interceptors run.
        targetClass = clazz

        // 2. 启动拦截器链
        val interceptors: List<LinInterceptorMeta> = LinRouter.interceptors

        // 拦截器链到达底部时执行
        val onChainCompleted: (RouteRequest) -> Unit = { req ->
            if (callback != null) {
                req.context?.let { context ->

                } ?: run {

                }
            }
        }

        // Starts at index 0; the completion lambda runs later on the main thread.
        RealRouteChain(interceptors, 0, this, callback, onChainCompleted).proceed(this)
    }

}
