/*
 * A view model for the home trend screen that loads ranking data and room lists from the home API
 * service, which is created lazily on first use. The wealth top-three and family rank loaders
 * launch their own coroutines and publish results through UnPeekLiveData fields. The family rank
 * loader shows the cached value first, then refreshes the cache from the network. The room loaders
 * are suspend functions that return the raw API result, and only the recommended-room loader
 * writes to the cache.
 */
package com.lannolio.lite.home

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.net.ErrorTipUtil
import com.lannolio.lite.data.FamilyTop3RankBean
import com.lannolio.lite.home.api.APIHomeServices
import com.lannolio.lite.home.data.DiscoverRecRoom
import com.lannolio.lite.home.data.WealthCharmBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.RemoteApiException
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.apiToResult
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.entity.ApiServiceResult
import com.mivenix.lib.core.utils.HSLog
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.launch

class HomeTrendRoomListViewModel: BaseViewModel() {

    private val service: APIHomeServices by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIHomeServices::class.java)
    }

    val familyRankEvent = UnPeekLiveData.Builder<FamilyTop3RankBean>()
        .setAllowNullValue(true).create()

    var roomSupportUnPeekLiveData = UnPeekLiveData.Builder<DiscoverRecRoom>()
        .setAllowNullValue(true)
        .create()

    var top1RoomUnPeekLiveData = UnPeekLiveData.Builder<DiscoverRecRoom>()
        .setAllowNullValue(true)
        .create()
    val WealthCharmBeanUnPeekLiveData = UnPeekLiveData<ArrayList<List<WealthCharmBean>>>()

    /**
     * Always returns a list holding exactly one inner list of three beans. Only the
     * "experWeekTop3" key is read. Any missing slot becomes a placeholder bean with rankType 2.
     * For example, a list with one entry gives that entry with rankType set to 0, followed by two
     * placeholders. apply changes rankType on the bean inside the map itself.
     */
    private fun getAllBannerDataList(
        bannerData: Map<String, List<WealthCharmBean>>
    ): ArrayList<List<WealthCharmBean>> {
        val allBannerList = arrayListOf<List<WealthCharmBean>>()

        val rank1 =
            bannerData["experWeekTop3"]?.getOrNull(0)?.apply {
                rankType = 0
            } ?: WealthCharmBean(null, null, null, 2, 0)
        val rank2 =
            bannerData["experWeekTop3"]?.getOrNull(1)?.apply {
                rankType = 0
            } ?: WealthCharmBean(null, null, null, 2, 0)
        val rank3 =
            bannerData["experWeekTop3"]?.getOrNull(2)?.apply {
                rankType = 0
            } ?: WealthCharmBean(null, null, null, 2, 0)

        val finalWealthList = mutableListOf(rank1, rank2, rank3)

        allBannerList.add(finalWealthList)

        return allBannerList
    }


    /**
     * Every outcome posts a three-slot list: a failed call, a null body and a null data field all
     * fall back to placeholders. Observers therefore never receive an empty or short banner.
     */
    fun getWealthCharmTop3Data(){
        HSLog.d("getWealthCharmTop3Data --")

        viewModelScope.launch{
            val bodyMap = hashMapOf<String, Any>("uid" to OutlinedAppHelpers.c(KSAUserInfoController.instance))
            val result = apiToResult {
                service.getExpCharmTop3Data(bodyMap)
            }
            if (result.isSuccess) {
                val baseResp = result.getOrNull()
                val bannerData = baseResp?.data

                if (bannerData != null) {
                    // postValue is used because this runs inside a coroutine, which may not be on
                    // the main thread.
                    WealthCharmBeanUnPeekLiveData.postValue(getAllBannerDataList(bannerData))
                } else {
                    WealthCharmBeanUnPeekLiveData.postValue(getAllBannerDataList(hashMapOf()))
                }
            } else {
                WealthCharmBeanUnPeekLiveData.postValue(getAllBannerDataList(hashMapOf()))
            }
        }
    }

    fun loadFamilyRankData() {

        launchOnMainDispatch(
            {
                // The cached rank is emitted before the request so the screen has data while the
                // network call is pending. A missing cache leaves the field unchanged.
                val cache = CacheManager.getCacheBean("cache_family_top3_rank", FamilyTop3RankBean::class.java)
                if (cache != null) familyRankEvent.value = cache

                val result =
                    service.getFamilyRankData(
                        hashMapOf(
                            "uid" to OutlinedAppHelpers.c(KSAUserInfoController.instance)
                        )
                    )
                when (val state = result.executeResp()) {
                    is ResponseState.Success -> {
                        // The cache is overwritten only on success, so a failed refresh keeps the
                        // last good data for the next launch.
                        CacheManager.saveCache("cache_family_top3_rank", state.data)
                        familyRankEvent.value = state.data
                    }
                    is ResponseState.Error -> {
                        (state.exception as? RemoteApiException)?.let {
                            ErrorTipUtil.show(it)
                        }
                    }
                }
            },
            {_->}

        )
    }
    /**
     * The request type is fixed at 1. The result is returned unchanged and is never cached.
     */
    suspend fun loadGameRooms(
        pageNum: Int,
        pageSize: Int = 20,
        countryCode: String = ""
    ): ApiServiceResult<List<DiscoverRecRoom>> {
        val req =
            hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "type" to 1,
                "countryCode" to countryCode
            )
        return service.loadGameRoomListData(req)
    }
    suspend fun loadRecRooms(
        pageNum: Int,
        pageSize: Int = 20,
        countryCode: String = ""
    ): ApiServiceResult<List<DiscoverRecRoom>> {


        val req =
            hashMapOf<String, Any>(
                "uid" to OutlinedAppHelpers.c(KSAUserInfoController.instance),
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "countryCode" to countryCode
            )
        val result = service.getRecRooms(req)
        // Only the first page with no country filter is cached. For example, pageNum 2 or
        // countryCode "SA" skips the save, so the cache always holds the unfiltered first page.
        if (result.isSuccess && pageNum == 1 && countryCode.isEmpty()) {
            CacheManager.saveCache("cache_trend_world_rooms_v2", result.data)
        }
        return result
    }
}
