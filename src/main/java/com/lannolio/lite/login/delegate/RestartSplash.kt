/*
 * Restarts the app at the splash screen: after a one-second pause it routes to the splash route
 * from the login activity, and RestartRouteCallback kills this process once the route arrives.
 */
package com.lannolio.lite.login.delegate

import android.content.Intent
import com.lannolio.lite.login.LoginActivity
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteRequest
import kotlinx.coroutines.delay

/**
 * 杀进程重新打开启动页
 */
suspend fun restartSplash(activity: LoginActivity) {
    // The delay suspends, so this must run inside a coroutine, and the route only starts after the
    // pause ends.
    delay(1000)
    val request: RouteRequest = LinRouter.createRequest(
        "splash/SplashActivity"
    )
    request.context = activity
    request.requestCode = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    request.navigate(RestartRouteCallback())
}
