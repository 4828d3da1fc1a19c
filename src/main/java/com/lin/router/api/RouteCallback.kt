package com.lin.router.api

interface RouteCallback {
    /**
     * Called by navigate when the path has no registered route; all methods default to no-ops.
     */
    fun onLost(request: RouteRequest) {}
    fun onFound(request: RouteRequest) {}
    fun onInterrupt(request: RouteRequest, reason: String) {}
    fun onArrival(request: RouteRequest) {}
}
