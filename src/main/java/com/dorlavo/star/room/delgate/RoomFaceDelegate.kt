/*
 * Builds a face chat message and sends it over the room socket. Once the server accepts the
 * message, the face is shown locally, but only for the sender's own message.
 */
package com.dorlavo.star.room.delgate

import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.room.RoomFragment
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import com.dorlavo.star.room.ws.model.im.IMReportBean

class RoomFaceDelegate (delegate: RoomFragment) {
    val fragment: RoomFragment = delegate

     companion object {
         /**
          * Packs the sender's uid and levels plus the receiver list into a FaceAttachment for face
          * id and count, wraps it in a message for roomId, and sends it. Send errors are ignored.
          */
         fun sendFaceMessage(
             roomId: String,
             uid: Long,
             charmLevel: Int,
             experLevel: Int,
             faceReceiveInfos: ArrayList<FaceReceiveInfo>,
             id: Int,
             num: Int,
             isSelf: Boolean // 是否是自己
         ) {
             val faceAttachment = FaceAttachment(id, num)
             faceAttachment.uid = uid
             faceAttachment.charmLevel = charmLevel
             faceAttachment.experLevel = experLevel
             faceAttachment.faceReceiveInfos = faceReceiveInfos
             val chatRoomMessage = ChatRoomMessage()
             chatRoomMessage.roomId = roomId
             chatRoomMessage.attachment = faceAttachment
             SocketActionManager.getInstance().sendMessage(roomId, chatRoomMessage, object : SocketEventCallBack() {
                override fun onError(content: String?) {

                }
                override fun onSuccess(imReportBean: IMReportBean) {
                    // The face is displayed only when isSelf is true and the report's result code
                    // is 0, so no other outcome shows anything here.
                    if (isSelf && imReportBean.resultHeader.code == 0) {
                        // 显示表情
                        BmFaceManager.getInstance().handleFaceMessage(chatRoomMessage)
                    }
                }
            })
        }
    }

}
