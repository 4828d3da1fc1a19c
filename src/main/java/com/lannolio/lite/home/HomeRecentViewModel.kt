/*
 * Fetches one page of rooms from the home API with signed query parameters, and after a successful
 * call caches the first four rooms under a key chosen by recentType; the service is built on first
 * use.
 */
package com.lannolio.lite.home

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.home.api.APIHomeServices
import com.lannolio.lite.home.data.HomeRoom
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.RetrofitController
import com.rentelix.lib.api.entity.ApiServiceResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class HomeRecentViewModel : BaseViewModel() {

    val service: APIHomeServices by lazy {
        OutlinedAppHelpers.i(
            RetrofitClientManager,
            APIHomeServices::class.java
        )
    }

    /**
     * Feeds both footprintType and the cache key; null sends an empty footprintType.
     */
    var recentType = UnPeekLiveData<String>()

    val pageSize = 20

    suspend fun getList(pageNum: Int, pageSize: Int) : ApiServiceResult<List<HomeRoom>>{
        val roomId = KSAUserInfoController.getInstance().currentRoomId
        val param = RetrofitController.buildSignV1Header()
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = pageSize.toString()
        param["footprintType"] = recentType.value ?: ""
        // A roomId of zero or below is sent as an empty string.
        param["roomId"] = if(roomId > 0) "$roomId" else ""
        val result = service.getRecentRoomListSuspend(param)
        // A null type parses as "0", so it caches under the following key; a non-numeric value
        // makes parseInt throw.
        if(result.isSuccess()){
            // type 2 is the recent list, anything else the followed list
            val cacheKey = if (Integer.parseInt(recentType.value?:"0") == 2) "cache_mine_recent_room"
            else "cache_mine_following_room"
            // Null data caches null.
            CacheManager.saveCache(cacheKey, result.data?.take(4))
        }
        return result
    }
}
