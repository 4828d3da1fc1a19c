/*
 * Loads paged room activity lists for the current user from the room API and publishes them as one
 * growing list through roomListEvent. A refresh base class calls loadDataPage with a page number:
 * page 1 replaces the list, later pages append to it, and a short page turns enableLoadMore off.
 * Errors and unsuccessful results post their message to mToast.
 */
package com.dorlavo.star.room.room_activity.view

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.BaseBDRefreshViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean

class RoomAcTypeListViewModel : BaseBDRefreshViewModel(){
    /**
     * 获取数据 API
     */
    private val service: ApiRoomService? by lazy {
        RetrofitClientManager.getInstance()
            .buildService(ApiRoomService::class.java)
    }

    val activityStatus = SingleLiveEvent<Int>()

    val sortName : SingleLiveEvent<String> = SingleLiveEvent()

    val roomListEvent : SingleLiveEvent<List<HistoryRoomBean>> = SingleLiveEvent()

    val pageSize = 20

    override fun loadDataPage(page: Int) {
        val map = mutableMapOf<String,String>()
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()
        map["activityStatus"] = "0"
        map["pageNum"] = page.toString()
        // sortName is sent only when it holds a non-empty value; otherwise the map carries no sort
        // key.
        if (!sortName.value.isNullOrEmpty()){
            map["sortName"] = sortName.value?.toString()?:""
        }
        map["uid"] = KSAUserInfoController.getInstance().getCurrentUid().toString()

        service?.listRoomActivities(map)?.executeApi(object : ApiCallback<ApiServiceResult<List<HistoryRoomBean>>>() {
            override fun onError(code: Int, throwable: Throwable?) {
                mToast.postValue(throwable?.message)
            }

            override fun onSuccess(result: ApiServiceResult<List<HistoryRoomBean>>?) {
                if (result != null && result.isSuccess) {
                    val rooms = result.data ?: listOf()
                    if (page == 1) {
                        roomListEvent.postValue(rooms)
                    } else {
                        // Later pages append to the list already held by the event and repost that
                        // same list, so page 1 has to have been delivered first.
                        val list = roomListEvent.value as MutableList<HistoryRoomBean>
                        list.addAll(rooms)
                        roomListEvent.postValue(list)
                    }
                    // A full page keeps paging on: with pageSize 20, a reply of 20 rooms enables
                    // load more and a reply of 13 disables it.
                    enableLoadMore.set(rooms.size >= pageSize)
                } else {
                    mToast.postValue(result?.message)
                }
            }
        })
    }

}
