package com.lannolio.lite

import com.lannolio.lite.api.APIClientService
import com.lannolio.lite.data.AppConfigData
import com.lannolio.lite.data.HomeMeEnterConfig
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.executeApiOnResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the app config (dorlavo/version/get) and the Me-page entry config (dorlavo/client/biz/config).
 */
object AppConfigUtil {

    private var appConfigData: AppConfigData? = null

    val homeMeEnterConfig = MutableStateFlow<HomeMeEnterConfig?>(null)

    // False until an entry config has been loaded, and again after a failed refresh.
    val isCoinTransferConfigAvailable = MutableStateFlow(false)

    /**
     * Loads the app config; the callback gets it only when the request succeeds.
     */
    @JvmStatic
    @JvmOverloads
    fun initAppConfig(callback: ((AppConfigData) -> Unit)? = null) {
        RetrofitClientManager.getInstance().buildService(APIClientService::class.java)
            ?.getVersion()
            ?.executeApiOnResult { result ->
                val data = result.apiData?.data
                if (result.apiState && data != null) {
                    appConfigData = data
                    callback?.invoke(data)
                }
            }
    }

    @JvmStatic
    fun getAppConfigData(): AppConfigData? = appConfigData

    @JvmStatic
    fun getAppConfig(): AppConfigData? = appConfigData

    fun updateHomeMeEnterConfig(config: HomeMeEnterConfig?) {
        homeMeEnterConfig.value = config
        isCoinTransferConfigAvailable.value = config != null
    }

    fun markCoinTransferConfigUnavailable() {
        isCoinTransferConfigAvailable.value = false
    }

    /**
     * Drops every loaded config, e.g. on logout.
     */
    fun clear() {
        appConfigData = null
        homeMeEnterConfig.value = null
        isCoinTransferConfigAvailable.value = false
    }
}
