/*
 * Handles the medal-level reply started by MedalResourceManager.getRemoteSource. A successful
 * result with data is serialized again with Gson and saved to the manager's cache paths, and a
 * failure shows its message as a short toast.
 */
package com.lannolio.star.lib.resources.cache.manager

import android.widget.Toast
import com.google.gson.Gson
import com.lannolio.star.lib.resources.cache.entity.MedalEntity
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.KSAAppBasicConfig

internal class MedalResourceRemoteCallback(private val manager:MedalResourceManager) : ApiCallback<ApiServiceResult<MedalEntity>>() {

    override fun onSuccess(response: ApiServiceResult<MedalEntity>?) {
        val typedResponse = response as ApiServiceResult<MedalEntity>?

        if (null != typedResponse && typedResponse.isSuccess) {
            val data = typedResponse.data

            if (null != data){
                val charmLevelPngArray = data.charmLevelPngArray
                val charmLevelSvgaArray = data.charmLevelSvgaArray

                val experLevelPngArray = data.experLevelPngArray
                val experLevelSvgaArray = data.experLevelSvgaArray

                // The saved version is the manager's remoteVersion, not the one the server sent,
                // and the manager's init reads it back as localVersion.
                data.medalLevelVersion = manager.remoteVersion

                // 进行json写入
                writeLocalConfig(manager.cacheDir,manager.cachePath,Gson().toJson(data))

            }
        }
    }

    override fun onError(errCode: Int, errMsg: Throwable?) {
        // A null message shows an empty toast; app must be set or !! throws.
        Toast.makeText(KSAAppBasicConfig.app!!, errMsg?.message ?: "", Toast.LENGTH_SHORT).show()
    }
}
