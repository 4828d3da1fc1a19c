package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel

import com.lannolio.lite.commom.base.SingleLiveEvent

class RoomBlackViewModel :ViewModel() {

    /**
     * An Any-typed event, so observers decide how to read the payload.
     */
    val roomBlackEvent=SingleLiveEvent<Any>();

}
