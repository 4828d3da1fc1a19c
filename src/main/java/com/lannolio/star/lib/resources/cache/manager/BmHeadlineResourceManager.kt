/*
 * Holds headline items grouped by two string keys in headlineMap. The map is loaded at
 * construction from a JSON file and replaced through a callback-driven remote fetch. On success,
 * the fetched map replaces the stored one. The whole response, stamped with latestHeadlineVersion,
 * is then written back to the same file for the next start. A failed call leaves the current map
 * untouched.
 */
package com.lannolio.star.lib.resources.cache.manager

import android.util.Log
import com.google.gson.Gson
import java.io.File
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.star.lib.resources.cache.apiService.ApiResourceService
import com.lannolio.star.lib.resources.cache.base.ResourcesPreloadInterface
import com.lannolio.star.lib.resources.cache.constants.ResourceConstants
import com.lannolio.star.lib.resources.cache.entity.ResHeadLineEntityNew
import com.lannolio.star.lib.resources.cache.entity.ResHeadlineItemInfo
import com.lannolio.star.lib.resources.cache.readJsonConfig
import com.lannolio.star.lib.resources.cache.writeLocalConfig
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult

class BmHeadlineResourceManager : ResourcesPreloadInterface {
    // Version stamped onto the headline data saved after a remote refresh
    var latestHeadlineVersion: Long? = null
    /**
     * Nested lookup from an outer string key, then an inner string key, to a list of items; filled
     * by init and by a successful refresh.
     */
    var headlineMap: HashMap<String, HashMap<String, ArrayList<ResHeadlineItemInfo>>> = HashMap()
    var headlineVersion:Long? = null

    val cacheKey by lazy {
        KSAUserInfoController.instance.accessToken + "headline"
    }
    val cachePath: String = ResourceConstants.string + "/resource_cache/headline"

    init {
        var headlineEntity = readJsonConfig(cachePath,ResHeadLineEntityNew::class.java)
        headlineEntity?.let {
            headlineVersion = it.headlineVersion
            it.headline?.let { it1 -> headlineMap.putAll(it1) }
        }
    }


    override fun refreshFromRemote() {
        Log.i("test-xj", "headline getRemoteSource")
        RetrofitClientManager.getInstance()
            .buildService<ApiResourceService>(ApiResourceService::class.java)
            ?.fetchHeadline()?.executeApi(object : ApiCallback<ApiServiceResult<ResHeadLineEntityNew>>() {
                override fun onSuccess(data: ApiServiceResult<ResHeadLineEntityNew>?) {
                    if (data?.isSuccess == true) {
                        data.data?.let {
                            // A null headline in the response keeps the existing map, but the file
                            // is still rewritten below.
                            it.headline?.let { it2 ->
                                headlineMap.clear()
                                headlineMap.putAll(it2)
                            }

                            // Overwrites the version in the response object before saving, so the
                            // next init reads latestHeadlineVersion into headlineVersion.
                            it.headlineVersion = latestHeadlineVersion
                            writeLocalConfig(File(cachePath).parent!!, cachePath, Gson().toJson(it))
                        }
                    }
                }

                override fun onError(code: Int, throwableX: Throwable?) {

                }
            })
    }

    companion object{
        val lock by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { }
        /**
         * Single shared instance; first access triggers the file read in init.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BmHeadlineResourceManager() }
    }
}
