/*
 * Declares a Retrofit suspend endpoint that POSTs a multipart body and returns a possibly null
 * wrapped upload result.
 */
package com.lannolio.lite.utils

import com.lannolio.lite.data.UploadResultNew
import com.rentelix.lib.api.entity.ApiServiceResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IUploadApi {

    //文件上传
    @POST("wanas/fileConfig/uploadV2")
    suspend fun uploadFile(@Body requestBody: MultipartBody): ApiServiceResult<UploadResultNew>?

}
