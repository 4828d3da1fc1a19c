/*
 * Retrofit interface for the two room-admin endpoints. Both POST a string map as the JSON body
 * with the same headers.
 */
package com.dorlavo.star.room.roommanager.admin

import com.rentelix.lib.api.callback.ApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.entity.IMReportResult
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RoomAdminApiService {
    /**
     * The body holds room_id, action and accounts, as built by markManagerList.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("wanas/imroom/v1/markChatRoomManager")
    fun markManagers(@Body param: MutableMap<String, String>): ApiObservable<IMReportResult<Any>>

    /**
     * The body holds only room_id, and the reply carries the room's managers as IMChatRoomMember
     * entries.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("wanas/imroom/v1/fetchRoomManagers")
    fun fetchManagers(@Body param: MutableMap<String, String>): ApiObservable<ApiServiceResult<ArrayList<IMChatRoomMember>>>
}
