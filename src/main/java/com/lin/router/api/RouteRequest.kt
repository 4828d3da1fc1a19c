/*
 * Builds one navigation. Chained setters fill extras, context, flags and the finish option;
 * navigate then looks the path up and runs the interceptor chain, and arrive starts the target
 * Activity on the main thread. Callbacks come as onLost alone for an unknown path; otherwise
 * onFound is followed by at most one of onInterrupt or onArrival. Many methods are plain aliases
 * of one another.
 */
package com.lin.router.api

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.app.Activity
import android.content.Intent
import java.io.Serializable

/**
 * 路由请求，由 LinRouter.createRequest() 创建。
 */
class RouteRequest internal constructor(
    val path: String// 路由路径
) {
    /**
     * Filled by navigate after a successful lookup; destination reads it for the Intent.
     */
    var targetClass: Class<*>? = null
    val destination: Class<*>? get() = targetClass
    @JvmField
    var context: Context? = null
    @JvmField
    val extras = Bundle()
    // Intent flags; -1 means none were set.
    var flags: Int = -1
    var intentFlag: Int by ::flags
    var requestCode: Int by ::flags
    var entry: Context?
        get() = context
        set(value) { context = value }
    // 转场动画
    val enterAnim: Int = -1
    // Finishes the calling Activity once the target has started.
    @JvmField
    var executed = false
    /**
     * Java-style setter returning this for chaining; finishCurrent reads and writes the same
     * field.
     */
    fun setExecuted(value: Boolean) = apply { executed = value }
    var finishCurrent: Boolean by ::executed
    var flagsEnabled: Boolean = false
    var useFlags: Boolean by ::flagsEnabled
    var applyFlags: Boolean by ::flagsEnabled
    val exitAnim: Int = -1

    fun putString(key: String, value: String?) = apply {
        extras.putString(key, value)
    }
    fun withString(key: String, value: String?) = putString(key, value)

    /**
     * Value comes before key here; the key-first overload below swaps them into this one.
     */
    fun putInt(value: Int, key: String) = apply {
        extras.putInt(key, value)
    }
    fun putInt(key: String, value: Int) = putInt(value, key)
    fun withInt(value: Int, key: String) = putInt(value, key)

    fun putLong(value: Long, key: String) = apply {
        extras.putLong(key, value)
    }
    fun putLong(key: String, value: Long) = putLong(value, key)
    fun withLong(value: Long, key: String) = putLong(value, key)
    fun put(value: Long, key: String) = putLong(value, key)
    fun e(value: Long, key: String) = putLong(value, key)

    // 写入 true
    fun putBoolean(key: String) = apply {
        extras.putBoolean(key, true)
    }
    /**
     * Writes a boolean extra set to true; it does not touch Intent flags.
     */
    fun withFlag(key: String) = putBoolean(key)

    fun putSerializable(key: String, value: Serializable?) = apply {
        extras.putSerializable(key, value)
    }

    fun withContext(ctx: Context?) = apply {
        context = ctx
    }
    fun setContext(ctx: Context?) = withContext(ctx)
    fun attachContext(ctx: Context?) = withContext(ctx)
    fun context(ctx: Context?) = withContext(ctx)
    fun with(ctx: Context?) = withContext(ctx)
    fun from(ctx: Context?) = withContext(ctx)
    fun c(ctx: Context?) = withContext(ctx)
    fun context(): Context? = context

    fun navigator(callback: RouteCallback?) = navigate(callback)
    fun routing(callback: RouteCallback?) = navigate(callback)
    fun a(callback: RouteCallback?) = navigate(callback)
    /**
     * Wraps block as a callback that only overrides onArrival, so lost and interrupted routes run
     * nothing.
     */
    fun navigation(block: () -> Unit) = navigate(object : RouteCallback {
        override fun onArrival(request: RouteRequest) = block()
    })

    /**
     * Lookup is an exact string match on path against LinRouter.routes. A miss logs, calls onLost
     * and stops before onFound or any interceptor. A hit records targetClass, calls onFound, then
     * starts the chain at index 0 with this request.
     */
    fun navigate(callback: RouteCallback? = null) {
        // 检查路由是否已初始化
        if (!LinRouter.isInitialized && LinRouter.logger.level.value <= LinLogLevel.WARN.value) {
            // Only a warning: navigation still goes ahead with whatever routes currently hold.
            Log.w("LinRouter", "警告：请先调用 LinRouter.init()")
        }

        val routes: HashMap<String, Class<*>> = LinRouter.routes

        // 1. 路由查找
        val clazz: Class<*>? = routes.get(path)
        if (clazz == null) {
            val msg = "找不到路由: $path"
            if (LinRouter.logger.level.value <= LinLogLevel.ERROR.value) {
                Log.e("LinRouter", msg)
            }
            callback?.onLost(this)
            return
        }
        targetClass = clazz
        // onFound fires before any interceptor runs, so it also fires for routes that are later
        // interrupted.
        callback?.onFound(this)

        // 2. 启动拦截器链
        val interceptors: List<LinInterceptorMeta> = LinRouter.interceptors

        // 拦截器链到达底部时执行: starts the target Activity and then calls onArrival.
        val onChainCompleted: (RouteRequest) -> Unit = { req -> req.arrive(callback) }

        // Proceeds synchronously into the first interceptor on this thread. Arrival later runs on
        // whichever request the last interceptor passed to proceed, which may not be this object,
        // still with the original callback.
        RealRouteChain(interceptors, 0, this, callback, onChainCompleted).proceed(this)
    }

    /**
     * The end of the chain: starts the target Activity with the extras and flags, then calls
     * onArrival.
     */
    internal fun arrive(callback: RouteCallback?) {
        // With a null context the request is dropped without starting anything, calling
        // the callback or logging.
        val context = this.context
        if (context != null) {
            var failure: Exception? = null
            try {
                val intent = Intent(context, destination)
                intent.putExtras(extras)
                val flags = this.flags
                // Any set value, even 0, replaces the automatic new-task flag; flags of -1 with an
                // Application context get FLAG_ACTIVITY_NEW_TASK added.
                if (flags != -1) {
                    intent.addFlags(flags)
                } else if (context !is Activity) {
                    // Starting from a non-activity context requires a new task
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                // Finishing happens only after startActivity returned without throwing, and only
                // when the starting context is an Activity.
                if (finishCurrent && context is Activity) {
                    context.finish()
                }
                if (context is Activity) {
                    if (enterAnim != -1) {
                        if (exitAnim != -1) {
                            context.overridePendingTransition(enterAnim, exitAnim)
                        }
                    }
                }
            } catch (e: Exception) {
                // A launch failure skips onArrival and falls through to the error log below.
                failure = e
            }
            // onArrival runs only after a launch that did not throw; a null callback gets nothing.
            if (failure == null) {
                if (callback != null) {
                    try {
                        callback.onArrival(this)
                    } catch (e: Exception) {
                        // An exception thrown by the callback is caught and logged the same way,
                        // not rethrown.
                        failure = e
                    }
                }
            }
            if (failure != null) {
                // Goes through DefaultRouterLogger.error, which writes only when its level permits
                // ERROR.
                LinRouter.logger.error("Activity \u8df3\u8f6c\u5931\u8d25: " + path, failure)
            }
        }
    }
}
