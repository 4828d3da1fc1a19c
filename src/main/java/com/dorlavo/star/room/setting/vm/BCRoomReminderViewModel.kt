package com.dorlavo.star.room.setting.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent

class BCRoomReminderViewModel : ViewModel() {
    val reminderSetting = ObservableField<String>()
    val reminderTitle = ObservableField<String>()
    val reminderContent = ObservableField<String>()
    /**
     * Emits the saved play info on success, or null when the request errors.
     */
    val playInfoEvent = SingleLiveEvent<String?>()
}
