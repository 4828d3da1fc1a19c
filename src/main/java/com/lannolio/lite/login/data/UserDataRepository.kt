/*
 * Uploads user images and calls user-profile endpoints, returning results wrapped in
 * KSAApiResultEntity. Photo-wall and avatar uploads add their own form fields and pass them to
 * uploadFile. uploadFile signs all form fields and builds a multipart POST, and clientRequest runs
 * it on the file HTTP client, turning OkHttp's callback into a suspending result. Profile lookup,
 * profile update and follow go through Retrofit services built by RetrofitClientManager. The
 * singleton holds one LiveData for the current user info, reachable through both the property and
 * its accessor. A successful update of the logged-in user's own profile also refreshes the
 * KSAUserInfoController cache and posts an update event.
 */
package com.lannolio.lite.login.data

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.KSAUserInfoEventManager
import com.lannolio.ksa.user.core.api.KSAAPIUserInfoService
import com.lannolio.ksa.user.core.api.impl.KSAAPIUserImpl
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.login.data.service.APIUserInfoService
import com.lannolio.lite.login.expose.UserInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.handleApiServiceResultSuccess
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.sign.HttpSignUtils
import com.rentelix.lib.api.utils.GsonBuilderUtils

import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

object UserDataRepository {

    val TAG = "UserDataRepository"
    /**
     * 最新的用户信息结果
     */
    var currentUserInfoData: MutableLiveData<UserInfo> = MutableLiveData()

    const val USER_SB_UPLOAD = "user/sb/upload"

    /**
     * Uploads one photo-wall image into the space directory at slot seq; for seq 3 the form
     * carries "seq"="3". On success it calls queryUserInfo for the logged-in uid, then returns the
     * upload result unchanged.
     */
    suspend fun uploadPhotoWall(file: File, seq: Int): KSAApiResultEntity<UploadResult> {
        val params: MutableMap<String, String> = HashMap()
        params["dir"] = "/user/space"
        params["seq"] = seq.toString()
        params["type"] = "1"
        val response = uploadFile(USER_SB_UPLOAD, file, params)
        if (response.apiState) {
            queryUserInfo(BasicConfig.currentUid)
        }
        return response
    }

    const val FILECONFIG_UPLOADV2 = "wanas/fileConfig/uploadV2"
    /**
     * 上传用户头像
     */
    suspend fun uploadUserAvatar(file: File): KSAApiResultEntity<UploadResult> {
        // Avatar uploads go to a different endpoint from photo-wall uploads and carry no seq
        // field.
        val params = HashMap<String, String>(2)
        params["dir"] = "photo"
        params["type"] = "1"
        return uploadFile(FILECONFIG_UPLOADV2, file, params)
    }


     /**
      * Builds a multipart form with the file under the part name "file" plus signed text fields,
      * posts it to the base request URL joined with requestFile, and hands the request to
      * clientRequest.
      */
     suspend fun uploadFile(requestFile: String, file: File, mapParams: Map<String, String>)
            : KSAApiResultEntity<UploadResult> {
        //上传文件
        val submissionBuilder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody("multipart/form-data".toMediaType())
            )
        // Starts from the signing header map; caller params are merged in afterwards, so a caller
        // key with the same name replaces the header value.
        val params = RetrofitController.buildSignV1Header() as MutableMap<String, String>
        params.putAll(mapParams)
        val t = "${System.currentTimeMillis()}"
        // The signature is computed over the merged params before t and sn are added, so neither
        // is among the signed entries; the timestamp goes to the signer separately.
        val sn = HttpSignUtils.buildRequestHeaderSignV1(params, t)
        params["t"] = t
        params["sn"] = sn
        // Every entry, signing headers included, is sent as a form field rather than as an HTTP
        // header.
        for (key in params.keys) {
            submissionBuilder.addFormDataPart(key, params[key]!!)
        }
        val url = "${RetrofitClientManager.getInstance().getRequestUrl()}/$requestFile"

        val request = Request.Builder()
            .url(url)
            .post(submissionBuilder.build())
            .build()//发送请求

        return clientRequest(request)
    }

    /**
     * request 请求
     */
    suspend fun clientRequest(request: Request): KSAApiResultEntity<UploadResult>
            = suspendCancellableCoroutine {
        // Creating the Call can throw; then the coroutine resumes with a failed entity and the
        // lambda returns early, so enqueue never runs.
        val call = kotlin.runCatching {
            RetrofitClientManager.getInstance().getHttpFileClient().newCall(request)
        }.onFailure { throwable ->
            if (it.isActive) {
                val errorResponse = KSAApiResultEntity<UploadResult>().also { apiEntity ->
                    apiEntity.apiState = false
                    apiEntity.message = throwable.message
                    apiEntity.apiThrowable = throwable
                }
                it.resume(errorResponse)
            }
            return@suspendCancellableCoroutine
        }.getOrNull()

        // Cancelling the coroutine cancels the in-flight request; call is null only when creation
        // failed, and that path has already returned.
        it.invokeOnCancellation { call?.cancel() }

        kotlin.runCatching {
            // Only if enqueue itself throws does the coroutine resume with an exception; network
            // failures resume with an error entity instead.
            call?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Skips resuming once the coroutine is no longer active, for example after
                    // cancellation.
                    if (!it.isActive) return
                    val errorResponse = KSAApiResultEntity<UploadResult>().also { apiEntity ->
                        apiEntity.apiState = false
                        apiEntity.message = e.message
                        apiEntity.apiThrowable = e
                    }
                    it.resume(errorResponse)
                    return
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!it.isActive) {
                        // Nobody will read this response, so it is closed here to release the
                        // connection.
                        response.close()
                        return
                    }

                    runCatching {
                        // A missing body is treated as an empty JSON object, so decoding still
                        // goes ahead instead of failing on null.
                        val body = response.body?.string() ?: "{}"
                        val type = object : TypeToken<ApiServiceResult<UploadResult>>() {}.type
                        val returnEntity = GsonBuilderUtils.gsonToType<ApiServiceResult<UploadResult>>(body, type)
                        // handleApiServiceResultSuccess converts the server's ApiServiceResult
                        // envelope into the KSAApiResultEntity the caller receives.
                        it.resume(returnEntity.handleApiServiceResultSuccess<UploadResult>())
                    }.onFailure { result ->
                        val errorResponse = KSAApiResultEntity<UploadResult>().also { apiEntity ->
                            apiEntity.apiState = false
                            // Parse and conversion errors come back as a failed entity rather than
                            // being thrown.
                            apiEntity.message = result.message
                            apiEntity.apiThrowable = result
                        }
                        it.resume(errorResponse)
                    }
                }
            })
        }.onFailure { throwable ->
            it.resumeWithException(throwable)
        }
    }


    /**
     * Returns the same LiveData instance as the property, so observers of either see the same
     * updates.
     */
    fun currentUserInfoData(): MutableLiveData<UserInfo> {
        return currentUserInfoData
    }

    @WorkerThread
    fun queryUserInfo(uid: Long) : UserInfo? {
        return null
    }


    /**
     *  查询别人的用户信息,新版
     */
    @WorkerThread
    suspend fun queryUserInfoNew(uid: Long): KSAApiResultEntity<KSAUserInfoEntity>? {
        // Fetches another user's profile by uid through the Retrofit user-info service.
        val service = RetrofitClientManager.getInstance().buildService(APIUserInfoService::class.java)
        return service?.userInfoGet(uid).executeApiOnResultMsgSuspend()
    }


    /**
     * 更新用户信息
     */
    @WorkerThread
    suspend fun updateUserInfo(params: HashMap<String, String>) : KSAApiResultEntity<KSAUserInfoEntity>? {

        // Copies the caller's map, so the map handed to the service is a separate instance.
        val updateParams = HashMap<String, String>()
        updateParams.putAll(params)

        val userInfoApi = KSAAPIUserImpl()
        val service = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        // Stays null when the service could not be built; the null result is returned as is.
        val updateUserResult = service?.updateUserV4(updateParams)?.executeApiOnResultMsgSuspend()

        if (updateUserResult != null
            && updateUserResult.apiState) {
            val apiData = updateUserResult.apiData
            // Only the logged-in user's own profile is cached: if the returned uid differs from
            // BasicConfig.currentUid, nothing is stored or posted.
            if (apiData != null && apiData.uid == BasicConfig.currentUid) {
                // 更新本地内存缓存
                KSAUserInfoController.getInstance().setUserInfo(apiData)

                // 发送更新事件
                KSAUserInfoEventManager.userInfoUpdateEvent.postValue(true)
            }
        }

        return updateUserResult
    }


    /**
     * 关注
     * @param followUid uid
     * @param follow true 或 false
     */
    suspend fun follow(followUid: Long, follow: Boolean): KSAApiResultEntity<Any>? {
        var isFollow = follow
        HxhlLog.i("follow", "uid:$followUid isFollow$isFollow")
        val params: HashMap<String, String> = HashMap(2)
        // follow=true sends type "1", follow=false sends type "2".
        params["type"] = (if (isFollow) 1 else 2).toString()
        params["likedUid"] = followUid.toString()
        val userInfoApi = KSAAPIUserImpl()

        val service = RetrofitClientManager.getInstance().buildService(KSAAPIUserInfoService::class.java)
        // Returns null when the service could not be built.
        return  service?.likeFan(params)?.executeApiOnResultMsgSuspend()
    }
}
