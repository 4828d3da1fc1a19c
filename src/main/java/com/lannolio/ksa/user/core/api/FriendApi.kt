/*
 * Declares the Retrofit call that pages through the friends matching a keyword.
 */
package com.lannolio.ksa.user.core.api

import com.lannolio.star.user.model.CommonUserInfo
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FriendApi {
    /**
     * Sends the VERIFY_SIGN_V2:1 header. The keyword, pageNum and pageSize all go as query
     * parameters.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/fans/friend/page")
    suspend fun searchFriends(
        @Query("keyword") keyword: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiServiceResult<List<CommonUserInfo>>

}
