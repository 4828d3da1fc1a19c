/*
 * Declares the Retrofit GET call that fetches room rank data, sending caller-built query
 * parameters and a signing header and returning the wrapped RoomRankInfo result.
 */
package com.dorlavo.star.room.rank

import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.rank.bean.RoomRankInfo
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

internal interface RoomRankApiService {
    // Query the room rank info
    @Headers("VERIFY_SIGN_V2:1")
    @GET(RoomRankApiConstants.QUERY_ROOM_RANK)
    fun queryRoomRank(
        @QueryMap map: Map<String, String>): ApiObservable<ApiServiceResult<RoomRankInfo>>
}
