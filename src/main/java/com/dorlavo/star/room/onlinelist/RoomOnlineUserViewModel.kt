/*
 * Fetches one page of the current room's online members and publishes it through onlineUsers.
 * loadDataPage builds the query from the room id, a fixed page size, the bound pageType and the
 * page number, then sends it through RoomOnlineListApiService. Results come back on a callback and
 * are handled on the main thread, where a success updates onlineUsers and settles the load, and a
 * failure ends the load with an exception.
 */
package com.dorlavo.star.room.onlinelist

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.onlinelist.bean.RoomOnlineListInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoomOnlineUserViewModel : BaseBDRefreshViewModel() {

    val onlineUsers: SingleLiveEvent<RoomOnlineListInfo> = SingleLiveEvent()
    /**
     * Observable that selects the list type sent as pageType; starts at 1 and is read again on
     * every page load.
     */
    val pageType: ObservableInt = ObservableInt(1)

    override fun loadDataPage(page: Int) {
        // Without a current room, no request is sent.
        if (AvRoomDataManager.getInstance().roomInfo == null) return
        val pageSize=25
        val pageTypeValue=pageType.get()
        // LinkedHashMap keeps the parameters in insertion order. For example, page 2 with pageType
        // 1 yields roomId, pageSize=25, pageType=1, pageNum=2.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["roomId"] = if (AvRoomDataManager.getInstance().roomInfo == null) "" else AvRoomDataManager.getInstance().roomInfo.roomId.toString() + ""
        map["pageSize"] = "" + pageSize
        map["pageType"] = pageTypeValue.toString()
        map["pageNum"] = page.toString()
        // If buildService returns null, the safe calls skip the request and the callbacks.
        RetrofitClientManager.getInstance().buildService(
            RoomOnlineListApiService::class.java
        )
            ?.fetchRoomMembers(map)
            ?.executeApi(object : ApiCallback<ApiServiceResult<RoomOnlineListInfo>>() {
                override fun onSuccess(result: ApiServiceResult<RoomOnlineListInfo>?) {
                    result?.let {
                        // Moves to the main thread, because setting a LiveData value requires it.
                        viewModelScope.launch(Dispatchers.Main) {
                            if (it.isSuccess) {
                                // A successful reply with null data updates nothing and does not
                                // call loadCompleteDefault.
                                it.data?.let { data ->
                                    onlineUsers.value = data
                                    loadCompleteDefault()
                                }
                            } else {
                                // The server's message becomes the exception that marks this load
                                // as failed.
                                loadCompleteDefault(Exception(it.message))
                            }
                        }

                    }
                }

                // Errors show a toast and complete loading with a failure.
                override fun onError(code: Int, throwable: Throwable?) {
                    MyToastUtils.show(throwable?.message)
                    viewModelScope.launch(Dispatchers.Main) {
                        loadCompleteDefault(Exception(throwable?.message))
                    }
                }
            })
    }

}
