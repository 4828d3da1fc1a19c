package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.lannolio.lite.data.CheckChatScreenRecordBean
import com.lannolio.lite.ui.social.bean.UserRelationBean
import com.rentelix.lib.api.entity.ApiServiceResult
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The chat page's calls to the app server. */
interface TUISocialApiService {
    /** Invites a user into the family (union); the answer is the invite card to send in the chat. */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/{unionId}/invite")
    suspend fun inviteUserToUnion(
        @Path("unionId") unionId: Long,
        @Body data: Map<String, Long>
    ): ApiServiceResult<InviteFamilyC2CBean>

    /** The relation between targetUid and the current user, with what the chat page may offer. */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/friend/relation/check")
    suspend fun checkFriendRelation(
        @Query("targetUid") targetUid: String,
        @Query("uid") uid: Long
    ): ApiServiceResult<UserRelationBean>

    /** Both directions' screenshot/record permission between uid and targetUid. */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/chat/screenRecord/get")
    suspend fun getChatScreenRecordSetting(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiServiceResult<List<CheckChatScreenRecordBean>>
}
