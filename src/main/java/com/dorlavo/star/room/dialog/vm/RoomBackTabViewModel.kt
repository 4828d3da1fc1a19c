package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.api.room.ApiRoomService

class RoomBackTabViewModel:ViewModel(){

    /**
     * The service is built on the first read of value.
     */
    val lazyService= lazy(RoomLazyProvider.create(ApiRoomService::class.java))

    val loadingState=UnPeekLiveData<Any>()

    /**
     * Tab data, or null when the request fails.
     */
    val tabList=UnPeekLiveData<Any>()

}
