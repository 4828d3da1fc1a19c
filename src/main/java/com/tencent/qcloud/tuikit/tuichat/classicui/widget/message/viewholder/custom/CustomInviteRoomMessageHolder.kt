/*
 * Shows a room-invite card in a chat message: the room image, title, formatted room number, an
 * optional hot value and a join button. Binding clears the bubble padding and width limits. It
 * then decides whether the invite has expired from the message time. The join button passes the
 * bean's uid and roomId to the room module provider when one is registered.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.module.provider.ProviderManager
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.InviteRoomC2CBean

class CustomInviteRoomMessageHolder(iteView: View) :
    MessageContentHolder<InviteRoomC2CBean>(iteView) {
    var ivRoomInfo: ImageView?
    var tvRoomTitle: TextView?
    var tvRoomId: TextView?
    var tvRoomHot: TextView?
    var btnAgree: TextView?

    init {
        ivRoomInfo = itemView.findViewById(R.id.ivRoomImage)
        tvRoomTitle = itemView.findViewById(R.id.tvRoomTitle)
        tvRoomId = itemView.findViewById(R.id.tvRoomId)
        tvRoomHot = itemView.findViewById(R.id.tvRoomHot)
        btnAgree = itemView.findViewById(R.id.btnAgree)
    }

    override fun getVariableLayout(): Int {
        return R.layout.custom_invite_room
    }

    override fun layoutVariableViews(bean: InviteRoomC2CBean?, position: Int) {
        // A null bean returns before any view is touched, so the views keep the state from their
        // earlier bind.
        bean ?: return
        setMessageBubbleZeroPadding()
        msgArea.clearMaxWidth()
        msgContentFrame.clearMaxWidth()
        ResourceLoaderUtils.loadRoomAvatar(
            ivRoomInfo?.context, ivRoomInfo, bean.image, 80, 80
        )

        tvRoomTitle?.text = bean.title

        tvRoomId?.text = ResUtils.getString(R.string.room_id_s, bean.roomNo)

        tvRoomHot?.apply {
            // A hot value of 0 hides the view. Any other value is shown as plain digits, so 1500
            // shows as "1500".
            if (bean.hotValue == 0L) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = "${bean.hotValue}"
            }
        }
        // message time is in seconds
        val overdue = System.currentTimeMillis() / 1000 - bean.messageTime >= 300000L
        btnAgree?.apply {
            isEnabled = !overdue
            setText(ResUtils.getString(if (overdue) R.string.expired else R.string.join_room))
            setOnClickListener { view ->
                ProviderManager.mRoomModuleProvider?.apply {
                    enterRoom(view.context, bean.uid, bean.roomId)
                }
            }
        }
    }
}
