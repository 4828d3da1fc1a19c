/*
 * Loads one page of friend requests from the social API and returns the raw result to the caller.
 * A successful first page also resets the local unread count and then asks the unread manager to
 * reload it from the server, so opening the list clears the badge.
 */
package com.lannolio.lite.ui.social.viewmodel

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.ui.social.FriendRequestUnreadManager
import com.lannolio.lite.ui.social.SocialApiService
import com.lannolio.lite.ui.social.bean.FriendRequestBean
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import kotlinx.coroutines.launch

class FriendRequestListViewModel : BaseViewModel() {

    /**
     * Built lazily on first use through the shared Retrofit client.
     */
    val service: SocialApiService by lazy {
        RetrofitClientManager.getInstance().buildService(SocialApiService::class.java)
    }

    suspend fun loadFriendRequestList(page: Int, limit: Int): ApiServiceResult<MutableList<FriendRequestBean>> {
        val params = mutableMapOf<String,Any?>()
        params["pageNum"] = page
        params["pageSize"] = limit
        return service.loadFriendRequestList(params).apply {
            // Only page 1 touches the unread count, so loading later pages leaves the badge alone.
            // The refresh runs in viewModelScope, so it does not delay the returned result and
            // stops when the ViewModel is cleared.
            if (page == 1 && isSuccess) {
                // 第一页加载成功后，本地未读先清零
                FriendRequestUnreadManager.clearUnreadAfterListLoaded()
                // 以服务端为准刷新未读数
                viewModelScope.launch { FriendRequestUnreadManager.refreshUnreadCount() }
            }
        }
    }

}
