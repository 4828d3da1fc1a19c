/*
 * Holds the mic panel dialog's events and sends the request that puts another member on a mic.
 * memberUpMic adds the room, the current user id, the target account and an apply type to the room
 * params and posts them to applyMicrophone. MemberUpMicCallback then fills upMicResult, closeEvent
 * and refreshEvent.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService

class WheatMicroPanelViewModel : ViewModel() {

    @JvmField val upMicResult = SingleLiveEvent<Boolean>()
    @JvmField val ispandingquery = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Any>()
    val refreshEvent = SingleLiveEvent<Any>()


    /**
     * 上抱麦
     */
    fun memberUpMic(account: Long, role: Int, currentPosition: Int) {
        val roomId = AvRoomDataManager.getInstance().currentRoomIdLong()
        val paramsMap = ApiRoomController.buildRoomParams()

        // If buildRoomParams returns null, nothing is sent and no event fires.
        paramsMap?.apply {
            put("roomId", if (roomId <= 0L) "" else roomId.toString())
            put("uid", UserInfoUtils.getCurrentId())
            put("applyType", "3")
            put("userId", account.toString())

            val service =
                RetrofitClientManager.instance.buildService(ApiRoomService::class.java)
            service?.applyMicrophone(this)
                ?.executeApi(MemberUpMicCallback(account, this@WheatMicroPanelViewModel, role, currentPosition))
        }
    }

}
