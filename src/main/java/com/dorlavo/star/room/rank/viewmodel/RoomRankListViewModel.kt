/*
 * Holds the state of a room rank list. One-shot events carry the rank list, the viewer's own rank
 * and a countdown/gold pair. RoomRankCallback, built with this instance, fills them.
 */
package com.dorlavo.star.room.rank.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.dorlavo.star.room.rank.bean.MeRoomRankingInfo

class RoomRankListViewModel : ViewModel() {

    val loadFailedEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Boolean>()

    val rankListEvent = SingleLiveEvent<Any>()

    val myRankEvent = SingleLiveEvent<MeRoomRankingInfo>()

    val countdownGoldEvent = SingleLiveEvent<Pair<Any?, Any?>>()


    val endTime = ObservableLong()

    /** The answer handler of the rank request the list fragment sends. */
    val getRoomRank = RoomRankCallback(this)

    val isEmpty = SingleLiveEvent<Boolean>()
    val isEnd = ObservableBoolean(false)


    init {
        // loadFailedEvent reads true until a successful answer posts false.
        loadFailedEvent.value = true
    }

}
