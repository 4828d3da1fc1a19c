/*
 * Renders the sender header of a room screen message: avatar, gender, role badge, nick, levels and
 * VIP animation. setData hides the whole view when the message has no member. Otherwise it sets
 * each part from the member's fields, and clicks on the avatar or nick go to routeMessage.
 * routeMessage can also be called statically. It chooses which account the tapped message refers
 * to, posts a user_info_card request to RoomEventObserverManager.showDialogFragmentEvent, and
 * hides the soft keyboard.
 */
package com.dorlavo.star.room.screenmsg.v

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.utils.KeyboardUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.mivenix.lib.core.toAssetUrl
import com.mivenix.star.lib.player.loadPagFromUrl
import com.dorlavo.star.room.core.bean.RoomOperateBean
import com.dorlavo.star.room.core.bean.ShowDialogFragmentBean
import com.dorlavo.star.room.core.bean.ShowDialogInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.screenmsg.RoomMessageAdapterUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.RoomTipAttachment
import obrinex.R as CommonRes
import java.util.regex.Matcher
import java.util.regex.Pattern
import roomUI.databinding.ViewRoomScreenUserInfoBinding

class RoomScreenUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
    defStyleRes: Int = defaultValue
): LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        private const val defaultValue = 0

        /**
         * Nothing happens when the message has no member or its route is ChatRoomTip, ignoring
         * case. For sendMessageReport routes, an attachment whose first is 2 takes the uid from
         * RoomTipAttachment, while first values 3, 84, 12, 9 and 17 use the member's account.
         */
        @JvmStatic
        fun routeMessage(view: View, message: ChatRoomMessage) {
            HxhlLog.e("chatRoomMessage route----->", message.route)
            val member = message.member ?: return
            if ("ChatRoomTip".equals(message.route, true)) {
                return
            }
            var account = ""
            if ("sendMessageReport".equals(message.route, true)) {
                val adapterData = message.attachment
                adapterData?.let {
                    if (it.first == 2) {
                        account = "${(it as RoomTipAttachment).uid}"
                    } else if (it.first == 3 || it.first == 84 || it.first == 12 || it.first == 9 || it.first == 17) {
                        account = member.account
                    }
                }
            }
            // The member is non-null at this point, so any other route or attachment falls back to
            // the member's account. For example, route sendMessageReport with first 5 uses
            // member.account.
            if (account.isEmpty() && !(message.member == null)) {
                account = member.account
            }
            if (account.isEmpty()) {
                return
            }
            // The dialog id comes from the chosen account, but the operate payload always carries
            // the message member. When first is 2, the id and the member info can therefore
            // describe different users.
            RoomEventObserverManager.showDialogFragmentEvent.value =
                ShowDialogFragmentBean(
                    "user_info_card",
                    ShowDialogInfoBean(
                        account.toLong(),
                        RoomOperateBean(
                            "msgUserInfo",
                            RoomMessageAdapterUtils.run { member.toSimpleUserInfo() }
                        )
                    )
                )
            KeyboardUtils.hideSoftInput(view)
        }
    }

    lateinit var mBinding: ViewRoomScreenUserInfoBinding

    init {
        mBinding = ViewRoomScreenUserInfoBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL
        gravity = Gravity.START
    }

    /**
     * A member-less message hides the header and returns early. Because of that early return, its
     * click listeners from an earlier bind are not replaced.
     */
    fun setData(chatRoomMessage: ChatRoomMessage) {
        val member = chatRoomMessage.member
        if (member == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The role icon is reset to gone first, so a member with a role other than 1 or 2 shows no
        // badge left over from an earlier bind.
        mBinding.ivRole.viewGone()
        val sourceflag = chatRoomMessage.route ?: ""
        // This changes the member object itself rather than a copy, so the zeroed otherRole stays
        // on the message after this bind.
        if (sourceflag == "roomOwnerReminder") {
            member.otherRole = 0
        }

        // The isOtherRole check wins over role. After it, role 1 gets the admin icon and role 2
        // gets the owner icon.
        if (WsDataUtils.isOtherRole(member)) {
            mBinding.ivRole.viewGone()
        } else if (member.role == 1) {
            mBinding.ivRole.viewVisible()
            mBinding.ivRole.setImageResource(CommonRes.drawable.ic_common_room_admin)
        } else if (member.role == 2) {
            mBinding.ivRole.viewVisible()
            mBinding.ivRole.setImageResource(CommonRes.drawable.ic_common_room_owner)
        }

        // Any gender other than 1, including 0, gets the female icon.
        mBinding.ivGender.setImageResource(if (member.gender == 1) CommonRes.drawable.ic_gender_male else CommonRes.drawable.ic_gender_female)
        UserInfoUtils.loadUserAvatar(2, mBinding.ivAvatar, member, elneRo.R.drawable.ic_ph_rf_people_deep, 26, 26)

        val memberFormLevel = member.memberLevel
        var nick = member.nick
        mBinding.tvNick.viewVisible()
        // A level of zero or below uses a plain nick with the gradient cleared. Each run of
        // letters, digits and whitespace is colored color_white_60, and every other character
        // keeps the default text color. For example, in "Ann★ 7" the spans cover "Ann" and " 7",
        // and ★ is untouched.
        if (memberFormLevel <= 0) {
            mBinding.tvNick.clearGradientColors()
            val nickText = nick ?: ""
            mBinding.tvNick.text = nickText
            val highlightColor = ResUtils.getColor(CommonRes.color.color_white_60)
            val spannable = SpannableString(nickText)
            val pattern = Pattern.compile("[\\p{L}\\p{N}\\s]+")
            val matcher: Matcher = pattern.matcher(nickText)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.tvNick.text = spannable
        } else {
            // Levels 1 to 5 each read their own screen_user_nick_color array, and any level above
            // 5 reuses color5. Entries that cannot be read as a color become 0, the default passed
            // to getColor. Each TypedArray is recycled once its colors have been copied out.
            mBinding.tvNick.text = nick
            val colors: IntArray
            if (memberFormLevel == 1) {
                val typedArray = this.context.resources.obtainTypedArray(CommonRes.array.screen_user_nick_color1)
                colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                mBinding.tvNick.setGradientColors(colors)
            } else if (memberFormLevel == 2) {
                val typedArray = this.context.resources.obtainTypedArray(CommonRes.array.screen_user_nick_color2)
                colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                mBinding.tvNick.setGradientColors(colors)
            } else if (memberFormLevel == 3) {
                val typedArray = this.context.resources.obtainTypedArray(CommonRes.array.screen_user_nick_color3)
                colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                mBinding.tvNick.setGradientColors(colors)
            } else if (memberFormLevel == 4) {
                val typedArray = this.context.resources.obtainTypedArray(CommonRes.array.screen_user_nick_color4)
                colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                mBinding.tvNick.setGradientColors(colors)
            } else if (memberFormLevel == 5) {
                val typedArray = this.context.resources.obtainTypedArray(CommonRes.array.screen_user_nick_color5)
                colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                mBinding.tvNick.setGradientColors(colors)
            } else {
                val typedArray = this.context.resources.obtainTypedArray(CommonRes.array.screen_user_nick_color5)
                colors = IntArray(typedArray.length())
                for (i in colors.indices) {
                    colors[i] = typedArray.getColor(i, 0)
                }
                typedArray.recycle()
                mBinding.tvNick.setGradientColors(colors)
            }
        }
        // A non-null adminRole of 0 or more hides the level view and both VIP views. A null
        // adminRole counts as -1, so levels are shown.
        if ((member.adminRole ?: -1) > -1) {
            mBinding.levelView.viewGone()
            mBinding.ivMemberLevel.viewGone()
            mBinding.pagMemberLevel.viewGone()
        } else {
            mBinding.levelView.viewVisible()
            // A null experLevel or charmLevel is shown as level 0.
            mBinding.levelView.setLevel(
                member.experLevel ?: 0,
                member.charmLevel ?: 0,
                38,
                16,
            )
            // Both VIP views are hidden first. Only memberLevel values 1 to 5 map to a PAG asset;
            // any other value gives an empty URL, and no animation is shown.
            mBinding.ivMemberLevel.viewGone()
            mBinding.pagMemberLevel.viewGone()
            val pagUrl = when (member.memberLevel) {
                1 -> toAssetUrl("ic_vip_1.pag")
                2 -> toAssetUrl("ic_vip_2.pag")
                3 -> toAssetUrl("ic_vip_3.pag")
                4 -> toAssetUrl("ic_vip_4.pag")
                5 -> toAssetUrl("ic_vip_5.pag")
                else -> ""
            }
            if(!pagUrl.isNullOrEmpty())
            {
                mBinding.pagMemberLevel.viewVisible()
                mBinding.pagMemberLevel.repeatCount = -1
                ResourceLoaderUtils.loadPagFromUrl(
                    mBinding.pagMemberLevel,
                    pagUrl
                )
            }
        }
        // The super-user tag is hidden on every bind that has a member.
        mBinding.superUserTag.viewGone()
        // Each bind sets new listeners on the avatar and the nick that capture this call's
        // message, so both open the card for the message currently bound.
        mBinding.ivAvatar.setOnClick {
            routeMessage(this@RoomScreenUserInfoView, chatRoomMessage)
        }
        mBinding.tvNick.setOnClick {
            routeMessage(this@RoomScreenUserInfoView, chatRoomMessage)
        }
    }

}
