/*
 * Handles a finished API call according to mode. In mode 0, a successful sensitive-word result
 * goes to KSASensitiveWordManager.saveRemoteSource on the scope of the KSAResSchedulingManager
 * lazy instance. In any other mode, a successful login-method entity is saved as JSON under
 * "login_mother_version" through KSAMMKVController.
 */
package com.mivenix.lib.res.version

import com.rentelix.lib.api.call.ext.ApiResultBean
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.GsonBuilderUtils
import com.mivenix.lib.core.kv.KSAMMKVController
import com.mivenix.lib.res.version.entity.KSAClientLoginMethodEntity
import kotlinx.coroutines.launch

internal class ApiResultHandler(
    private val mode: Int,
) : (ApiResultBean<*>) -> Unit {

    override fun invoke(apiResult: ApiResultBean<*>) {
        when (mode) {
            0 -> {
                val manager = KSASensitiveWordManager
                // Mode 0 checks only the body's isSuccess and ignores apiState; a null apiData
                // counts as failure.
                val isSuccess = (apiResult.apiData as ApiServiceResult<*>?)?.isSuccess == true
                if (isSuccess) {
                    KSAResSchedulingManager.lazyInstance.value.scope.launch {
                        manager.saveRemoteSource(apiResult as ApiResultBean<ApiServiceResult<String>>)
                    }
                }
            }

            else -> {
                // Both apiState and isSuccess must be true, and a null data entity writes nothing,
                // so any earlier stored value is kept.
                val isSuccess = apiResult.apiState &&
                        (apiResult.apiData as ApiServiceResult<*>?)?.isSuccess == true
                if (isSuccess) {
                    val kb =
                        (apiResult.apiData as ApiServiceResult<*>?)?.data as KSAClientLoginMethodEntity?
                    if (kb != null) {
                        KSAMMKVController.putString2("login_mother_version", GsonBuilderUtils.gsonToString(kb))
                    }
                }
            }
        }
    }
}
