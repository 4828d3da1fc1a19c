/*
 * Declares the Retrofit endpoints for account access: OAuth token fetch, phone and third-party
 * login with their activate steps, SMS code send and check, sign-up, phone and password changes,
 * and lookups for country codes, login methods and default profile info. Each method binds a path
 * and fixed headers to a call. Suspend methods return ApiServiceResult directly, while the rest
 * wrap it in HxhlApiObservable. Every endpoint sends the VERIFY_SIGN_V2:1 header, and request data
 * goes in as plain maps, either as a body or as query parameters.
 */
package com.lannolio.ksa.user.core.api

import com.google.gson.JsonElement
import com.lannolio.ksa.user.core.api.data.DefaultInfoBean
import com.lannolio.ksa.user.core.api.data.KSAAccountInfo
import com.lannolio.ksa.user.core.api.data.VerifyCodeBean
import com.lannolio.ksa.user.core.entity.AppLoginStyle
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting wildcard generics such as Map<String, ? extends Object> in the method
 * signatures that Retrofit reads by reflection.
 */
@JvmSuppressWildcards
interface KSAAPIUserLoginService {

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/oauth/v2/token")
    fun fetchOAuthToken(
        @HeaderMap headers: Map<String, String?>,
        @Body param: Map<String, String>
    ): HxhlApiObservable<ApiServiceResult<KSAAccountInfo>>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/x-www-form-urlencoded")
    @POST("dorlavo/acc/phone/login")
    suspend fun phoneLogin(
        @HeaderMap headers: Map<String, String>,
        @Body param: Map<String, String>
    ): ApiServiceResult<KSAAccountInfo>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/x-www-form-urlencoded")
    @POST("dorlavo/acc/phone/login/activate")
    fun activatePhoneLogin(
        @HeaderMap headers: Map<String, String?>,
        @Body param: Map<String, String>
    ): HxhlApiObservable<ApiServiceResult<KSAAccountInfo>>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/acc/third/login/v2")
    suspend fun thirdPartyLogin(
        @HeaderMap headers: Map<String, String?>,
        @Body param: Map<String, String>
    ): ApiServiceResult<KSAAccountInfo>

    /**
     * Unlike thirdPartyLogin, this takes no header map, only a body whose values may be of any
     * type.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/acc/third/login/v2/activate")
    fun activateThirdPartyLogin(@Body param: Map<String, Any>): HxhlApiObservable<ApiServiceResult<KSAAccountInfo>>

    /**
     * Returns the codes as a plain String-to-String map rather than as a bean.
     */
    @GET("dorlavo/general-api/client/countryCode")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getCountryCodes(): ApiServiceResult<Map<String, String>>

    @GET("dorlavo/general-api/client/login/methods")
    @Headers("VERIFY_SIGN_V2:1")
    fun getLoginMethods(): HxhlApiObservable<ApiServiceResult<AppLoginStyle>>

    /**
     * requestVerifyCode, observeVerifyCode and sendVerifyCode all hit dorlavo/acc/sms and differ
     * only in call style and result type.
     */
    @GET("dorlavo/acc/sms")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun requestVerifyCode(@QueryMap param: Map<String, String>): ApiServiceResult<VerifyCodeBean>

    @GET("dorlavo/acc/sms")
    @Headers("VERIFY_SIGN_V2:1")
    fun observeVerifyCode(@QueryMap param: Map<String, String>): HxhlApiObservable<ApiServiceResult<VerifyCodeBean>>

    /**
     * The result type is Any, so the ApiServiceResult wrapper is the only typed part of the
     * response.
     */
    @GET("dorlavo/acc/verifyCode/check")
    @Headers("VERIFY_SIGN_V2:1")
    fun checkVerifyCode(@QueryMap param: Map<String, String>): HxhlApiObservable<ApiServiceResult<Any>>

    /**
     * Values may be of any type, and Retrofit converts each query map value to a string before it
     * adds the value to the URL.
     */
    @GET("dorlavo/acc/sms")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun sendVerifyCode(@QueryMap param: Map<String, Any>): ApiServiceResult<Any>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/acc/v3/signup")
    fun signUp(@Body param: Map<String, Any>): HxhlApiObservable<ApiServiceResult<KSAAccountInfo>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * in the base URL. The other endpoints here have no leading slash.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("/user/pwd/update")
    suspend fun updatePassword(@Body param: Map<String, Any>): ApiServiceResult<JsonElement>

    /**
     * The phone-change, phone-creation and password endpoints return a raw JsonElement, so callers
     * parse the payload themselves.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/useracc/phone/updateByPwd")
    suspend fun updatePhoneByPassword(@Body param: Map<String, Any>): ApiServiceResult<JsonElement>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/useracc/phone/update")
    suspend fun updatePhone(@Body param: Map<String, Any>): ApiServiceResult<JsonElement>

    /**
     * createPhoneAccount and verifyPhoneCreation hit a path and its /verify sub-path.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/useracc/phone/create")
    suspend fun createPhoneAccount(@Body param: Map<String, Any>): ApiServiceResult<JsonElement>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/useracc/phone/create/verify")
    suspend fun verifyPhoneCreation(@Body param: Map<String, Any>): ApiServiceResult<JsonElement>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/user/pwd/reset")
    suspend fun resetPassword(@Body param: Map<String, Any>): ApiServiceResult<JsonElement>

    @GET("dorlavo/user/getDefaultInfo")
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    fun getDefaultInfo(): HxhlApiObservable<ApiServiceResult<DefaultInfoBean>>
}
