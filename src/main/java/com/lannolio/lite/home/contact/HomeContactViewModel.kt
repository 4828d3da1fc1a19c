/*
 * Gives the contacts screen two data sources. The first is a paged friend search through a
 * Retrofit-built FriendApi, returned directly to a suspending caller. The second is the IM SDK's
 * total unread message count, which arrives on a callback and is pushed into a LiveData for
 * observers.
 */
package com.lannolio.lite.home.contact

import androidx.lifecycle.MutableLiveData
import com.lannolio.ksa.user.core.api.FriendApi
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.star.user.model.CommonUserInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.entity.ApiServiceResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/** The contacts tab: the user's friends a page at a time, and the unread count of their chats. */
class HomeContactViewModel : BaseViewModel() {
    /**
     * Built on first access, so no service object exists until the list is first requested.
     */
    private val friendApi: FriendApi by lazy {
        RetrofitClientManager.getInstance().buildService(FriendApi::class.java)
    }

    val unReadLiveData = MutableLiveData<Int>()

    /**
     * An empty keyword is sent, so the search is not narrowed by name. page and pageSize are
     * passed through to the server unchanged.
     */
    suspend fun getContactList(page: Int, pageSize: Int): ApiServiceResult<List<CommonUserInfo>> =
        friendApi.searchFriends("", page, pageSize)

    fun getSystemUnReadNumber() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long) {
                // postValue is used because the callback thread is not assumed to be the main
                // thread. The Long count is narrowed to Int.
                unReadLiveData.postValue(t.toInt())
            }

            // Nothing is posted on error, so observers keep whatever count they last saw.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }
}
