package com.dorlavo.star.room

import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.rentelix.lib.api.call.ext.KSAApiResultEntity
import com.dorlavo.star.room.bean.RoomLiveExtendInfoBean
import com.dorlavo.star.room.bean.RoomLiveSwitchResultBean

suspend fun switchRoomLiveTypeResult(model: ApartmentMainViewModel, params: Map<String, Any?>) {
    val entity: KSAApiResultEntity<RoomLiveSwitchResultBean>? =
        executeApiOnResultMsgSuspend(model.apiService().switchRoomLive(params))
    // A null entity posts nothing, so observers get no switch result at all.
    entity?.let {
        if (it.apiState) {
            val liveExtendInfo = it.apiData
            // postValue because this runs on IO; posts null when apiData is null.
            model.roomLiveExtendInfoLiveData.postValue(
                liveExtendInfo?.let {
                    RoomLiveExtendInfoBean(
                        liveExtendInfo.roomId,
                        liveExtendInfo.roomType,
                        liveExtendInfo.extendInfo,
                    )
                }
            )
            model.switchResultLiveData.postValue(true)
        } else {
            // On failure the server message is shown and false posted.
            MyToastUtils.show(it.message)
            model.switchResultLiveData.postValue(false)
        }
    }
}
