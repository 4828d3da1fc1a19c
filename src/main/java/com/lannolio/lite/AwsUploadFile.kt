package com.lannolio.lite

import com.lannolio.lite.api.APIAWSService
import com.lannolio.lite.data.UploadFileAWSEntity
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Puts a file into the file storage: the server first hands out a signed upload address for the
 * file's name and folder (preUploadFileV2), then the bytes go there with a plain PUT.
 */
class AwsUploadFile {

    companion object {
        private val shared by lazy { AwsUploadFile() }

        @JvmStatic
        fun getInstance(): AwsUploadFile = shared

        private val client by lazy { OkHttpClient() }
    }

    /** fileInfo: filename, subDir, splitByDate, forceFileName. */
    suspend fun preUploadFileV2(fileInfo: Map<String, Any>): KSAApiResultEntity<UploadFileAWSEntity>? {
        return RetrofitClientManager.getInstance().buildService(APIAWSService::class.java)
            ?.preUploadFile(fileInfo)
            .executeApiOnResultMsgSuspend()
    }

    /** PUTs the file to uploadUrl; apiData is that address when the storage took it. */
    suspend fun upLoadFileContentTypeToAWS(
        uploadUrl: String,
        file: File,
        mediaType: MediaType
    ): KSAApiResultEntity<String> = withContext(Dispatchers.IO) {
        val result = KSAApiResultEntity<String>()
        try {
            val request = Request.Builder().url(uploadUrl).put(file.asRequestBody(mediaType)).build()
            client.newCall(request).execute().use { response ->
                result.apiState = response.isSuccessful
                result.apiCode = response.code
                if (response.isSuccessful) result.apiData = uploadUrl else result.message = response.message
            }
        } catch (e: IOException) {
            result.apiThrowable = e
            result.message = e.message
        }
        result
    }
}
