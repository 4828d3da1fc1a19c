/*
 * Clickable span for a room screen message that publishes a "user_info_card" dialog request
 * through RoomEventObserverManager.showDialogFragmentEvent. The request carries the operation
 * "roomMsgReminderMe". The span draws without an underline.
 */
package com.dorlavo.star.room.screenmsg

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lannolio.ksa.user.core.entity.SimpleUserInfoBean
import com.lannolio.lite.commom.utils.SystemUtils
import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

/**
 * @即 提醒我
 */
class ReminderMeTextSpan(
    private val member: IMChatRoomMember?,
    private val message: ChatRoomMessage
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (!SystemUtils.isFastDoubleClick()) {
            // member is only checked for null. The user info is built from message.timestamp, or 0
            // when that is null, and from message.count. Clicks for which
            // SystemUtils.isFastDoubleClick() returns true are ignored.
            if (member != null) {
                RoomEventObserverManager.showDialogFragmentEvent.value = (ShowDialogFragmentBean(
                    "user_info_card", ShowDialogInfoBean(
                        message.timestamp,
                        RoomOperateBean(
                            "roomMsgReminderMe",
                            SimpleUserInfoBean(message.timestamp ?: 0L, message.count)
                        )
                    )
                ))
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
