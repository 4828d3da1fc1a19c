/*
 * Declares the gift calls as Retrofit methods. Each returns an HxhlApiObservable of
 * ApiServiceResult, and all carry the VERIFY_SIGN_V2:1 header. Reads (purse, bag, panel, banners)
 * are GETs whose map becomes the query string; sends are POSTs whose map is written as the JSON
 * body.
 */
package com.lannolio.lite.revenue.gift.api

import com.lannolio.lite.revenue.expose.GiftReceiveInfo
import com.lannolio.lite.revenue.gift.data.GiftBannerBean
import com.lannolio.lite.revenue.gift.data.GiftInfo
import com.lannolio.lite.revenue.gift.data.GiftListInfo
import com.lannolio.lite.revenue.gift.data.LuckyGiftInfo
import com.lannolio.lite.revenue.gift.data.WalletInfo
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/** The gift endpoints of the lite gift data (panel, bag, banners, purse and the send calls). */
interface APIGiftService {
    /**
     * Takes no parameters; the WalletInfo holds gold and diamonds as doubles.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/purse/query")
    fun purseQuery(): HxhlApiObservable<ApiServiceResult<WalletInfo>>

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/gift/purse")
    fun getBagGiftList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<List<GiftInfo>>>

    /**
     * A map such as the giftVersion entry from ElneRoLocalCache.buildGiftRequestParam goes out as
     * query parameters.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/gift/panel")
    fun getGiftPanelList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<GiftListInfo>>

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/gift/banner/list")
    fun getGiftBannerList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<List<GiftBannerBean>>>

    /**
     * sendWholeGiftV3 and sendWholeDianDianCoinGift return the same GiftReceiveInfo as the single
     * sends below; only their paths differ.
     */
    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("wanas/gift/sendWholeMicroV3")
    fun sendWholeGiftV3(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<GiftReceiveInfo>>

    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/gift/dianDianCoin/sendWholeMicro")
    fun sendWholeDianDianCoinGift(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<GiftReceiveInfo>>

    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/gift/sendWholeOnLine")
    fun sendGiftRoomAll(@Body params: Map<String, @JvmSuppressWildcards Any>): HxhlApiObservable<ApiServiceResult<GiftReceiveInfo>>

    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("wanas/gift/sendV4")
    fun sendGiftV4(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<GiftReceiveInfo>>

    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/gift/dianDianCoin/send")
    fun sendDianDianCoinGift(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<GiftReceiveInfo>>

    /**
     * This is the only send here whose result is LuckyGiftInfo rather than GiftReceiveInfo.
     */
    @Headers("Content-Type: application/json", "VERIFY_SIGN_V2:1")
    @POST("dorlavo/gift/lucky/send")
    fun sendGiftSign(@Body params: Map<String, String>): HxhlApiObservable<ApiServiceResult<LuckyGiftInfo>>
}
