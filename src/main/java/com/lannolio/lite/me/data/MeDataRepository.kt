/*
 * Turns the "me" screen actions into suspending network calls. Each function looks up its service
 * from RetrofitClientManager, fills a string map from its arguments, and calls one endpoint. Some
 * functions also add the current uid or ticket. Feedback and revocation run through APIMeService
 * and executeApiOnResultMsgSuspend. Phone code sending and code checking use
 * KSAAPIUserLoginService and bridge its callback API into a coroutine on Dispatchers.IO. That
 * bridge wraps success or error into an ApiResultBean.
 */
package com.lannolio.lite.me.data

import com.lannolio.ksa.user.core.api.KSAAPIUserLoginService
import com.lannolio.ksa.user.core.api.data.VerifyCodeBean
import com.lannolio.lite.commom.base.BasicConfig
import com.lannolio.lite.commom.base.DeviceInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object MeDataRepository {

    private var TAG = MeDataRepository::class.java.simpleName

    /**
     * 提交反馈
     * @param feedbackDesc 反馈内容的详细描述
     * @param contact 用户联系方式
     * @param feedType 反馈类型
     * @param contactType 联系方式类型
     */
    suspend fun commitFeedback(feedbackDesc : String, contact : String, feedType : Int, contactType : Int): KSAApiResultEntity<Any>? {

        // Every value is sent as a string, so numeric arguments are converted with toString, and
        // uid and ticket go alongside the user's input.
        val param = HashMap<String, String>()
        param["uid"] = BasicConfig.currentUid.toString()
        param["ticket"] = DeviceInfo.getTicket()

        param["contact"] = contact
        param["feedbackDesc"] = feedbackDesc
        param["feedType"] = feedType.toString()
        param["contactType"] =contactType.toString()

        // The service is looked up on every call rather than cached in this object.
        val apiService : APIMeService? = RetrofitClientManager.getInstance().buildService(APIMeService::class.java)
        return (apiService?.submitFeedback(param)).executeApiOnResultMsgSuspend()
    }

    /**
     * 注销账户
     */
    suspend fun cancelAccountApi(code : String, authType : Int, accountType : Int): KSAApiResultEntity<Any>? {

        // Revocation sends only the code and the two type values; no uid or ticket is added.
        val param = HashMap<String, String>()
        param["code"] = code
        param["authType"] = authType.toString()
        param["accountType"] = accountType.toString()

        // The safe call means a null service or observable makes this function return null without
        // calling executeApiOnResultMsgSuspend.
        val apiService : APIMeService? = RetrofitClientManager.getInstance().buildService(APIMeService::class.java)
        return (apiService?.cancelAccountUrl(param))?.executeApiOnResultMsgSuspend()
    }

    /**
     * 发送手机验证码
     */
    suspend fun sendPhoneCode(areaCode: String, info: String, type: Int): ApiResultBean<ApiServiceResult<VerifyCodeBean>>? {

        val headParam = HashMap<String, String>(4)
        headParam["phone"] = info
        headParam["type"] = type.toString()
        // The plus sign is stripped from the area code, so "+86" is sent as "86".
        headParam["areaCode"] = areaCode.replace("+", "")
        headParam["uid"] = BasicConfig.currentUid.toString()

        val apiService : KSAAPIUserLoginService? =
            RetrofitClientManager.getInstance().buildService(KSAAPIUserLoginService::class.java)
        // This only builds the observable; the request starts when executeApi is called inside the
        // coroutine below.
        val observableApi = apiService?.observeVerifyCode(headParam)

        // The callback-based executeApi is bridged into a suspend function, and the coroutine
        // stays suspended until onSuccess or onError resumes it.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                if (observableApi == null) cont.resume(null)
                if (observableApi != null) {
                    try {
                        observableApi.executeApi(object : ApiCallback<ApiServiceResult<VerifyCodeBean>>() {
                            override fun onSuccess(t: ApiServiceResult<VerifyCodeBean>?) {
                                val apiResultEntity = ApiResultBean<ApiServiceResult<VerifyCodeBean>>()
                                // apiState records which callback fired, and the server result t
                                // is stored as received, possibly null.
                                apiResultEntity.apiState = true
                                apiResultEntity.apiData = t
                                cont.resume(apiResultEntity)
                            }

                            // Errors do not throw here; they come back with apiState false plus
                            // the error code and throwable, so callers check apiState.
                            override fun onError(errorCode: Int, err: Throwable?) {
                                val apiResultEntity = ApiResultBean<ApiServiceResult<VerifyCodeBean>>()
                                apiResultEntity.apiState = false
                                apiResultEntity.apiErrorCode = errorCode
                                apiResultEntity.apiThrowable = err
                                cont.resume(apiResultEntity)
                            }
                        })
                    } catch (e: Exception) {
                        // An exception thrown while starting the call resumes the coroutine with a
                        // failure, so it is rethrown to the caller.
                        cont.resumeWith(Result.failure(e))
                    }
                }
            }
        }
    }

    /**
     * 验证验证码
     */
    suspend fun verifyCode(type: Int, email : String?, phone : String?, code: String): ApiResultBean<ApiServiceResult<Any>>? {
        val headParam = HashMap<String, String>()
        headParam["type"] = type.toString()
        headParam["code"] = code
        // Email and phone are added only when non-null, so the caller passes whichever identifier
        // received the code; an empty string is still sent.
        if(email != null){
            headParam["email"] = email
        }
        if(phone != null){
            headParam["phone"] = phone
        }
        headParam["uid"] = BasicConfig.currentUid.toString()

        val apiService : KSAAPIUserLoginService? =
            RetrofitClientManager.getInstance().buildService(KSAAPIUserLoginService::class.java)
        val observableApi = apiService?.checkVerifyCode(headParam)

        // This uses the same callback-to-coroutine bridge as sendPhoneCode, with a different
        // endpoint and result type.
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { cont ->
                if (observableApi == null) cont.resume(null)
                if (observableApi != null) {
                    try {
                        observableApi.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                            override fun onSuccess(t: ApiServiceResult<Any>?) {
                                val apiResultEntity = ApiResultBean<ApiServiceResult<Any>>()
                                apiResultEntity.apiState = true
                                apiResultEntity.apiData = t
                                cont.resume(apiResultEntity)
                            }

                            override fun onError(errorCode: Int, err: Throwable?) {
                                val apiResultEntity = ApiResultBean<ApiServiceResult<Any>>()
                                apiResultEntity.apiState = false
                                apiResultEntity.apiErrorCode = errorCode
                                apiResultEntity.apiThrowable = err
                                cont.resume(apiResultEntity)
                            }
                        })
                    } catch (e: Exception) {
                        cont.resumeWith(Result.failure(e))
                    }
                }
            }
        }
    }
}
