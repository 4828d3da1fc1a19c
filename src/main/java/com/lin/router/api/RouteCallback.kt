package com.lin.router.api

interface RouteCallback {
    /**
     * Called by navigate when the path has no registered route; both methods default to no-ops.
     */
    fun onLost(request: RouteRequest) {}
    fun onArrival(request: RouteRequest) {}
}
