/*
 * Declares suspend POST calls for user relations: following, adding a user to and removing a user
 * from the blacklist, and an admin block and unblock. Each sends a JSON map body with the
 * VERIFY_SIGN_V2 header and returns ApiServiceResult<Any>.
 */
package com.lannolio.lite.api

import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 好友关系
 *
 */
interface APIFriendRelationService {


    /**
     * Posts to the same fans/like path as praiseUserSuspend in APIForFamilyImService, but takes a
     * Map<String, Any> body instead of Map<String, String>.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/fans/like")
    suspend fun follow(@Body createBody: @JvmSuppressWildcards Map<String, Any>): ApiServiceResult<Any>

    @POST("dorlavo/user/blacklist/add")
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    /**
     * Blacklist bodies take string values only.
     */
    suspend fun addBlackUser(
        @Body params: Map<String, String>
    ): ApiServiceResult<Any>

    @POST("dorlavo/user/blacklist/remove")
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    suspend fun removeBlackUser(
        @Body params: Map<String, String>
    ): ApiServiceResult<Any>



    @POST("dorlavo/user/admin/block")
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    suspend fun banUser(@Body params: @JvmSuppressWildcards Map<String, Any>): ApiServiceResult<Any>

    @POST("dorlavo/user/admin/cancelBlock")
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    suspend fun unbanUser(@Body params: @JvmSuppressWildcards Map<String, Any>): ApiServiceResult<Any>
}
