package com.lin.router.api

import android.util.LruCache

object LinRouter {

    /**
     * Typed HashMap but holds a LinkedHashMap, so iteration follows insertion order.
     */
    internal var routes: HashMap<String, Class<*>> = LinkedHashMap()
    internal val interceptors = ArrayList<LinInterceptorMeta>()
    internal var initialized: Boolean = false

    fun createRequest(path: String): RouteRequest {
        return RouteRequest(path)
    }

    internal val logger = DefaultRouterLogger(level = LinLogLevel.INFO)

    private val routeCache = LruCache<String, Class<*>>(50)


}
