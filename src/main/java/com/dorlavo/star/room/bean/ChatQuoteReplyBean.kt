/*
 * Immutable, serializable data describing a quoted chat message; every field except messageType
 * defaults to null.
 */
package com.dorlavo.star.room.bean

import com.dorlavo.star.room.ws.model.member.IMChatRoomMember
import java.io.Serializable

data class ChatQuoteReplyBean(
    val roomId: String? = null,//房间id
    val content: String? = null,//内容
    val member: IMChatRoomMember? = null,
    val userNick: String? = null,
    val userUid: Long? = null,
    val messageType: Int = MESSAGE_TYPE_TEXT,
    val erbanNo: Long? = null,
    val hawaNo: String? = null,
    val quoteText: String? = null,
    val pictureUrl: String? = null
) : Serializable {

    companion object {
        const val MESSAGE_TYPE_TEXT = 1
        const val MESSAGE_TYPE_IMAGE = 2
    }
}
