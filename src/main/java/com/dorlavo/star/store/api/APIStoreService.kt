/*
 * Declares a Retrofit service for the props shop and props pack endpoints. Each call is a
 * suspending POST whose JSON body is built from a caller-supplied map and sent with a
 * VERIFY_SIGN_V2 header and a UTF-8 JSON content type. Both listing calls decode to lists of
 * ApiStoreGoods. Purchase and send leave the payload untyped, and using a pack item returns raw
 * Gson JSON.
 */
package com.dorlavo.star.store.api

import com.google.gson.JsonElement
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.store.bean.ApiStoreGoods
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface APIStoreService {


    /**
     * 获取商城道具
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/propsShop/list")
    suspend fun listShopGoods(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<ApiStoreGoods>>


    /**
     * 商城购买道具
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/propsShop/purchase")
    suspend fun purchaseProps(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    /**
     * 赠送商城道具
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/propsShop/send")
    suspend fun sendProps(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any>

    /**
     * 获取背包道具
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/propsPack/list")
    suspend fun listPackGoods(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<ApiStoreGoods>>

    /**
     * 使用背包道具
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/propsPack/use")
    suspend fun usePropsPack(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): ApiServiceResult<JsonElement>
}
