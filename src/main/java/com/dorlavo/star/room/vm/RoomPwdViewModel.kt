/*
 * Changes the current room's password. updateRoomPwd checks the input and the room id, then sends
 * roomId, roomUid and password through ApiRoomService. On success it writes the new password into
 * the cached roomInfo before notifying anyone. Outcomes go out on pwdUpdateResult as true or
 * false. A success also posts a room_pwd_update action through RoomEventObserverManager. An empty
 * password is sent like any other value and clears the has-password flag.
 */
package com.dorlavo.star.room.vm

import androidx.lifecycle.ViewModel
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.lite.toast.MyToastUtils
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.core.bean.RoomUserActionBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import roomUI.R

class RoomPwdViewModel : ViewModel() {

    val pwdUpdateResult = SingleLiveEvent<Any?>()

    fun updateRoomPwd(password: String?) {
        // A null password returns at once, and pwdUpdateResult gets no value, so a caller waiting
        // on it hears nothing.
        if (password == null) {
            return
        }
        // A room id of 0 or below also returns without posting any result.
        if (AvRoomDataManager.getInstance().roomIdLong <= 0){
            return
        }
        val roomId: Long = AvRoomDataManager.getInstance().roomIdLong
        val params = ApiRoomController.buildRoomParams()
        if (params != null) {
            params["roomId"] = if (roomId <= 0) "" else roomId.toString()
            params["roomUid"] = AvRoomDataManager.getInstance().roomUid
            params["password"] = password
            // Both calls are null-checked, so if either returns null the update ends silently with
            // no result posted.
            RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
                ?.updateRoomPassword(params)
                ?.executeApi(object : ApiCallback<ApiServiceResult<Any>>() {
                    override fun onError(code: Int, e: Throwable?) {
                        MyToastUtils.show(e?.message)
                        pwdUpdateResult.postValue(false)
                    }

                    // A null response body posts nothing on pwdUpdateResult.
                    override fun onSuccess(data: ApiServiceResult<Any>?) {
                        val serviceResult = data as ApiServiceResult<*>?
                        serviceResult?.let {
                            if (it.isSuccess) {
                                MyToastUtils.show(R.string.update_success)
                                // If roomInfo is null, the cache stays unchanged, but the event
                                // and the true result are still posted.
                                AvRoomDataManager.getInstance().roomInfo?.roomPwd = password
                                // For example, password "" sets the flag false and "1234" sets it
                                // true.
                                AvRoomDataManager.getInstance().roomInfo?.isHasRoomPassword =
                                    password.isNotEmpty()
                                // The room event is posted first (the room hears it even when this
                                // dialog is gone), then pwdUpdateResult(true).
                                RoomEventObserverManager.roomUserActionEvent.postValue(RoomUserActionBean("room_pwd_update"))
                                pwdUpdateResult.postValue(true)
                            } else {
                                MyToastUtils.show(it.message)
                                pwdUpdateResult.postValue(false)
                            }
                        }
                    }
                })
        }
    }
}
