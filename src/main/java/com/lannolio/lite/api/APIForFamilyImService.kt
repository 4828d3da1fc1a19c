package com.lannolio.lite.api

import com.lannolio.lite.data.ChatScreenAbleBean
import com.lannolio.lite.data.FamilyDetailBean
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every call is a suspend POST with a JSON map body and no Observable variant; the maps keep their
 * value types without wildcards, which Retrofit refuses.
 */
@JvmSuppressWildcards
interface APIForFamilyImService {


    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/homepage")
    suspend fun getFamilyHomePageDetail(@Body fileInfo: Map<String, Any>): ApiServiceResult<FamilyDetailBean>


    /**
     * Add returns a Long while save returns a String, so their responses are read differently.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/auto/invite/add")
    suspend fun familyInviteAdd(@Body fileInfo: Map<String, Any>): ApiServiceResult<Long>

    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/family/auto/invite/save")
    suspend fun applyInviteUser(@Body fileInfo: Map<String, Any>): ApiServiceResult<String>

    /**
     * This shares its path with follow, but here the body allows only String values.
     */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/fans/like")
    suspend fun praiseUserSuspend(@Body fileInfo: Map<String, String>): ApiServiceResult<Any>

    /** Whether the user may take screenshots in the private chat with targetUserId. */
    @Headers("VERIFY_SIGN_V2:1", "Content-Type:application/json;charset=UTF-8")
    @POST("dorlavo/chat/screenshot/check")
    suspend fun checkNeedShowScreen(@Body fileInfo: Map<String, @JvmSuppressWildcards Any>): ApiServiceResult<ChatScreenAbleBean>
}
