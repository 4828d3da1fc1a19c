/*
 * Retrofit declaration of the VIP endpoints: settings, purchase records, introductions, privilege
 * items, buying a membership, updating the user, purchase options and the user's own VIP summary.
 * Every method sends the header VERIFY_SIGN_V2:1. All but one return an HxhlApiObservable wrapping
 * ApiServiceResult. listVipBuyRecord is a suspend function that returns the result directly.
 */
package com.dorlavo.star.vip.api

import com.google.gson.JsonElement
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.dto.VipPrivilegeDto
import com.dorlavo.star.vip.model.BuyVipInfoBean
import com.dorlavo.star.vip.model.MyVipBean
import com.dorlavo.star.vip.model.VipIntroductionBean
import com.dorlavo.star.vip.model.VipRecordBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface APIVipService {
    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @GET("dorlavo/user/getVipSetting")
    fun getVipSetting(@Query("uid") uid: String): HxhlApiObservable<ApiServiceResult<VipPrivilegeDto>>
    /**
     * Because it is suspend, it is called from a coroutine rather than subscribed to, and its
     * paging goes to the server as the pageNo and pageSize query values.
     */
    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @GET("dorlavo/vip/listVipBuyRecord")
    suspend fun listVipBuyRecord(
        @Query("uid") uid: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): ApiServiceResult<List<VipRecordBean>>

    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @GET("wanas/vip/vipIntroductionV2")
    fun getVipIntroduction(@Query("level") level: Int)
    : HxhlApiObservable<ApiServiceResult<VipIntroductionBean>>

    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @GET("dorlavo/vip/vipPrivilegeItemList")
    fun getVipPrivilegeItemList() :
            HxhlApiObservable<ApiServiceResult<ArrayList<VipIntroductionBean.SpecialPrivilegeBean>>>

    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @POST("dorlavo/userMember/buyMember")
    fun buyMember(@Body body: Map<String, @JvmSuppressWildcards Any>):
            HxhlApiObservable<ApiServiceResult<JsonElement>>

    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @POST("dorlavo/user/update")
    fun updateUser(@Body body: Map<String, @JvmSuppressWildcards Any>):
            HxhlApiObservable<ApiServiceResult<JsonElement>>


    //购买页面
    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @GET("dorlavo/vip/buyVIPInfoList")
    fun getBuyVipInfoList(): HxhlApiObservable<ApiServiceResult<List<BuyVipInfoBean>>>

    @Headers(value = ["VERIFY_SIGN_V2:1"])
    @GET("dorlavo/vip/myVIP")
    fun getMyVip(): HxhlApiObservable<ApiServiceResult<MyVipBean>>
}
