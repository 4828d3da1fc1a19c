package com.dorlavo.star.room.setting.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent

class BCRoomNoticeViewModel : ViewModel() {
    val notice = ObservableField<String>()
    /**
     * Emits the saved notice on success, or null when the request errors.
     */
    val noticeEvent = SingleLiveEvent<String?>()
}
