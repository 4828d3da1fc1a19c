/*
 * Declares Retrofit requests for ranking data. The home rank is a GET with query parameters,
 * offered in both suspend and ApiObservable forms, while the last-month and top ranks are POSTs
 * with a map body.
 */
package com.lannolio.lite.home.rank

import com.lannolio.lite.home.rank.bean.LastMonthRankBean
import com.lannolio.lite.home.rank.bean.RankingResultInfo
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Keeps the Map parameter types free of Java wildcards, so Retrofit sees the exact generic types.
 */
@JvmSuppressWildcards
interface BcRankApiService {


    @Headers(
        "VERIFY_SIGN_V2:1",
    )
    /**
     * Same endpoint as getHomeRank; this suspend form yields the ApiServiceResult body directly.
     */
    @GET(BcRankApiConstants.GET_HOME_RANK)
    suspend fun getHomeRankForSuspend(@QueryMap params: Map<String, String>): ApiServiceResult<RankingResultInfo>

    @Headers(
        "VERIFY_SIGN_V2:1",
    )
    @GET(BcRankApiConstants.GET_HOME_RANK)
    fun getHomeRank(@QueryMap params: Map<String, String>): ApiObservable<ApiServiceResult<RankingResultInfo>>


    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST(BcRankApiConstants.GET_LAST_TOP_RANK)
    fun getLastMonthTopRank(@Body params: Map<String, String>): ApiObservable<ApiServiceResult<LastMonthRankBean>>


    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    /**
     * The path is written inline, not taken from BcRankApiConstants, and Any values let callers
     * pass non-string parameters.
     */
    @POST("dorlavo/allrank/getTopRank")
    suspend fun queryTopRank(@Body params: Map<String, Any>): ApiServiceResult<LastMonthRankBean>

}
