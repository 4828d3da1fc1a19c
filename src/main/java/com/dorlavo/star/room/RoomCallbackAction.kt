/*
 * For a nonzero kind, wraps the target dialog in a UserCardClickDelegate and returns it. For kind
 * 0, it runs the attention-map function while holding the manager's lock, then runs the target
 * callback if there is one, and returns Unit.
 */
package com.dorlavo.star.room

import com.dorlavo.star.room.delgate.UserCardClickDelegate
import com.dorlavo.star.room.manager.RoomAttentionEventManager

class RoomCallbackAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 0) {
            return UserCardClickDelegate(target as UserCardDialogFragment)
        } else {
            val callback = target as (() -> Any?)?
            val manager = RoomAttentionEventManager.instance
            synchronized(manager) {
                val function = manager.attentionMap["key_user_attention_room_attention"] as (() -> Any?)?
                if (function != null) {
                    function.invoke()
                }
            }
            if (callback != null) {
                callback.invoke()
            }
            return Unit
        }
    }
}
