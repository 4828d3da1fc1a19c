package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel
import com.rentelix.lib.api.RetrofitClientManager
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService

class RoomMicroViewModel : ViewModel() {

    /**
     * Kept as a Lazy holder rather than a delegate, so callers read apiServiceLazy.value to build
     * the service once.
     */
    val apiServiceLazy = lazy { RetrofitClientManager.instance.buildService(ApiRoomService::class.java) }

    val micThemeState = com.kunminx.architecture.ui.callback.UnPeekLiveData<Boolean>()

    val numberPanelData: UnPeekLiveData<Any> = UnPeekLiveData()

    /** The seat tapped in the panel: its user's account and its 1-based mic number. */
    val resultData = UnPeekLiveData<Pair<String, Int>>()

    /** Loads the mic layouts the room can switch to (room/mic/layout/panel). */
    fun getNumberPanel() {
        val params = ApiRoomController.buildRoomParams() ?: return
        apiServiceLazy.value.getMicLayoutPanel(params).executeApi(NumberPanelCallback(this))
    }

}
