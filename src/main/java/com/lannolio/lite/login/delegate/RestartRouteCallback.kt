/*
 * A route callback that ignores found and interrupted routes and kills the current process once
 * the route arrives.
 */
package com.lannolio.lite.login.delegate

import android.os.Process
import com.lin.router.api.RouteCallback
import com.lin.router.api.RouteRequest

class RestartRouteCallback : RouteCallback {
    override fun onFound(request: RouteRequest) {
    }

    override fun onInterrupt(request: RouteRequest, reason: String) {
    }

    override fun onArrival(request: RouteRequest) {
        // Killing the process is the last step, after navigation has already reached its target.
        Process.killProcess(Process.myPid())
    }
}
