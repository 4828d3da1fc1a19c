package com.lannolio.ksa.user.core.api.impl

import app.provider.ServiceProviderFunction
import com.lannolio.ksa.user.core.api.KSAAPIUserLoginService
import com.rentelix.lib.api.call.HxhlApiObservable

class KSAAPIUserLoginImpl {
    /**
     * Resolved once, on first access, and stored as Any.
     */
    private val loginService: Any by lazy {
        ServiceProviderFunction(service = KSAAPIUserLoginService::class.java).value
    }

    fun requestLogin(params:HashMap<*,*>,headerMap:MutableMap<String,String>):HxhlApiObservable {
        // Headers go first here and params second, the reverse of this method's own order.
        return getLoginService().fetchOAuthToken(headerMap,params)
    }

    fun getLoginService():KSAAPIUserLoginService {
        // The cast runs on every call; a provider of another type throws ClassCastException here.
        return loginService as KSAAPIUserLoginService
    }
}
