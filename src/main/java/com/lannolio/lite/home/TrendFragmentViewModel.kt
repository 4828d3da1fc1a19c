/*
 * Loads the trend page's top banners into bannerEvent. On its first call, loadTopBanner posts any
 * cached list at once, then always fetches from the network. On success it caches at most four
 * items and posts the full list. On error it posts an empty list, replacing whatever the cache
 * showed.
 */
package com.lannolio.lite.home

import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.BannerInfo
import com.lannolio.lite.home.api.APIHomeServices
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TrendFragmentViewModel :BaseViewModel() {

    /**
     * Only the first call reads the cache; later calls go straight to the network.
     */
    var isFirst:Boolean = true

    private val service: APIHomeServices by lazy { RetrofitClientManager.create(APIHomeServices::class.java) }



    fun loadTopBanner(type:Int = 18) {
        if (isFirst) {
            isFirst = false
            // This key must match the one used when saving.
            val objs: List<BannerInfo>? = CacheManager.getCacheForListOrMap<List<BannerInfo>>("cache_trend_top_banner")
            if (objs != null) {
                bannerEvent.value = objs
            }
        }
        launchOnMainDispatch({
            val parmaters = mapOf("viewType" to type.toString())
            when (val response = service.getHomeTopBannerBySuspend(parmaters).executeResp()) {
                is ResponseState.Success -> {
                    // take(4) keeps at most four items; a null data stores null.
                    CacheManager.saveCache("cache_trend_top_banner",response.data?.take(4))
                    // The full list is posted, even though only four items were cached.
                    bannerEvent.value =  response.data
                }
                is ResponseState.Error -> {
                    bannerEvent.value = mutableListOf<BannerInfo>()
                }
            }
        }, { })
    }
    val bannerEvent = UnPeekLiveData.Builder<List<BannerInfo>>()
        .setAllowNullValue(true)
        .create()

    /**
     * Start at 0 and an empty string; nothing in this class writes them.
     */
    var  roomOrGameList = UnPeekLiveData<Int>(0)
    var currentCountryUnPeekLiveData = UnPeekLiveData<String>("")
}
