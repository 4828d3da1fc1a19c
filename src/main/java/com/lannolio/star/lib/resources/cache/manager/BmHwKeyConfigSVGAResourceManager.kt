/*
 * Keeps an in-memory map of head-wear key configs. The map is seeded at construction from a JSON
 * file in local storage and refreshed from a remote service. The single instance returned by get()
 * reads the cached file once in init. getHwKeyConfigSuspend then fetches on the IO dispatcher,
 * merges the entries into configs and rewrites the same file, so the next start reloads the latest
 * remote data.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.google.gson.Gson
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.lannolio.star.lib.resources.cache.entity.rfkey.HwHeadWearKeyConfigBean
import com.lannolio.star.lib.resources.cache.entity.rfkey.HwKeyConfigEntity
import com.lannolio.star.lib.resources.cache.readJsonConfig
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ext.apiToResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 自定义文本样式配置管理类，按 category_configId 缓存配置
 */
class BmHwKeyConfigSVGAResourceManager : ResourcesPreloadInterface {

    private val logTag by lazy { BmHwKeyConfigSVGAResourceManager::class.java.simpleName }

    private val configLocalPath =
        "${ResourceConstants.string}/resource_cache/bmCustomResource/bmCustomConfigKey"
    /**
     * Keys take the form "category_configId", so category "CAR" with configId 12 gives "CAR_12". A
     * later entry with the same key replaces the earlier one.
     */
    val configs = hashMapOf<String, HwHeadWearKeyConfigBean>()

    init {
        // When no cached entity is available this yields null, and configs stays empty until a
        // remote fetch succeeds.
        val localEntity: HwKeyConfigEntity? = readJsonConfig(configLocalPath, HwKeyConfigEntity::class.java)
        localEntity?.apply {
            customTextStyleConfigVersion
            customTextStyleConfig?.let { putConfigs(it) }
        }
    }

    fun putConfigs(configList: List<HwHeadWearKeyConfigBean>?) {
        // A null list changes nothing, and entries whose configId is null are skipped.
        configList?.forEach { config ->
            config.configId?.let { id ->
                val key = "${config.category}_${id.toLong()}"
                configs[key] = config
            }
        }
    }

    /**
     * Returns true only when the result is a success and carries non-null data. Any other outcome
     * returns false and leaves both configs and the local file unchanged.
     */
    suspend fun getHwKeyConfigSuspend() = withContext(Dispatchers.IO) {
        val retVal = apiToResult<HwKeyConfigEntity> {
            RetrofitClientManager.create<ApiResourceService>()
                .fetchCustomTextStyleConfig()!!
        }
        return@withContext retVal.getOrNull()?.data?.takeIf {
            retVal.isSuccess
        }?.also {
            putConfigs(it.customTextStyleConfig)
            // The entity is written after merging, so the file matches what is now in memory.
            it.saveRemoteConfig()
        } != null
    }

    internal fun HwKeyConfigEntity.saveRemoteConfig() {
        customTextStyleConfigVersion
        // Serializes the whole entity, including its version, to the path that init reads.
        writeLocalConfig(logTag, configLocalPath, Gson().toJson(this))
    }

    companion object {
        const val CATEGORY_CAR = "CAR"

        /**
         * The synchronized lazy creates one instance, so init reads the file only once.
         */
        private val ins by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BmHwKeyConfigSVGAResourceManager()
        }

        @JvmStatic
        fun get(): BmHwKeyConfigSVGAResourceManager {
            return ins

        }
    }

}
