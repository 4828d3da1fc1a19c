package com.dorlavo.star.room.setting.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent

class RoomNameViewModel : ViewModel() {
    val roomName = ObservableField<String>()
    /**
     * Emits the saved name, or null on an error or a non-success result.
     */
    val roomNameEvent = SingleLiveEvent<String?>()
}
