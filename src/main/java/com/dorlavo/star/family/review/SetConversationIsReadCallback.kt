/*
 * Once the IM SDK confirms messages were marked read, this posts 0 to clear the join-family unread
 * count. Errors are ignored.
 */
package com.dorlavo.star.family.review

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMCallback

class SetConversationIsReadCallback : V2TIMCallback {
    override fun onSuccess() {
        LiveEventBus.get<Int>("update_conversation_apply_join_family_unread").post(0)
    }

    override fun onError(code: Int, desc: String?) {
        // do nothing.
    }
}
