/*
 * Applies a successful sensitive-word reply. It recompiles the public-chat regex on the manager,
 * checks the private-chat pattern, stamps the manager's remoteVersion and saves the data as JSON
 * under the manager's cache paths. Errors are ignored.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.google.gson.Gson
import com.lannolio.star.lib.resources.cache.entity.SensitiveWordEntity
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

internal class SensitiveWordRemoteCallback(private val manager: SensitiveWordLocalManager) : ApiCallback<ApiServiceResult<SensitiveWordEntity>>() {

    override fun onSuccess(response: ApiServiceResult<SensitiveWordEntity>?) {
        val typedResponse = response as ApiServiceResult<SensitiveWordEntity>?

        if (null != typedResponse && typedResponse.isSuccess) {
            val data = typedResponse.data

            if (null != data){

                // Null becomes "", which updatePattern ignores, so a missing pattern leaves the
                // current regex in place.
                manager.updatePattern(data.publicChat.orEmpty().trim())
                SensitiveWordLocalManager.validatePattern(data.privateChat.orEmpty().trim())

                data.localVersion = manager.remoteVersion

                // 进行json写入
                writeLocalConfig(manager.cacheDir,manager.cachePath,Gson().toJson(data))

            }
        }
    }

    override fun onError(errCode: Int, errMsg: Throwable?) {
    }
}
