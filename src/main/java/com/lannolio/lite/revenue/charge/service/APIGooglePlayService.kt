/*
 * Declares the Retrofit endpoints for charging: merchant and product lists, order creation, gold
 * exchange, wallet query, purchase reporting and bill records. Every method sends the
 * VERIFY_SIGN_V2:1 header. GET calls pass their parameters as a query map, and POST calls send a
 * JSON body. Most methods return an HxhlApiObservable, but purseQuery and loadBillRecord are
 * suspend functions that must be called from a coroutine.
 */
package com.lannolio.lite.revenue.charge.service

import com.lannolio.lite.revenue.charge.c2c.C2CMerchantBean
import com.lannolio.lite.revenue.charge.data.ChargeInfoBean
import com.lannolio.lite.revenue.charge.data.OrderBean
import com.lannolio.lite.revenue.charge.data.RecordData
import com.lannolio.lite.revenue.charge.data.local.APIGooglePurchaseEntity
import com.lannolio.lite.revenue.gift.data.WalletInfo
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface APIGooglePlayService {
    @GET("dorlavo/chargeprod/coinMerchant/list")
    @Headers("VERIFY_SIGN_V2:1")
    fun getC2CMerchantList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<List<C2CMerchantBean>>>

    @GET("dorlavo/chargeprod/v4/list")
    @Headers("VERIFY_SIGN_V2:1")
    fun getChargeProductList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<ChargeInfoBean>>

    /**
     * The Retrofit converter turns the map into a JSON object, and the OrderBean in the reply
     * carries the created charge record.
     */
    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/overseasCharge/payCreate")
    fun getOrderInfo(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<OrderBean>>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/change/gold")
    fun changeGold(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<WalletInfo>>

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/purse/query")
    suspend fun purseQuery(@QueryMap params: Map<String, String>): ApiServiceResult<WalletInfo>

    /**
     * Takes a prebuilt RequestBody, so the caller serializes the payload itself; Retrofit applies
     * the Content-Type declared here over the body's own media type.
     */
    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/overseasCharge/googlePay/retry/notify")
    fun  reportPayPurchaseNotify(@Body body: RequestBody): HxhlApiObservable<ApiServiceResult<Any?>>

    /**
     * Reports several purchases in one call; the reply is a list of APIGooglePurchaseEntity, each
     * holding a purchaseToken with its status.
     */
    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/overseasCharge/googlePay/multiple/notify")
    fun reportPayPurchaseList(@Body body: RequestBody): HxhlApiObservable<ApiServiceResult<List<APIGooglePurchaseEntity>>>

    @Headers("VERIFY_SIGN_V2:1", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/overseasCharge/googlePayNotify")
    fun reportPay(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<Any>>

    /**
     * Suspends and returns RecordData, rows plus page info, directly instead of as an observable.
     */
    @GET("dorlavo/billrecord/get")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun loadBillRecord(@QueryMap params: Map<String, String>): ApiServiceResult<RecordData>
}
