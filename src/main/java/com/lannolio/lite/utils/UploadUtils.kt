/*
 * Uploads files to the server as multipart form posts and returns the resulting URL or message
 * data. Most methods build their form with prepareRequestBody, which puts the file part first and
 * then the extra fields. uploadFile posts to uploadUrl with signed headers and waits through
 * awaitResponseResult; the wrapper methods only change the "type" field it sends.
 * uploadAndCheckImage runs uploadFile and then an image check, and uploadFileNew goes through a
 * Retrofit interface instead. sendImageMessage builds its own form, sends it on an RxJava io
 * thread and reports through a callback, using the shared instance's fileOkHttpClient.
 */
package com.lannolio.lite.utils

import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.lannolio.lite.api.APIVersionService
import com.lannolio.lite.commom.utils.FileUtil
import com.lannolio.lite.data.ImageMessageBean
import com.lannolio.lite.data.UploadResultNew
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.ServiceResult
import com.rentelix.lib.api.call.ext.apiToResult
import com.rentelix.lib.api.call.toResult
import com.rentelix.lib.api.entity.ApiResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import rx.Observable
import rx.schedulers.Schedulers

class UploadUtils {

    companion object {
        // 上传任务执行结果
        const val SUCCESS = 200

        private const val TAG = "UploadUtils"

        /**
         * A single lazily created instance; sendImageMessage reads its fileOkHttpClient, so every
         * image message shares one client.
         */
        val instance: UploadUtils by lazy { UploadUtils() }

        /**
         * Built once, when the companion is first used, from whatever apiRequestUrl holds at that
         * moment.
         */
        val roomMessageImage =
            RetrofitClientManager.getInstance().apiRequestUrl + "/dorlavo/room/message/image"
    }

    /**
     * 新版上传方式
     * @param pairs 参数列表
     */
    suspend fun uploadFileNew(
        file: File,
        pairs: Array<Pair<String, String>>
    ): UploadResultNew {
        // A missing file fails at once, with no network call and no error tip shown.
        if (!file.exists()) return UploadResultNew.Error(Exception("The file does not exist"))
        val api = RetrofitClientManager.getInstance()
            .retrofit.create(IUploadApi::class.java)
        val apiResult = apiToResult {
            // Duplicate keys collapse and the last one wins, e.g. ("type" to "1", "type" to "2")
            // sends only type=2.
            val params = mapOf(*pairs)
            api.uploadFile(prepareRequestBody(file, params))!!
        }
        val result = apiResult.getOrNull()
        if (result != null && result.isSuccess) {
            // A success result whose data is null becomes Error(null) and shows no tip.
            return result.data ?: UploadResultNew.Error(null)
        }
        // Reached when the call failed or the server marked the result unsuccessful; the tip and
        // the returned error carry the same exception, which is null in the second case.
        ErrorTipUtil.show(apiResult.exceptionOrNull())
        return UploadResultNew.Error(apiResult.exceptionOrNull())
    }

    // region 共用

    val commonService: APIVersionService by lazy {
        RetrofitClientManager.getInstance().retrofit.create(APIVersionService::class.java)
    }

    /**
     * Computed once per instance, when the instance is constructed.
     */
    val uploadUrl = RetrofitClientManager.getInstance().apiRequestUrl + "/wanas/fileConfig/uploadV2"

    val fileOkHttpClient: OkHttpClient by lazy {
        // Derived from the shared client so it keeps that client's setup; only the connect, read
        // and write timeouts change, each to 60 000 ms, which is 60 s.
        RetrofitClientManager.getInstance().okHttpClient.newBuilder().let { builder ->
            builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS).build()
        }
    }

    fun prepareRequestBody(file: File, params: Map<String, String>): MultipartBody {
        // An unknown extension gives "", which toMediaTypeOrNull turns into null, so the file part
        // is sent without a content type.
        val type = FileUtil.getMimeType(file.name) ?: ""
        val builder = MultipartBody.Builder()
        builder.setType(Objects.requireNonNull("multipart/form-data".toMediaType()))
        val fBody = file.asRequestBody(type.toMediaTypeOrNull())
        builder.addFormDataPart("file", file.name, fBody)
        for ((key, value) in params) {
            builder.addFormDataPart(key, value)
        }
        return builder.build()
    }

    /**
     * Suspends until the enqueued call finishes; cancelling the coroutine cancels the HTTP call.
     */
    suspend fun Call.awaitResponseResult(): Response = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            cancel()
        }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A transport failure does not throw; it resumes with a synthetic 400 response
                // whose message is the IOException's message. Callers therefore only see it
                // through isSuccessful.
                cont.resume(Response.Builder().request(call.request()).protocol(Protocol.HTTP_1_1).code(400).message(e.message ?: "").build())
            }

            override fun onResponse(call: Call, response: Response) {
                cont.resume(response)
            }
        })
    }

    fun runMainThread(task: Runnable) {
        // A new Handler on the main looper is created on each call; the task is posted and runs
        // later on the main thread.
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        mainHandler.post(task)
    }

    // endregion

    // region 发送图片

    /**
     * 发送图片消息(文件上传及消息发送)
     */
    fun sendImageMessage(
        file: File,
        uid: String,
        roomId: String,
        width: String?,
        isHigh: String?,
        messageId: String,
        consumer: Consumer<ServiceResult<ImageMessageBean>?>
    ) {

        // An empty roomId returns without ever calling the consumer, unlike a missing file, which
        // reports null.
        if (roomId.isEmpty()) return
        if (!file.exists()) {
            consumer.accept(null)
        } else {
            // Runs the blocking execute on the io scheduler. No observeOn follows, so the consumer
            // is called on that background thread.
            Observable.fromCallable {
                val type = FileUtil.getMimeType(file.name)
                val formBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "file", file.name,
                        file.asRequestBody(type?.toMediaType())
                    )
                formBuilder.addFormDataPart("uid", uid)
                formBuilder.addFormDataPart("roomId", roomId)
                // Fallback id, e.g. uid "u1", roomId "r9" and time 1000 give "u1_r91000", with no
                // separator between roomId and time.
                val msgId = messageId.takeIf { it.isNotEmpty() }
                    ?: ("${uid}_${roomId}${System.currentTimeMillis()}")
                formBuilder.addFormDataPart("messageId", msgId)
                // A null high or width flag is sent as "0".
                if (isHigh != null) {
                    formBuilder.addFormDataPart("high", isHigh)
                } else {
                    formBuilder.addFormDataPart("high", "0")
                }
                // Sends an empty ticket when no token is held.
                formBuilder.addFormDataPart("ticket", RetrofitClientManager.getInstance().ticketToken ?: "")
                if (width != null) {
                    formBuilder.addFormDataPart("width", width)
                }else {
                    formBuilder.addFormDataPart("width", "0")
                }
                val body = formBuilder.build()
                val headers = RetrofitController.buildSignV2HeaderNew()
                val request = Request.Builder().url(roomMessageImage).headers(headers.toHeaders())
                    .post(body)
                    .build()
                instance.fileOkHttpClient.newCall(request).execute()
            }.subscribeOn(Schedulers.io())
                .doOnNext { response ->
                    if (response.isSuccessful) {
                        try {
                            // Reading the body consumes it; a body or JSON failure is caught and
                            // reported as null.
                            val resultStr = response.body?.string() ?: ""
                            val result: ServiceResult<ImageMessageBean>? =
                                GsonBuilderUtils.gsonBuilder.fromJson(
                                    resultStr,
                                    object : TypeToken<ServiceResult<ImageMessageBean>>() {}.type
                                )
                            consumer.accept(result)
                        } catch (e: Exception) {
                            consumer.accept(null)
                        }
                    } else {
                        // A failed response is closed before null is reported.
                        response.close()
                        consumer.accept(null)
                    }
                }
                .doOnError {
                    // Covers exceptions thrown by execute or request building; the empty error
                    // handler in subscribe keeps RxJava from raising an unhandled error.
                    consumer.accept(null)
                }
                .subscribe({ }, { })
        }
    }

    // endregion

    // region 底层文件上传

    suspend fun uploadFile(file: File, pairs: Array<Pair<String, String>>): Result<String> =
        withContext(Dispatchers.IO) {
            // Turns every failure in the block into a Result failure instead of throwing.
            runCatching {
                val requestBody = prepareRequestBody(file, mapOf(*pairs))
                // Builds a new client from the same configuration for each upload.
                val response = fileOkHttpClient.newBuilder().build().newCall(
                    Request.Builder().url(uploadUrl).headers(RetrofitController.buildSignV2Header().toHeaders())
                        .post(requestBody).build()
                ).awaitResponseResult()

                // The body is parsed before the status check. A parse failure yields null rather
                // than an exception.
                val result = runCatching {
                    val responseString = response.body?.string() ?: ""
                    val returnType =
                        object : TypeToken<ServiceResult<String>>() {}.type
                    GsonBuilderUtils.gsonBuilder.fromJson<ServiceResult<String>>(
                        responseString, returnType
                    )
                }.getOrNull()

                // An HTTP failure wins over any parsed body; for the synthetic 400 the message is
                // the transport error text.
                if (!response.isSuccessful) {
                    throw Exception(response.message.ifEmpty { "upload fail" })
                }
                // Success requires non-null data; otherwise the server message, or "upload fail",
                // becomes the exception.
                result?.data ?: throw Exception(result?.message ?: "upload fail")
            }
        }

    /**
     * 上传图片并按类型检测
     */
    suspend fun uploadAndCheckImage(
        file: File,
        type: Int,
    ): String? = withContext(Dispatchers.IO) {
        // Uploads with no extra form fields.
        val uploadResult = uploadFile(file, emptyArray())
        if (!uploadResult.isSuccess) return@withContext null
        val url = uploadResult.getOrNull() ?: return@withContext null
        var checkedUrl: String? = null
        // collectLatest drains the whole flow. The URL is kept only if some emission is
        // ApiResult.Success, so a failed check returns null even though the upload succeeded.
        toResult { commonService.queryImageCheckResult(mapOf("url" to url, "type" to type)) }
            .collectLatest { result ->
                if (result is ApiResult.Success) checkedUrl = url
            }
        checkedUrl
    }

    /**
     * 头像上传
     */
    suspend fun uploadAvatar(file: File) = uploadFile(file, arrayOf("type" to "1"))
    /**
     * Same upload path, with type "110".
     */
    suspend fun uploadFamilyPhoto(file: File) = uploadFile(file, arrayOf("type" to "110"))

    /**
     * 咨询反馈组件上传
     */
    suspend fun uploadFeedBack(file: File) = uploadFile(file, arrayOf("type" to "2"))

    /**
     * 封号用户申诉上传视频
     */
    suspend fun uploadBannedUserVideo(file: File) =
        uploadFile(file, arrayOf("type" to "91", "fileType" to "mp4"))

    /**
     * 封号用户申诉上传照片
     */
    suspend fun uploadBannedUserPhoto(file: File) =
        uploadFile(file, arrayOf("type" to "201"))
    // endregion
}
