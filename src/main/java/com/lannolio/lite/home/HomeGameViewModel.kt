/*
 * Loads home game data through APIHomeServices. The game list is published on gameListEvent for
 * observers. Game friends are returned directly from a suspend call, so the caller handles paging.
 */
package com.lannolio.lite.home

import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.home.api.APIHomeServices
import com.lannolio.lite.home.data.HomeGameFriendItem
import com.lannolio.lite.home.data.HomeGameItem
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp
import com.rentelix.lib.api.entity.ApiServiceResult
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class HomeGameViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by both loaders.
     */
    private val service: APIHomeServices by lazy {
        OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIHomeServices::class.java) as APIHomeServices
    }

    // 游戏列表数据事件
    val gameListEvent = UnPeekLiveData.Builder<List<HomeGameItem>>()
        .setAllowNullValue(true)
        .create()

    // 分页加载游戏好友列表
    suspend fun loadGameFriends(pageNum: Int, pageSize: Int): ApiServiceResult<List<HomeGameFriendItem>> =
        service.getGameFriends(
            linkedMapOf(
                "pageNum" to pageNum.toString(),
                "pageSize" to pageSize.toString(),
            )
        )

    // 加载游戏列表
    fun loadGameList() {
        // The loading indicator is off, and the empty error handler drops thrown exceptions
        // silently.
        launchOnMainDispatch({
            val result = service.getGameList().executeResp()
            // On an error response, observers get an empty list instead of null, so they can
            // always treat the value as a list.
            when (result) {
                is ResponseState.Success -> gameListEvent.value = result.data
                is ResponseState.Error -> gameListEvent.value = arrayListOf()
            }
        }, error = {}, loading = false)
    }

}
