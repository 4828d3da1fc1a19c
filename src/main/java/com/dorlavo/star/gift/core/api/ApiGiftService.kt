/*
 * Retrofit declarations for the gift endpoints. The list fetches and the purse sign-on return the
 * library's ApiObservable stream, while the two send calls are suspend functions that return the
 * result directly. Every method sends the VERIFY_SIGN_V2:1 header. The POST methods also set a
 * JSON content type, so their string map is sent as the request body.
 */
package com.dorlavo.star.gift.core.api

import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.gift.core.model.CustomGiftBean
import com.dorlavo.star.gift.core.model.GiftListInfo
import com.dorlavo.star.gift.core.model.RandomGiftInfo
import com.dorlavo.star.room.ws.model.gift.GiftInfo
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

internal interface ApiGiftService {

    /**
     * 会员礼物
     */
    @GET(ApiGiftInterfaceConstants.URL_TO_GET_VIP_GIFT_LIST)
    @Headers(
        "VERIFY_SIGN_V2:1"
    )
    fun getVipGift(): ApiObservable<ApiServiceResult<List<GiftInfo>>>


    @POST(ApiGiftInterfaceConstants.URL_TO_SEND_GIFT_V3)
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    /**
     * Each map entry becomes a string field of the JSON body; no keys are fixed here, so the
     * caller chooses them.
     */
    suspend fun sendGiftV3(
        @Body params: Map<String, String>,
    ): ApiServiceResult<GiftReceiveInfo>


    @GET(ApiGiftInterfaceConstants.URL_TO_GET_GIFT_LIST)
    @Headers(
        "VERIFY_SIGN_V2:1"
    )
    /**
     * Each map entry is sent as a query parameter, so an empty map requests the same URL as the
     * no-argument overload below.
     */
    fun getGiftPanel(
        @QueryMap queryMap: Map<String, String>
    ): ApiObservable<ApiServiceResult<GiftListInfo>>

    @POST(ApiGiftInterfaceConstants.URL_TO_SEND_POINT_GIFT)
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    suspend fun sendGiftPoint(
        @Body params: Map<String, String>
    ): ApiServiceResult<GiftReceiveInfo>


    @GET(ApiGiftInterfaceConstants.URL_TO_GET_ACTIVITY_GIFT_LIST)
    @Headers(
        "VERIFY_SIGN_V2:1"
    )
    fun getActivityGift(): ApiObservable<ApiServiceResult<List<GiftInfo>>>

    @POST(ApiGiftInterfaceConstants.URL_TO_SIGN_ON_GIFT_PURSE)
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    /**
     * Unlike the two send calls, this is not a suspend function: the caller subscribes to the
     * returned observable to get the drawn gifts.
     */
    fun signOnGiftPurse(
        @Body params: Map<String, String>
    ): ApiObservable<ApiServiceResult<RandomGiftInfo>>

    /**
     * The whole panel, asked without uid or giftVersion.
     */
    @GET(ApiGiftInterfaceConstants.URL_TO_GET_GIFT_LIST)
    @Headers(
        "VERIFY_SIGN_V2:1"
    )
    fun getGiftPanel(): ApiObservable<ApiServiceResult<GiftListInfo>>

    @GET(ApiGiftInterfaceConstants.URL_TO_GET_BAG_GIFT_LIST)
    @Headers(
        "VERIFY_SIGN_V2:1"
    )
    fun getBagGift(): ApiObservable<ApiServiceResult<List<GiftInfo>>>

    @GET(ApiGiftInterfaceConstants.URL_TO_GET_CUSTOM_GIFT_LIST)
    @Headers(
        "VERIFY_SIGN_V2:1"
    )
    /**
     * The payload type is nullable, so callers must handle a missing CustomGiftBean.
     */
    fun getCustomGift(): ApiObservable<ApiServiceResult<CustomGiftBean?>>

}
