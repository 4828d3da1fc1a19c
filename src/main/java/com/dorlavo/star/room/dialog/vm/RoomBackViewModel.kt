/*
 * Loads room background lists for the current room and holds the events the background dialog
 * observes. Both fetch methods send signed headers plus roomId, and their callbacks write to the
 * same myRoomBgs event. Separate use and remove callbacks set loadingState and fire useBgEvent or
 * removeBgEvent.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannolio.lite.commom.base.SingleLiveEvent
import com.rentelix.lib.api.RetrofitController
import com.dorlavo.star.room.AvRoomDataManager
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.api.room.ApiRoomService

class RoomBackViewModel:ViewModel(){

    val lazyService= lazy { RetrofitClientManager.instance.create(ApiRoomService::class.java) }

    /**
     * This is shared by both fetch callbacks, so it holds whichever list response arrived last.
     * Null means a request error.
     */
    val myRoomBgs=SingleLiveEvent<Any?>();

    /**
     * The use and remove callbacks set this to true once a request ends.
     */
    val loadingState=MutableLiveData<Any>()

    /**
     * This carries no payload and is fired by RoomBackViewModelUseBgCallback on success.
     */
    val useBgEvent=SingleLiveEvent<Any>();

    val removeBgEvent=SingleLiveEvent<Any>();

    /**
     * 获取我已拥有获取背景
     */
    fun fetchMyRoomBgs(){
        val mapHeader: MutableMap<String, String> = RetrofitController.buildSignV1Header()
        mapHeader["roomId"]= AvRoomDataManager.getInstance().roomId;
        lazyService.value.getRoomBackgroundApplyList(
            mapHeader
        )
            .executeApi(RoomBackViewModelFetchMyRoomBgsCallback(this));
    }

    /**
     * 获取公共背景
     */
    fun fetchRoomBacks(){
       // Unlike fetchMyRoomBgs, no request is made when the room id is null or empty.
       if(AvRoomDataManager.getInstance().roomId.isNullOrEmpty()){
           return;
       }
        val mapHeader: MutableMap<String, String> = RetrofitController.buildSignV1Header()
        mapHeader["roomId"]= AvRoomDataManager.getInstance().roomId;
        lazyService.value.getRoomBackgroundList(
            mapHeader
        )
            .executeApi(RoomBackViewModelFetchRoomBacksCallback(this));
    }

}
