/*
 * Three overloads open the same routed P2P message screen, "im/BcP2PMessageActivity", through
 * LinRouter. Each one passes the peer as "account" and the local user as "uid", both as strings. A
 * null context makes the call return without navigating.
 */
package com.lannolio.lite.im

import android.content.Context

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lin.router.api.LinRouter
import com.lin.router.api.RouteRequest

class P2pUtils {

    companion object {
        /**
         * 去p2p页面
         */
        fun goP2pActivity(context: Context?, account: Long) {
            if (context == null) {
                return
            }
            val request: RouteRequest = LinRouter.createRequest("im/BcP2PMessageActivity")
            request.setContext(context)
            request.putString("account", account.toString())
            // Fills the local user from KSAUserInfoController's current uid, so the screen opens
            // as whoever is logged in at call time.
            request.putString("uid", KSAUserInfoController.instance.getCurrentUid().toString())
            request.navigate(null)
        }
        fun goP2pActivity(context: Context?, targetUid: String) {
            if (context == null) {
                return
            }
            val request: RouteRequest = LinRouter.createRequest("im/BcP2PMessageActivity")
            request.setContext(context)
            // The caller's string is passed through unchanged, with no parsing or validation,
            // unlike the Long overloads that format numbers.
            request.putString("account", targetUid)
            request.putString("uid", KSAUserInfoController.instance.getCurrentUid().toString())
            request.navigate(null)
        }
        /**
         * 去P2p页面
         */
        fun goP2pActivity(context: Context?, account: Long, uid: Long) {
            if (context == null) {
                return
            }
            val request: RouteRequest = LinRouter.createRequest("im/BcP2PMessageActivity")
            request.setContext(context)
            request.putString("account", account.toString())
            // Takes uid from the caller instead of the current user, so it can open a conversation
            // on behalf of any given uid.
            request.putString("uid", uid.toString())
            request.navigate(null)
        }
    }
}
