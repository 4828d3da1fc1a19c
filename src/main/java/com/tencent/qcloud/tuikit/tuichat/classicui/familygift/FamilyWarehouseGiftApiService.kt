/*
 * Declares the Retrofit suspend endpoints for the family warehouse: listing gifts for a
 * private-chat receiver, sending a gift, reading a send record's card detail, and claiming a gift.
 * Every call carries the VERIFY_SIGN_V2 header and returns an ApiServiceResult wrapper. The POST
 * calls serialize a map as the JSON body.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.familygift

import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.lannolio.lite.data.FamilyWarehouseClaimResult
import com.lannolio.lite.data.FamilyWarehouseGiftPageBean
import com.lannolio.lite.data.FamilyWarehouseSendResult
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface FamilyWarehouseGiftApiService {

    /**
     * Retrofit leaves out null query parameters, so giftType, pageNo and pageSize are sent only
     * when given.
     */
    @GET("dorlavo/family/warehouse/private-chat/gifts")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getPrivateChatGifts(
        @Query("receiverUid") receiverUid: Long,
        @Query("giftType") giftType: String? = null,
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): ApiServiceResult<FamilyWarehouseGiftPageBean>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/warehouse/send")
    suspend fun sendFamilyWarehouseGift(
        @Body body: Map<String, Any>,
    ): ApiServiceResult<FamilyWarehouseSendResult>

    @GET("dorlavo/family/warehouse/card/detail")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getFamilyWarehouseCardDetail(
        @Query("sendRecordId") sendRecordId: Long,
    ): ApiServiceResult<FamilyWarehouseCardDetailBean>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/warehouse/claim")
    suspend fun claimFamilyWarehouseGift(
        @Body body: Map<String, Any>,
    ): ApiServiceResult<FamilyWarehouseClaimResult>
}
