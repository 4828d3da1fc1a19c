package com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel

import com.rentelix.lib.api.entity.ApiServiceResult
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteFamilyC2CBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/** The chat page's calls to the app server. */
interface TUISocialApiService {
    /** Invites a user into the family (union); the answer is the invite card to send in the chat. */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/{unionId}/invite")
    suspend fun inviteUserToUnion(
        @Path("unionId") unionId: Long,
        @Body data: Map<String, Long>
    ): ApiServiceResult<InviteFamilyC2CBean>
}
