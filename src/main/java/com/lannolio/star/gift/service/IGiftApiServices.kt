/*
 * Retrofit interface for the gift feature: fetching purse, panel, VIP and silent gift lists,
 * sending gifts to a target, to everyone online or to every mic, and managing favourite gifts.
 * Each call is a suspend function whose result comes wrapped in ApiServiceResult. Every method
 * sends the header VERIFY_SIGN_V2:1. Every POST sends a JSON body built from a string-keyed map
 * whose values may be null.
 */
package com.lannolio.star.gift.service

import com.google.gson.JsonElement
import com.lannolio.star.gift.bean.FavoriteGiftBean
import com.lannolio.star.gift.bean.GiftBean
import com.lannolio.star.gift.bean.GiftData
import com.lannolio.star.gift.bean.GiftReceiveInfo
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IGiftApiServices {

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/gift/purse")
    suspend fun getPurseGifts(): ApiServiceResult<List<GiftBean>>

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/gift/panel")
    suspend fun getGiftPanel(@Query("giftVersion") giftVersion: Long): ApiServiceResult<GiftData>

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/gift/vipGift")
    suspend fun getVipGifts(): ApiServiceResult<List<GiftBean>>

    // === 送礼接口 ===
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("wanas/gift/sendV3")
    suspend fun sendGift(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<GiftReceiveInfo>

    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("dorlavo/gift/sendWholeOnLine")
    suspend fun sendWholeOnLine(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<GiftReceiveInfo>

    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("wanas/gift/sendWholeMicroV3")
    suspend fun sendWholeMicro(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<GiftReceiveInfo>

    // === 常用礼物相关 ===
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    /**
     * The favourite panel is read with a POST so its filters travel in the JSON body.
     */
    @POST("dorlavo/usually/gift/panel")
    suspend fun getFavoriteGiftPanel(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<FavoriteGiftBean>

    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("dorlavo/usually/gift/add")
    suspend fun addFavoriteGift(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<Any?>

    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("dorlavo/usually/gift/remove")
    suspend fun removeFavoriteGift(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<JsonElement?>

    // === 静默礼物列表 ===
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("dorlavo/gift/silent/list")
    suspend fun getSilentGiftList(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<GiftBean>>
}
