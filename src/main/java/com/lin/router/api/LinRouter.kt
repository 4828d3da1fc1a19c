/*
 * Process-wide router state: navigate reads routes and interceptors directly at call time, and
 * every entry alias here returns a new RouteRequest.
 */
package com.lin.router.api

import android.util.LruCache

object LinRouter {

    var routes: HashMap<String, Class<*>> = LinkedHashMap()
    val interceptors = ArrayList<LinInterceptorMeta>()
    var isInitialized: Boolean = false

    @JvmStatic
    fun createRequest(routeName: String): RouteRequest {
        return RouteRequest(routeName)
    }
    fun build(routeName: String) = createRequest(routeName)
    fun create(routeName: String) = createRequest(routeName)
    fun with(routeName: String) = createRequest(routeName)
    fun a(routeName: String) = createRequest(routeName)

    /**
     * The default INFO level lets both the uninitialized warning and error logs through.
     */
    val logger = DefaultRouterLogger(level = LinLogLevel.INFO)

    private val routeCache = LruCache<String, Class<*>>(50)


}
