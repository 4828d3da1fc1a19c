package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel

import com.lannolio.lite.commom.base.SingleLiveEvent

class RoomBlackViewModel :ViewModel() {

    /**
     * The outcome of a kick or blacklist request (KickMemberCallback, MarkBlackListCallback).
     */
    val roomBlackEvent=SingleLiveEvent<Boolean>();

}
