/*
 * Builds a face message for a chat room and sends it over the socket layer, optionally handling it
 * locally once the server reports success. The companion's sendFaceMessage fills a FaceAttachment
 * with the sender id, levels and receivers, wraps it in a ChatRoomMessage for the room and sends
 * it through SocketActionManager. The instance only holds the FamilyRoomFragment it was built
 * with.
 */
package com.dorlavo.star.room.family_fragment

import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import com.dorlavo.star.room.ws.model.im.IMReportBean

import java.util.ArrayList

class FamilyRoomFaceDelegate(delegate: FamilyRoomFragment) {

    val fragment: FamilyRoomFragment

    init {
        this.fragment = delegate
    }

    companion object {
        /**
         * 发送表情
         */
        fun sendFaceMessage(roomId: String, uid: Long, charmLevel: Int, experLevel: Int, faceReceiveInfos: ArrayList<FaceReceiveInfo>, faceId: Int, faceTimes: Int, sendLocalEvent: Boolean) {
            val faceAttachment = FaceAttachment(faceId, faceTimes)
            faceAttachment.uid=uid
            faceAttachment.charmLevel = charmLevel
            faceAttachment.experLevel = experLevel
            faceAttachment.faceReceiveInfos = faceReceiveInfos
            val chatRoomMessage = ChatRoomMessage()
            chatRoomMessage.roomId=roomId
            // The same chatRoomMessage object is later handed to BmFaceManager, so local handling
            // sees exactly what was sent.
            chatRoomMessage.attachment = faceAttachment
            //发送自定义消息
            SocketActionManager.getInstance().sendMessage(roomId, chatRoomMessage, object : SocketEventCallBack() {
                override fun onError(errorMsg: String?) {

                }

                override fun onSuccess(imReportBean: IMReportBean) {
                    // Local handling needs both sendLocalEvent and a result code of 0; a failed
                    // send, a non-zero code or sendLocalEvent false leaves BmFaceManager
                    // untouched.
                    if (sendLocalEvent && imReportBean.resultHeader.code == 0) {
                        BmFaceManager.getInstance().handleFaceMessage(chatRoomMessage)
                    }
                }
            })
        }

    }

}
