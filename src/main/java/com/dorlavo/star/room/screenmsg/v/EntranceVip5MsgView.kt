/*
 * Shows one room screen line announcing that a member entered the room, with an optional invite
 * icon. setData hides the view, decides from the message route whether inviting is allowed and
 * hands off to showMessage. showMessage fills the user info, picks the entry text and only then
 * makes the view visible again. A double click on the invite icon runs an invite call on a
 * background thread.
 */
package com.dorlavo.star.room.screenmsg.v

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.dorlavo.star.room.micro.InvideCallable
import com.dorlavo.star.room.ws.ChatRoomMessage
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import roomUI.R as RUir
import roomUI.databinding.ItemEntranceVip5MsgViewBinding

class EntranceVip5MsgView : FrameLayout {

    /**
     * Set in the four-argument constructor, which every other constructor chains to, so it exists
     * before showMessage or setData can run.
     */
    lateinit var mBinding: ItemEntranceVip5MsgViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        mBinding = ItemEntranceVip5MsgViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Resets the icon and background first so a reused view does not keep state from an earlier
     * message. With no member it returns before setting text or calling viewVisible, so a view
     * reached through setData stays hidden.
     */
    fun showMessage(canInvite: Boolean, chatRoomMessage: ChatRoomMessage) {
        mBinding.ivInvited.viewGone()
        mBinding.layoutItem.background = null

        mBinding.userInfoView.setData(chatRoomMessage)
        // The icon shows only when inviting is allowed and WsDataUtils.isOtherRole is false for
        // the member.
        mBinding.ivInvited.visibility =
            if (canInvite && !WsDataUtils.isOtherRole(chatRoomMessage.member)) View.VISIBLE else View.GONE
        val enterRoomMember = chatRoomMessage.member ?: return

        // A null adminRole counts as -1, so an adminRole of 0 or more shows the admin name and
        // country, while null or a negative role falls to the level text.
        if ((enterRoomMember.adminRole ?: -1) > -1) {
            val nickName = enterRoomMember.adminRoleName.toString()
            val country = enterRoomMember.adminRoleCountry.toString()

            val getInvited = ResUtils.getString(RUir.string.enter_the_room)
            mBinding.tvContent.let {
                // Name on the first line, then the country directly followed by the entry text.
                val message = "$nickName\n$country$getInvited"
                it.text = message
            }

        } else {


            // 进入房间
            val getInvited = when (enterRoomMember.memberLevel) {
                // Levels 4 and 5 get their own VIP entry strings; every other level, including
                // null, uses the generic entry string.
                4 -> {
                    ResUtils.getString(RUir.string.vip_level4_enter_room)
                }

                5 -> {
                    ResUtils.getString(RUir.string.vip_level5_enter_room)
                }

                else -> {
                    ResUtils.getString(RUir.string.enter_the_room)

                }
            }


            mBinding.tvContent.text = getInvited
        }


        if (canInvite) {
            // Attached only when inviting is allowed; the lambda captures this message's member,
            // so each bind replaces the previous target.
            mBinding.ivInvited.setOnDoubleClickListener {
                // Invites the entrant to a free seat, as the user card's invite does (a plain
                // member's role 0: the icon is hidden for other roles).
                Observable.fromCallable(InvideCallable().apply {
                    userId = enterRoomMember.uid
                    role = 0
                }).subscribeOn(Schedulers.io()).subscribe()
            }
        }
        viewVisible()
    }

    fun setData(chatRoomMessage: ChatRoomMessage) {
        viewGone()
        chatRoomMessage.member?.memberLevel
        // True only when the route equals chatRoomMemberInInvited; a null route compares as an
        // empty string and gives false.
        val canInvite =
            if ((chatRoomMessage.route ?: "") == "chatRoomMemberInInvited") true else false
        showMessage(
            canInvite,
            chatRoomMessage
        )
    }


}
