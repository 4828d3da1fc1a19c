/*
 * Keeps an in-memory map from rank-title codes to image and animation URLs, backed by a JSON file
 * on disk. Construction reads the file and seeds the map and version. refreshFromRemote later
 * fetches fresh data on a background coroutine, adds it to the same map and overwrites the file.
 * Refreshed entries replace matching keys, but codes absent from a new response stay in the map.
 */
package com.lannolio.star.lib.resources.cache.manager

import com.google.gson.Gson
import java.io.File
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.lannolio.star.lib.resources.cache.entity.basedata.BaseDataBean
import com.lannolio.star.lib.resources.cache.entity.basedata.RankTitleJsonEntity
import com.lannolio.star.lib.resources.cache.readJsonConfig
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.api.RetrofitClientManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseDataCacheLocalManager : ResourcesPreloadInterface {
    val cacheKey by lazy {
        // Lazy, so the key is fixed at first use, from the signed-in user's token.
        KSAUserInfoController.instance.accessToken + "rankTitle"
    }
    val cachePath: String =
        ResourceConstants.string + "/resource_cache/preloadBaseCache/BaseDataCacheConfig"

    var rankTitleVersion: Long? = null
    val urlMap = HashMap<String?, String?>()

    init {
        // When readJsonConfig returns null, the map stays empty and rankTitleVersion stays null.
        var entity = readJsonConfig(cachePath,RankTitleJsonEntity::class.java)

        entity?.let {
            rankTitleVersion = it.rankTitleVersion
            if(it.rankTitle != null && it.rankTitle?.isNotEmpty() == true){
                cacheRankTitles(it.rankTitle)
            }

        }
    }



    override fun refreshFromRemote() {
        CoroutineScope(Dispatchers.IO).launch {
            val apiService = RetrofitClientManager.getInstance()
                .buildService<ApiResourceService>(ApiResourceService::class.java)
            apiService.fetchRankTitle()?.run {
                if (isSuccess) {
                    cacheRankTitles(data?.rankTitle)
                    data?.let {
                        // Saves the whole response body as JSON so that the next construction's
                        // read restores these titles.
                        writeLocalConfig(File(cachePath).parent!!, cachePath, Gson().toJson(it))
                    }

                }
            }

        }
    }

    /**
     * Each bean adds up to three keys. For code "gold", "gold" maps to url and "gold_ar" to urlAR;
     * "gold_svga" maps to svgaUrl only when that URL is non-empty. A null list adds nothing.
     */
    fun cacheRankTitles(rankTitle:List<BaseDataBean>?){
        rankTitle?.let {rankTitles ->
            for(bean in rankTitles){
                urlMap.put(bean.code,bean.url)
                urlMap.put(bean.code + "_ar",bean.urlAR)
                if(!bean.svgaUrl.isNullOrEmpty()){
                    urlMap.put(bean.code + "_svga",bean.svgaUrl)
                }
            }
        }
    }

    companion object{
        val lock by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { }
        /**
         * Created once on first access, which runs the init file read on the calling thread.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaseDataCacheLocalManager() }
    }
}
