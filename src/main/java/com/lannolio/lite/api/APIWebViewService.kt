/*
 * Declares three GET calls that send a query map and return a single string inside
 * HxhlApiObservable, plus two generic suspend requests. For h5Get and h5Post the caller supplies
 * the address through @Url, and the raw ResponseBody comes back unparsed. h5Get sends its map as
 * query parameters, while h5Post sends its fields form-encoded. Every call carries the
 * VERIFY_SIGN_V2 header.
 */
package com.lannolio.lite.api

import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult

import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface APIWebViewService {

    /**
     * The map entries become URL query parameters, and the result is a bare string inside
     * ApiServiceResult.
     */
    @GET("dorlavo/actTo/info")
    @Headers("VERIFY_SIGN_V2:1")
    fun actToInfo(@QueryMap request: Map<String, String>): HxhlApiObservable<ApiServiceResult<String>>


    /**
     * 获取合作游戏 token
     */
    @GET("dorlavo/coopgame/appToken")
    @Headers("VERIFY_SIGN_V2:1")
    fun getSkyToken(@QueryMap request: Map<String, String>): HxhlApiObservable<ApiServiceResult<String>>

    /**
     * 获取游戏 token
     */
    @GET("dorlavo/purse/getLingxianToken")
    @Headers("VERIFY_SIGN_V2:1")
    fun getLingXianToken(@QueryMap request: Map<String, String>): HxhlApiObservable<ApiServiceResult<String>>


    /**
     * 通用h5 get请求，返回ResponseBody，自行解析
     */
    @GET
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun h5Get(@Url url: String, @QueryMap request: Map<String, String>): ResponseBody

    // 通用 h5 POST 请求，返回ResponseBody，自行解析
    @POST
    @Headers("VERIFY_SIGN_V2:1")
    @FormUrlEncoded
    suspend fun h5Post(
        @Url url: String,
        @FieldMap fields: Map<String, String>
    ): ResponseBody


}
