/*
 * Retrofit interface declaring one GET request that fetches a user's info, passing the uid as the
 * queryUid query parameter.
 */
package com.lannolio.lite.login.data.service

import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface APIUserInfoService {
    /**
     * Retrofit adds this fixed header to every request made through userInfoGet.
     */
    @Headers("VERIFY_SIGN_V2:1")
    @GET("dorlavo/user/v3/get")
    fun userInfoGet(@Query("queryUid") queryUid: Long): HxhlApiObservable<ApiServiceResult<KSAUserInfoEntity>>
}
