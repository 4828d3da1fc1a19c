package com.lannolio.lite.relation.data.service

import com.lannolio.lite.login.expose.UserInfo
import com.lannolio.lite.relation.data.RelationListInfo
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The current user's relation lists, one page at a time.
 */
interface APIRelationService {

    /** Who follows the user (uid, pageNo, pageSize). */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/fans/fanslist")
    fun getFansList(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<RelationListInfo>>

    /** Whom the user follows (uid, pageNo, pageSize). */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/fans/following")
    fun getAllFans(@QueryMap params: Map<String, String>): HxhlApiObservable<ApiServiceResult<RelationListInfo>>

    /** Mutual follows, optionally filtered by a search key. */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/friend/page")
    fun getFriendPage(
        @Query("searchKey") searchKey: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): HxhlApiObservable<ApiServiceResult<List<UserInfo>>>
}
