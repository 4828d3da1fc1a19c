/*
 * Declares the callbacks the face manager uses to hand sent faces, room face messages and results
 * onward.
 */
package com.dorlavo.star.faces.interfaces

import com.dorlavo.star.faces.model.FaceInfo
import com.dorlavo.star.room.ws.ChatRoomMessage

interface OnSendFaceListener {

    fun onFaceSent(faceInfo: FaceInfo?, sencType: Int)

    fun onRoomFaceMessage(chatRoomMessage: ChatRoomMessage)

    fun onFaceResult(faceId: Int?, i: Int, r: Int)
}
