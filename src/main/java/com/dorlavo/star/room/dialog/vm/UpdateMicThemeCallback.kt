/*
 * Handles the reply to a mic layout change and tells the room about it. On success it shows a
 * toast, and when the user and a room id are known it sends a socket message carrying the new mic
 * count to the room. After either outcome it sets micThemeState to whether the change worked, and
 * errors set it to false. These updates run in the view model's scope, so they stop once the view
 * model is cleared.
 */
package com.dorlavo.star.room.dialog.vm

import androidx.lifecycle.viewModelScope
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.RoomSwitchRoomMsgAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import roomUI.R

class UpdateMicThemeCallback<T>(
    private val viewModel: RoomMicroViewModel,
    private val micNumber: Int,
    private val roomId: String?,
    private val roomUid: Long
) : ApiCallback<T>() {
    override fun onError(code: Int, error: Throwable?) {
        MyToastUtils.show(error?.message)
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            viewModel.micThemeState.value = false
        }
    }

    override fun onSuccess(success: T?) {
        // A null reply leaves micThemeState unset, so observers hear nothing.
        success ?: return
        val result = success as ApiServiceResult<*>
        // viewModelScope runs on the main dispatcher by default, so micThemeState can be set
        // through value here.
        viewModel.viewModelScope.launch {
            if (result.isSuccess) {
                MyToastUtils.show(R.string.update_success)
                val userInfo = UserInfoUtils.getUserInfo()
                if (userInfo != null) {
                    val uid = userInfo.uid
                    // Only a positive uid is announced; otherwise the change still counts as done,
                    // but no message is sent.
                    if (uid > 0) {
                        // Fall back to the current room when no room id is given
                        val finalRoomId = roomId?.takeIf { it.isNotBlank() }
                            ?: AvRoomDataManager.getInstance().getRoomId()
                        if (!finalRoomId.isNullOrBlank()) {
                            val msg = RoomSwitchRoomMsgAttachment(118, 1181)
                            msg.uid = uid
                            msg.roomType = 0
                            msg.micNumber = micNumber
                            msg.roomId = finalRoomId.toInt()
                            msg.nick = userInfo.nick ?: ""

                            val message = ChatRoomMessage().also {
                                it.roomId = finalRoomId
                                it.attachment = msg
                            }

                            SocketActionManager.getInstance().sendMessage(finalRoomId, message, null)
                        }
                    }
                }
            } else {
                MyToastUtils.show(result.message)
            }
            viewModel.micThemeState.value = result.isSuccess
        }
    }
}
