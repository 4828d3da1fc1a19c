/*
 * Declares one suspend POST to the imageCheck result path. It sends a JSON map body with the
 * VERIFY_SIGN_V2 header and returns the reply as ApiServiceResult<ImageCheckBean>.
 */
package com.lannolio.lite.api

import com.lannolio.lite.data.ImageCheckBean
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIVersionService {
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("dorlavo/imageCheck/result")
    suspend fun queryImageCheckResult(@Body entity: Map<String, @JvmSuppressWildcards Any>): ApiServiceResult<ImageCheckBean>
}
