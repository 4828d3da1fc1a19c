/*
 * Declares the Retrofit room search call: a GET to the path in SearchApiConstants with arbitrary
 * query parameters, returning a list of HomeRoom wrapped in ApiServiceResult.
 */
package com.lannolio.lite.home.search

import com.lannolio.lite.home.data.HomeRoom
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface SearchApiService {
    /**
     * Adds the header VERIFY_SIGN_V2 with value 1 to every search request.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET(SearchApiConstants.API_ROOM_SEARCH)
    fun searchRoom(
        @QueryMap params: Map<String, String>
    ): HxhlApiObservable<ApiServiceResult<List<HomeRoom>>>
}
