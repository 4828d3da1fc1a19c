/*
 * Consumes the room-doings reply. A successful reply with a bean is published to the view model's
 * doingsLiveData on the main dispatcher. If the bean holds a room activity with activityStatus and
 * reviewStatus both 2, and the fetch came from room init with justLocal false, an activity-open
 * attachment is built from the activity's fields. That attachment is sent as a chat room message
 * over the socket. Request errors are ignored.
 */
package com.dorlavo.star.room

import com.dorlavo.star.room.msg.MessageImUtils
import com.rentelix.lib.socket.expose.AppWebSocketManager

import androidx.lifecycle.viewModelScope
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.room_activity.bean.RoomAllDoingsBean
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.MessageActivityOpenAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchRoomAllDoingsCallback(
    private val viewModel: ApartmentMainViewModel,
    private val isFromRoomInit: Boolean,
    private val justLocal: Boolean,
) : ApiCallback<ApiServiceResult<RoomAllDoingsBean>>() {

    override fun onSuccess(data: ApiServiceResult<RoomAllDoingsBean>?) {
        if (data != null && data.isSuccess) {
            // The nullable cast lets an empty payload through, and the next check catches it.
            val bean = data.data as RoomAllDoingsBean?
            if (bean != null) {
                val roomActivityBean = bean.roomActivity
                if (roomActivityBean != null) {
                    // Any other status pair skips the socket message, but the bean is still
                    // published below.
                    if (roomActivityBean.activityStatus == 2 && roomActivityBean.reviewStatus == 2) {
                        if (isFromRoomInit && !justLocal) {
                            // Report the opened room activity to the room over the socket
                            val attachment = MessageActivityOpenAttachment(73, 731)
                            attachment.id = roomActivityBean.id
                            attachment.startTime = roomActivityBean.startTime
                            attachment.title = roomActivityBean.title
                            attachment.image = roomActivityBean.image
                            attachment.defaultImage = roomActivityBean.defaultImage
                            attachment.userNum = roomActivityBean.userNum
                            attachment.remark = roomActivityBean.remark
                            val message = ChatRoomMessage()
                            message.member = AvRoomDataManager.getInstance().currentMember
                            message.attachment = attachment
                            // A null roomId is sent as an empty string instead of failing.
                            message.roomId = roomActivityBean.roomId?.toString() ?: ""
                            message.route = "sendMessageReport"
                            // With the socket disconnected, the message is skipped with no retry.
                            if (AppWebSocketManager.isConnected()) {
                                MessageImUtils.sendMessage(message)
                            }
                        }
                    }
                }
                // Setting LiveData.value is only allowed on the main thread, so this switches to
                // Dispatchers.Main.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.doingsLiveData.value = bean
                }
            }
        }
    }

    override fun onError(code: Int, e: Throwable?) {
    }
}
