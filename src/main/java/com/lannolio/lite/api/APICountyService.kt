/*
 * Declares the country lookups for hot countries, all countries and hidden countries. Each is
 * offered twice against the same path: once as an HxhlApiObservable and once as a suspend call
 * that returns the ApiServiceResult directly. Every call sends both the VERIFY_SIGN_V2 and
 * NO_TOKEN_CHECK headers.
 */
package com.lannolio.lite.api

import com.lannolio.lite.data.CountryBean
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.GET
import retrofit2.http.Headers

interface APICountyService {

    /**
     * 热门国家列表
     */
    @Headers("VERIFY_SIGN_V2:1", "NO_TOKEN_CHECK:1")
    @GET("dorlavo/country/hot/list")
    fun getHotCountryList(): HxhlApiObservable<ApiServiceResult<List<CountryBean>>>


    @Headers("VERIFY_SIGN_V2:1", "NO_TOKEN_CHECK:1")
    @GET("dorlavo/country/hot/list")
    suspend fun getHotCountryListForSuspend(): ApiServiceResult<List<CountryBean>>


    /**
     * 所有国家列表
     */
    @Headers("VERIFY_SIGN_V2:1", "NO_TOKEN_CHECK:1")
    @GET("dorlavo/country/list")
    fun getCountryList(): HxhlApiObservable<ApiServiceResult<List<CountryBean>>>

    @Headers("VERIFY_SIGN_V2:1", "NO_TOKEN_CHECK:1")
    @GET("dorlavo/country/list")
    suspend fun getCountryListForSuspend(): ApiServiceResult<List<CountryBean>>


    /**
     * The hidden-country reply is a single String rather than a list, so callers have to parse it
     * themselves.
     */
    @Headers("VERIFY_SIGN_V2:1", "NO_TOKEN_CHECK:1")
    @GET("dorlavo/home/getHideCountrys")
    fun getHideCountryList(): HxhlApiObservable<ApiServiceResult<String>>


    @Headers("VERIFY_SIGN_V2:1", "NO_TOKEN_CHECK:1")
    @GET("dorlavo/home/getHideCountrys")
    suspend fun getHideCountryListForSuspend(): ApiServiceResult<String>


}
