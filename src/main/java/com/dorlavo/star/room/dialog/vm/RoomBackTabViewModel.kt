/*
 * Asks the server which room background is in use, so the tab dialog can choose its first tab. The
 * answer arrives through RoomBackTabViewModelRoomBgTabCallback, which fills loadingState and
 * tabList.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.rentelix.lib.api.RetrofitController
import com.dorlavo.star.room.AvRoomDataManager
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.api.room.ApiRoomService

class RoomBackTabViewModel:ViewModel(){

    /**
     * The service is created only on the first getRoomBgTab call and is then reused.
     */
    val lazyService= lazy { RetrofitClientManager.instance.create(ApiRoomService::class.java) }

    val loadingState=UnPeekLiveData<Any>()

    val tabList=UnPeekLiveData<Any>()

    /** The background in use (room/bg/using) tells which tab opens first. */
    fun getRoomBgTab() {
        val params = RetrofitController.buildSignV1Header()
        // With no current room id, an empty string is sent rather than leaving the key out.
        params["roomId"] = AvRoomDataManager.getInstance().roomId ?: ""
        lazyService.value.getUsingRoomBg(params).executeApi(RoomBackTabViewModelRoomBgTabCallback(this))
    }

}
