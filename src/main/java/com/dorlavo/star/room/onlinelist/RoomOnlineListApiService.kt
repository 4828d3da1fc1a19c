/*
 * Retrofit declaration of the room member list request: a GET to FETCH_ROOM_MEMBERS that sends
 * every map entry as a query parameter, sets header VERIFY_SIGN_V2 to 1, and returns an
 * ApiObservable that wraps the server result.
 */
package com.dorlavo.star.room.onlinelist

import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.onlinelist.bean.RoomOnlineListInfo
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface RoomOnlineListApiService{

  //房间在线用户列表
  @Headers("VERIFY_SIGN_V2:1")
  @GET(RoomOnlineApiConstants.FETCH_ROOM_MEMBERS)
  fun fetchRoomMembers(
    @QueryMap map: Map<String, String>,
  ): ApiObservable<ApiServiceResult<RoomOnlineListInfo>>

}
