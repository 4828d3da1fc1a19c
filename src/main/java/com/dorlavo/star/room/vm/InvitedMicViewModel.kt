/*
 * Holds a room API service, built lazily on first access, and one untyped single-shot event; it
 * makes no requests itself.
 */
package com.dorlavo.star.room.vm

import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.api.room.ApiRoomService

class InvitedMicViewModel : ViewModel() {

    val apiService: ApiRoomService by lazy {
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
    }

    val event = SingleLiveEvent<Any?>()
}
