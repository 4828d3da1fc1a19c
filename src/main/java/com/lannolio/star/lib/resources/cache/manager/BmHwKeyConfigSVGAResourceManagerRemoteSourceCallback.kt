/*
 * Callback counterpart to getHwKeyConfigSuspend. When the response is successful and carries data,
 * it merges the configs into the given manager and persists the entity through saveRemoteConfig.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.lannolio.star.lib.resources.cache.entity.rfkey.HwKeyConfigEntity
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

/**
 * 远程配置监听回调
 */
internal class BmHwKeyConfigSVGAResourceManagerRemoteSourceCallback(
    private val manager: BmHwKeyConfigSVGAResourceManager,
) : ApiCallback<ApiServiceResult<HwKeyConfigEntity>>() {

    override fun onSuccess(model: ApiServiceResult<HwKeyConfigEntity>?) {
        val result = model as ApiServiceResult<*>?
        if (result != null && result.isSuccess) {
            // If the data is null, both the merge and the save are skipped.
            val reference = result.data as HwKeyConfigEntity?
            reference?.run {
                manager.putConfigs(customTextStyleConfig)
                manager.apply {
                    saveRemoteConfig()
                }
            }
        }
    }

    /**
     * Errors are ignored, so the manager keeps its current configs and file.
     */
    override fun onError(code: Int, throwable: Throwable?) {

    }


}
