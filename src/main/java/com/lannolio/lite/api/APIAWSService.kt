/*
 * Declares one Retrofit POST that sends a file description map as a JSON body with the
 * VERIFY_SIGN_V2 header, and returns the upload settings as an UploadFileAWSEntity inside
 * HxhlApiObservable.
 */
package com.lannolio.lite.api

import com.lannolio.lite.data.UploadFileAWSEntity
import com.rentelix.lib.api.call.HxhlApiObservable
import com.rentelix.lib.api.entity.ApiServiceResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIAWSService {

    /**
     * 获取上传文件的配置信息
     */
    @Headers(
        "VERIFY_SIGN_V2:1",
        "Content-Type:application/json;charset=UTF-8"
    )
    @POST("wanas/client/v2/preUpload")
    fun preUploadFile(@Body fileInfo: Map<String, @JvmSuppressWildcards Any>): HxhlApiObservable<ApiServiceResult<UploadFileAWSEntity>>
}
