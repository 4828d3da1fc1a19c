/*
 * Declares the Retrofit GET endpoints for resource versions, the sensitive-word regex, rank titles
 * and login methods, and each one sends the VERIFY_SIGN_V2:1 header. Three of them return
 * HxhlApiObservable wrappers. fetchRankTitle is a suspend function that returns the result
 * directly, so it must be called from a coroutine.
 */
package com.mivenix.lib.res.version.api

import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.res.version.entity.KSAClientLoginMethodEntity
import com.mivenix.lib.res.version.entity.KSATotalResourcesEntity
import com.mivenix.lib.res.version.entity.RankTitleJsonEntity
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface ApiResourceService {
    /**
     *  常规接口获取资源信息
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/resource/version")
    fun fetchResourceVersion(): HxhlApiObservable<ApiServiceResult<KSATotalResourcesEntity>>

    /**
     *  敏感词库
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/sensitiveWord/regex")
    fun fetchSensitiveWordRegex(): HxhlApiObservable<ApiServiceResult<String>>

    /**
     * 获取称号数据
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/base/rankTitle")
    suspend fun fetchRankTitle(): ApiServiceResult<RankTitleJsonEntity>

    /**
     * 三方的登录方式
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/general-api/client/login/methods")
    fun fetchLoginMethods(): HxhlApiObservable<ApiServiceResult<KSAClientLoginMethodEntity>>

}
