/*
 * Declares the Retrofit endpoints for the "me" feature. Feedback and account revocation are JSON
 * POSTs whose bodies are flat string maps and which return the library's observable wrapper. The
 * banner lookup is a suspending GET. Every endpoint sends the VERIFY_SIGN_V2 header.
 */
package com.lannolio.lite.me.data

import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The interface is only declared here; MeDataRepository obtains instances through
 * RetrofitClientManager.buildService.
 */
interface APIMeService {

    /**
     * 用户提交反馈
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/feedback")
    fun submitFeedback(@Body body: Map<String, String>): HxhlApiObservable<ApiServiceResult<Any>>

    /**
     * 注销账号
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/system/account/revoke")
    fun cancelAccountUrl(@Body body: Map<String, String>): HxhlApiObservable<ApiServiceResult<Any>>

    /**
     * 获取Banner图
     */
    @GET("dorlavo/banners/byViewType")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getBannersByViewType(@Query("viewType") viewType: Int): ApiServiceResult<List<OfficialEventBannerBean>>
}
