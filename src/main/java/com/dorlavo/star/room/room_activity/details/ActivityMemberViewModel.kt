/*
 * Fetches one page of a room activity's attention members from the room API and publishes the list
 * to observers through roomMembers. Each getMembers call sends the current user's id, the room id,
 * the page number and the fixed page size. A successful result posts the list; an error or an
 * unsuccessful result posts a message to mToast instead.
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

class ActivityMemberViewModel : BaseViewModel() {
    /**
     * Built on first use. The safe call below skips the request entirely if this is null.
     */
    private val service by lazy {
        RetrofitClientManager.getInstance().buildService(
            ApiRoomService::class.java
        )
    }
    private val _roomMembers = SingleLiveEvent<List<RoomMember>>()
    val roomMembers: LiveData<List<RoomMember>> get() = _roomMembers
    val pageSize = 20

    fun getMembers(roomId: String, currentPage: Int) {
        val params = mutableMapOf<String, String>()
        params["visitorUid"] = KSAUserInfoController.getInstance().currentUid.toString()
        params["id"] = roomId
        params["pageNum"] = currentPage.toString()
        params["pageSize"] = pageSize.toString()
        service?.listRoomActivityAttentionInfo(params)?.executeApi(object : ApiCallback<ApiServiceResult<List<RoomMember>>>(){
            override fun onError(code: Int, e: Throwable?) {
                setLoading(false)
                mToast.postValue(e?.message)
            }

            override fun onSuccess(result: ApiServiceResult<List<RoomMember>>?) {
                setLoading(false)
                // When the call succeeds but data is null, an empty list is still posted, so
                // observers get an event and can end their refresh state.
                if (result?.isSuccess == true) {
                    _roomMembers.postValue(result.data ?: emptyList())
                } else {
                    mToast.postValue(result?.message ?: "")
                }
            }
        })
    }
}
