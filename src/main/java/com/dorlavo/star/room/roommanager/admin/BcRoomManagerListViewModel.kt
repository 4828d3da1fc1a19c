/*
 * Sends the two room-admin requests, each carrying the current room id. Fetch results reach
 * managerListEvent through GetRoomManagerListCallback. Mark results reach markResultEvent through
 * MarkManagerListCallback. If buildService returns null, the safe calls skip the request and no
 * event is ever posted.
 */
package com.dorlavo.star.room.roommanager.admin

import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.star.user.model.BaseUserInfo
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.AvRoomDataManager

class BcRoomManagerListViewModel : ViewModel() {

    fun getRoomManagerList() {
        val param = mutableMapOf(
            "room_id" to AvRoomDataManager.getInstance().getRoomId(),
        )
        RetrofitClientManager
            .getInstance()
            .buildService(RoomAdminApiService::class.java)
            ?.fetchManagers(param)
            ?.executeApi(GetRoomManagerListCallback(this))
    }

    /**
     * The action goes out as its decimal string and the accounts are comma-joined; for example,
     * action 1 with ["a","b"] sends "1" and "a,b". An empty list sends "".
     */
    fun markManagerList(action: Int, accounts: MutableList<String>) {
        val param = mutableMapOf(
            "room_id" to AvRoomDataManager.getInstance().getRoomId(),
            "action" to action.toString(),
            "accounts" to accounts.joinToString(","),
        )
        RetrofitClientManager
            .getInstance()
            .buildService(RoomAdminApiService::class.java)
            ?.markManagers(param)
            ?.executeApi(MarkManagerListCallback(this, accounts.joinToString(",")))
    }

    val managerListEvent: SingleLiveEvent<ArrayList<BaseUserInfo>> = SingleLiveEvent()

    val markResultEvent: SingleLiveEvent<String> = SingleLiveEvent()
}
