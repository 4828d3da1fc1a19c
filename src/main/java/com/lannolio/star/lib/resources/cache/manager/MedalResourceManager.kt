/*
 * Keeps one process-wide holder for the medal level config. On first use, it reads the saved
 * config from cachePath and takes its medalLevelVersion as localVersion. getRemoteSource then asks
 * the server for a new copy, and MedalResourceRemoteCallback saves that reply under cacheDir and
 * cachePath, so a later process start reads what the last successful fetch wrote.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.lannolio.star.lib.resources.cache.ResCacheApiService
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.lannolio.star.lib.resources.cache.entity.MedalEntity
import com.lannolio.star.lib.resources.cache.readJsonConfig
import com.rentelix.lib.api.RetrofitClientManager
import java.util.LinkedHashMap

// 勋章配置独立版本管理
internal class MedalResourceManager : ResourcesPreloadInterface {

    companion object {
        /**
         * The SYNCHRONIZED lazy makes concurrent first callers share one instance, so the disk
         * read in init runs once per process.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MedalResourceManager()
        }

        fun getInstance(): MedalResourceManager {
            return lazyInstance
        }
    }

    // 资源路径
    internal val cacheDir          by lazy { "${ResourceConstants.string}/resource_cache"  }
    /**
     * This is the file inside cacheDir; the callback hands both values to writeLocalConfig.
     */
    internal val cachePath: String = "${ResourceConstants.string}/resource_cache/medalLevel"

    // 版本信息
    internal var localVersion  : Long? = null
    internal var remoteVersion : Long? = null


    init {
        // 初始化本地配置
        val localConfig = readJsonConfig(cachePath, MedalEntity::class.java)
        localConfig?.let { config ->
            localVersion = config.medalLevelVersion

            val charmLevelPngArray = config.charmLevelPngArray
            val charmLevelSvgaArray = config.charmLevelSvgaArray

            val experLevelPngArray = config.experLevelPngArray
            val experLevelSvgaArray = config.experLevelSvgaArray
        }
    }

    fun getRemoteSource() {
        // 远程请求
        val service = RetrofitClientManager.getInstance().buildService(ResCacheApiService::class.java)
        val params = LinkedHashMap<String, String>()
        // A null service skips the request silently, and the params map is sent empty.
        service?.getMedalLevel(params)?.executeApi(MedalResourceRemoteCallback(this))
    }

}
