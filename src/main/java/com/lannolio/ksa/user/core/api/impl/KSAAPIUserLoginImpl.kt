/*
 * Sends the login token request through a KSAAPIUserLoginService built by RetrofitClientManager.
 * The service is created on first use and then reused. Both requestLogin and login forward to
 * fetchOAuthToken, passing the headers before the params.
 */
package com.lannolio.ksa.user.core.api.impl

import com.lannolio.ksa.user.core.api.KSAAPIUserLoginService
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult

class KSAAPIUserLoginImpl {
    /**
     * Resolved once, on first access.
     */
    @get:JvmName("loginServiceValue")
    val loginService: KSAAPIUserLoginService by lazy {
        // Kotlin's default lazy is synchronized, so concurrent first calls still build only one
        // service.
        RetrofitClientManager.getInstance().buildService(KSAAPIUserLoginService::class.java)
    }

    fun requestLogin(params: Map<String, String>, headerMap: MutableMap<String, String>): HxhlApiObservable<ApiServiceResult<KSAAccountInfo>> {
        return getLoginService().fetchOAuthToken(headerMap, params)
    }

    /** The token request in the (params, headers) form the login screens call. */
    fun login(params: Map<String, String>, headerMap: Map<String, String>): HxhlApiObservable<ApiServiceResult<KSAAccountInfo>> =
        getLoginService().fetchOAuthToken(headerMap, params)

    /**
     * The property getter is renamed to loginServiceValue because this method already takes the
     * JVM signature getLoginService(), and the two would otherwise clash.
     */
    fun getLoginService(): KSAAPIUserLoginService {
        return loginService
    }
}
