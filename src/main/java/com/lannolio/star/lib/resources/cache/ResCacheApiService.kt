/*
 * Retrofit service declaring one GET call for medal level data. The caller's map becomes the query
 * parameters, and a fixed VERIFY_SIGN_V2 header is added.
 */
package com.lannolio.star.lib.resources.cache

import com.lannolio.star.lib.resources.cache.entity.MedalEntity
import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface ResCacheApiService {

    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/client/base/medalLevel")
    fun getMedalLevel(
        @QueryMap queryMap: Map<String, String>
    ): ApiObservable<ApiServiceResult<MedalEntity>>

}
