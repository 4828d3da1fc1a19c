/*
 * Loads one page of supporters for a room activity and passes the list to observers through a
 * single-shot live event. getSupport builds the query from the current user's uid, the activity id
 * and paging values, then sends it through a lazily built room service. On either outcome it
 * clears loading before posting the list or a toast message.
 */
package com.dorlavo.star.room.room_activity.details

import androidx.lifecycle.LiveData
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.data.RoomMember
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.api.room.ApiRoomService

class ActivitySupporterViewModel : BaseViewModel() {

    /**
     * Built on first use. If buildService returns null, every getSupport call does nothing because
     * of the safe calls.
     */
    private val service by lazy { buildRoomService() }
    private val _roomMembers = SingleLiveEvent<List<RoomMember>>()
    val roomMember: LiveData<List<RoomMember>> = _roomMembers
    /**
     * Sent as a string with every request; for example, pageNum 3 sends pageNum=3 and pageSize=20.
     */
    val pageSize = 20

    fun getSupport(roomId: String, pageNum: Int) {
        val map = mutableMapOf<String, String>()
        map["visitorUid"] = KSAUserInfoController.getInstance().currentUid.toString()
        map["id"] = roomId
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        service?.listRoomActivitySupportInfo(map)
            ?.executeApi(object : ApiCallback<ApiServiceResult<List<RoomMember>>>() {
                override fun onError(code: Int, e: Throwable?) {
                    setLoading(false)
                    mToast.postValue(e?.message)
                }

                override fun onSuccess(result: ApiServiceResult<List<RoomMember>>?) {
                    setLoading(false)
                    if (result?.isSuccess == true) {
                        // A successful reply with null data still posts an empty list, so
                        // observers never receive null here.
                        _roomMembers.postValue(result.data ?: emptyList())
                    } else {
                        mToast.postValue(result?.message)
                    }
                }
            })
    }

    private fun buildRoomService(): ApiRoomService? {
        return RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
    }
}
