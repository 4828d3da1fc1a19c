/*
 * Declares the Retrofit GET calls for client-wide settings: dynamic configuration from a query
 * map, server time, version data and the home page entry configuration. Each call carries the
 * VERIFY_SIGN_V2 header and returns an HxhlApiObservable of ApiServiceResult.
 */
package com.lannolio.lite.api

import com.lannolio.lite.data.AppConfigData
import com.lannolio.lite.data.HomeMeEnterConfig
import com.lannolio.lite.data.ServerConfigData
import com.lannolio.lite.data.ServerTime
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface APIClientService {


    /**
     * 获取动态配置
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/configure")
    fun getClientConfigure(@QueryMap request: Map<String, String>): HxhlApiObservable<ApiServiceResult<ServerConfigData>>


    /**
     * Takes no parameters; the order of the path and header annotations makes no difference to
     * Retrofit.
     */
    @GET("dorlavo/general-api/client/time/check")
    @Headers("VERIFY_SIGN_V2:1")
    fun synServerTime() : HxhlApiObservable<ApiServiceResult<ServerTime>>

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/version/get")
    fun getVersion(): HxhlApiObservable<ApiServiceResult<AppConfigData>>


    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/biz/config")
    fun getHomePageEnterConfig(): HxhlApiObservable<ApiServiceResult<HomeMeEnterConfig>>
}
