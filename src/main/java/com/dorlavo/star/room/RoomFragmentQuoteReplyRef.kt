/*
 * Adapts the room message delegate to a function type, so invoking it with a chat message opens a
 * quote reply for that message.
 */
package com.dorlavo.star.room

import com.dorlavo.star.room.delgate.RoomMessageDelegate
import com.dorlavo.star.room.ws.ChatRoomMessage

internal class RoomFragmentQuoteReplyRef(
    private val receiver: RoomMessageDelegate,
) : (ChatRoomMessage) -> Unit {
    override fun invoke(message: ChatRoomMessage) {
        receiver.openQuoteReply(message)
    }
}
