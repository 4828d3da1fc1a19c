/*
 * Keeps an in-memory map from resource code to URL, filled when the shared instance is built from
 * a JSON config file under the resource root directory, and refillable from a remote fetch whose
 * reply is written back to that same file. Each entry gives up to three keys: the bare code for
 * url, code plus "_ar" for urlAR, and code plus "_svga" when svgaUrl is present. Callers get the
 * one instance through instance() and read entries with getUrlByCode.
 */
package com.mivenix.lib.res.version

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.google.gson.Gson
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.rentelix.lib.api.utils.JsonFileCacheUtil
import com.mivenix.lib.res.version.api.ApiResourceService
import com.mivenix.lib.res.version.base.KSAResourcesInterface
import com.mivenix.lib.res.version.entity.BaseDataBean
import com.mivenix.lib.res.version.entity.RankTitleJsonEntity
import java.io.File
import kotlin.LazyThreadSafetyMode

/**
 * 检测本地配置 是否有本地化基础数据
 * 有则以k-v的形式存起来
 * 每个code 对应Url，后期通过key获取
 **/
class BaseDataCacheLocalManager internal constructor() : KSAResourcesInterface {

    companion object {

        /**
         * SYNCHRONIZED mode means concurrent first calls to instance() build only one manager, so
         * the file read in init runs once.
         */
        private val lazyHolder = lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            BaseDataCacheLocalManager()
        }

        fun instance (): BaseDataCacheLocalManager {
            return lazyHolder.value
        }
    }

    private val configPath = KSAResourceConstants.getRootDir() + "/ksaResourceCaChe/preloadBaseCache/BaseDataCacheConfig"

    /**
     * Parent directory of configPath, passed as the directory when saving; falls back to an empty
     * string if the path has no parent.
     */
    private val cacheDir by lazy {
        File(configPath).parent?: ""
    }

    //k-v存储数据
    private val urlsHashMap = hashMapOf<String?, String?>()

    /**
     * If no entity is read back or its rankTitle list is empty, the map stays empty and every
     * lookup returns null.
     */
    init {
        val existData =
            JsonFileCacheUtil.localDataContainerEntity(configPath, RankTitleJsonEntity::class.java)
        if (existData != null) {
            val version = existData.rankTitleVersion
            val typeList = existData.rankTitle
            if (!typeList.isNullOrEmpty()) {
                cacheBaseData(existData.rankTitle)
                //！没有指定版本检测就是 永久生效
            }
        }
    }

    fun getUrlByCode(code:String): String? {
        // Lookup is by exact key, so variants need their suffix: for code "a1" the SVGA URL sits
        // under "a1_svga".
        return if (urlsHashMap.isNullOrEmpty()) null else urlsHashMap[code]
    }

    private fun cacheBaseData(data:List<BaseDataBean>?) {
        data?.forEach {
            urlsHashMap[it.code] = it.url
            // The _ar key is written even when urlAR is null, while the _svga key below is skipped
            // for null or empty values.
            urlsHashMap[it.code + "_ar"] = it.urlAR
            if (!it.svgaUrl.isNullOrEmpty()) {
                urlsHashMap[it.code + "_svga"] = it.svgaUrl
            }
        }
    }

    private suspend fun getRemoteSource () {
        val apiService = OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiResourceService::class.java) as ApiResourceService
        val apiServiceResult = apiService.fetchRankTitle()
        if (apiServiceResult.isSuccess) {
            val rankTitleEntity = apiServiceResult.data
            val titles = rankTitleEntity?.rankTitle
            // Entries are merged into the map, so codes missing from this reply keep their earlier
            // URLs.
            cacheBaseData(titles)
            //写到本地
            rankTitleEntity?: return
            // Saved only when the reply carries data; a failed reply changes neither the map nor
            // the file.
            JsonFileCacheUtil.saveLocalConfig(cacheDir, configPath, Gson().toJson(rankTitleEntity))
        }
    }


}
