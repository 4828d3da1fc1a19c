/*
 * A Retrofit interface with two suspend POST calls that send a JSON body and a sign header. One
 * marks or unmarks a room manager, and the other fetches the family room member list.
 */
package com.dorlavo.star.room.roommanager.family

import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IFamilyRoomManagerApi {

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("wanas/imroom/v1/markChatRoomManager") // 标记管理员
    suspend fun markChatRoomManager(@Body params: Map<String, String>): ApiServiceResult<Any>


    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/room/getFamilyRoomMemberList") //成员列表
    suspend fun getFamilyRoomMembers(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiServiceResult<List<FamilyRoomMangerMember>>?

}
