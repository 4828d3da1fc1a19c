/*
 * Handles the result of the total-resources version call. On a successful response with data, it
 * passes the sensitive-word version to KSASensitiveWordManager. It then compares the login-method
 * version with the JSON cached in key-value storage under "login_mother_version", and fetches and
 * re-caches the login methods when none are stored or the stored version is lower. Whatever the
 * outcome, it clears started on the scheduling manager and returns Unit.
 */
package com.mivenix.lib.res.version

import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.res.version.api.ApiResourceService
import com.mivenix.lib.res.version.entity.KSAClientLoginMethodEntity
import com.mivenix.lib.res.version.entity.KSATotalResourcesEntity

/**
 * des：处理总资源版本接口的返回结果
 */
class TotalResourcesHandler(val resSchedulingManager: KSAResSchedulingManager) :
    (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // An unchecked cast; input that is not an ApiResultBean throws ClassCastException.
        val apiResult = value as ApiResultBean<ApiServiceResult<KSATotalResourcesEntity>>
        if (apiResult.apiState && apiResult.apiData?.isSuccess == true) {
            apiResult.apiData?.data?.let { resourceData ->
                val currentRemoteVersion = resourceData.sensitiveWordVersion
                //局部变量赋值(敏感词判决)
                KSASensitiveWordManager.remoteVersion = currentRemoteVersion
                KSASensitiveWordManager.notifyVersionChanged(currentRemoteVersion)
                val currentLoginMethodsVer = resourceData.loginMethodsVersion
                val localVersion = KSAMMKVController.getString2(
                    "login_mother_version",
                    null
                )
                //解析本地保存的登录方式版本数据
                val versionEntity = if (!localVersion.isNullOrEmpty()) {
                    GsonBuilderUtils.gsonToBean(localVersion, KSAClientLoginMethodEntity::class.java)
                } else null
                // With a stored version of 3 and a remote version of 4, the login methods are
                // fetched; with equal versions, no request is sent.
                if (versionEntity == null || versionEntity.version < currentLoginMethodsVer) {
                    val onResult: (ApiResultBean<ApiServiceResult<KSAClientLoginMethodEntity>>) -> Unit = { result ->
                        if (result.apiState && result.apiData?.isSuccess == true) {
                            // Only a successful response with non-null data overwrites the cache,
                            // so after a failure the stored version stays lower and a later call
                            // asks again.
                            result.apiData?.data?.let { loginMethods ->
                                KSAMMKVController.putString2(
                                    "login_mother_version",
                                    GsonBuilderUtils.gsonToString(loginMethods)
                                )
                            }
                        }
                    }
                    RetrofitClientManager.instance.buildService(ApiResourceService::class.java)
                        ?.fetchLoginMethods()
                        ?.executeApi(object : ApiCallback<ApiServiceResult<KSAClientLoginMethodEntity>>() {
                            override fun onError(code: Int, e: Throwable?) {
                                val bean = ApiResultBean<ApiServiceResult<KSAClientLoginMethodEntity>>()
                                bean.apiState = false
                                bean.apiErrorCode = code
                                bean.apiThrowable = e
                                onResult(bean)
                            }

                            override fun onSuccess(data: ApiServiceResult<KSAClientLoginMethodEntity>?) {
                                val bean = ApiResultBean<ApiServiceResult<KSAClientLoginMethodEntity>>()
                                bean.apiState = true
                                bean.apiData = data
                                onResult(bean)
                            }
                        })
                }
            }
        }
        // This is reset on every path, including failure and no data, and without waiting for the
        // login-method callback.
        resSchedulingManager.started = false
        return Unit
    }
}
