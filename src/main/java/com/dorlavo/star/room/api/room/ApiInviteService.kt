/*
 * Declares Retrofit suspend endpoints for room features: family members to invite, a room's hot
 * value and the game homepage member list. Each endpoint wraps its payload in ApiServiceResult and
 * sends the VERIFY_SIGN_V2 header.
 */
package com.dorlavo.star.room.api.room

import com.cq.game.provider.api.bean.SudGameRoomMember
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.game_fragment.bean.RoomHotBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Keeps the maps' value types without wildcards: Retrofit refuses a Map<String, ?> parameter. */
@JvmSuppressWildcards
interface ApiInviteService {
    /**
     * The map is sent as the request body, and the Content-Type header declares that body as JSON.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/member/im/list")
    suspend fun fetchInviteMembers(@Body map: Map<String, Any?>): ApiServiceResult<List<SudGameRoomMember>>

    /**
     * The room id goes out as the roomId query parameter.
     */
    @GET("dorlavo/room/getHotValue")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getRoomHotValue(@Query("roomId") value: Long): ApiServiceResult<RoomHotBean>

    /**
     * Each map entry becomes its own query parameter.
     */
    @GET("dorlavo/game/homepage")
    @Headers("VERIFY_SIGN_V2:1")
    suspend fun getGameHomepage(@QueryMap map: Map<String, Any?>): ApiServiceResult<List<SudGameRoomMember>>
}
