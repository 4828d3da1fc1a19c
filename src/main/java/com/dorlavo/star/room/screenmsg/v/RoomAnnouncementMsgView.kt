/*
 * Shows an announcement chat message as a clickable card. setData hides the view, fills in the
 * content, shows the edit icon only for room managers, attaches a RoomNoticeAction click handler
 * built from the message, and only then makes the view visible.
 */
package com.dorlavo.star.room.screenmsg.v

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import roomUI.databinding.ItemRoomAnnouncementMsgBinding

class RoomAnnouncementMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    internal val binding = ItemRoomAnnouncementMsgBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(chatRoomMessage: ChatRoomMessage?) {
        // The view is hidden before the null check, so a null message leaves it gone while its
        // earlier text and click handler stay in place.
        this.viewGone()
        if (chatRoomMessage == null) {
            return
        }

        // 设置公告内容
        binding.tvContent.text = chatRoomMessage.content

        // 控制编辑图标显示
        if (AvRoomDataManager.getInstance().isRoomManager(UserInfoUtils.getCurrentIdLong().toString())) {
            binding.ivEdit.visibility = View.VISIBLE
        } else {
            binding.ivEdit.visibility = View.GONE
            binding.ivEdit.setOnClickListener(null)
        }

        // A click anywhere on the card is handled by a RoomNoticeAction that carries the
        // screen-message source, this view and the message being bound.
        this.setOnClick(
            RoomNoticeAction(
                source = RoomNoticeAction.SOURCE_SCREEN_MESSAGE,
                view = this,
                message =  chatRoomMessage
            )
        )

        this.viewVisible()
    }
}
