/*
 * Uploads a file as a signed multipart-style POST with the fields dir=photo and type=1, sent
 * asynchronously through the shared OkHttp client from UploadUtils.instance. The reply is parsed
 * as an UploadResult with Gson, and the callback is given either (url, null) or (null, errorText),
 * always through runMainThread. Success needs a successful HTTP status, a non-null body that
 * parses, and a result code of 200.
 */
@file:JvmName("UploadUtilsKt")

package com.lannolio.lite.utils

import com.google.gson.Gson
import com.lannolio.lite.data.UploadResult
import com.rentelix.lib.api.RetrofitController
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

fun uploadFile(file: File, callback: (String?, String?) -> Unit) {
    val params = mutableMapOf<String, String>()
    params["dir"] = "photo"
    params["type"] = "1"
    val camHeaders = RetrofitController.buildSignV2HeaderNew()
    val signHeader = camHeaders.toHeaders()
    val requestBody = UploadUtils.instance.prepareRequestBody(file, params)
    val request = Request.Builder()
        .url(UploadUtils.instance.uploadUrl)
        .headers(signHeader)
        .post(requestBody)
        .build()
    UploadUtils.instance.fileOkHttpClient.newCall(request)
        .enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                UploadUtils.instance.runMainThread { callback(null, e.toString()) }
            }


            override fun onResponse(call: Call, response: Response) {
                // A failed status or missing body closes the response and reports the HTTP reason
                // phrase as the error.
                if (!response.isSuccessful || response.body == null) {
                    response.close()
                    UploadUtils.instance.runMainThread { callback(null, response.message) }
                    return
                }
                val gson = Gson()
                val result: UploadResult = try {
                    // string() reads the whole body once; a parse failure is reported as the
                    // exception text.
                    gson.fromJson(response.body!!.string(), UploadResult::class.java)
                } catch (e: Exception) {
                    UploadUtils.instance.runMainThread { callback(null, e.toString()) }
                    return
                }

                if (result.code ==  200) {
                    // A code of 200 with no data or url still counts as success and passes an
                    // empty string, not null.
                    val url = result.data?.url ?: ""
                    UploadUtils.instance.runMainThread { callback(url, null) }
                }else{
                    UploadUtils.instance.runMainThread { callback(null, result.message) }
                }

            }

        })
}
