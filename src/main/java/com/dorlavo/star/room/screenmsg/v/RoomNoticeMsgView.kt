/*
 * Turns room operation events into a one-line system notice inside the chat screen. Each entry
 * point hides the view, builds a sentence from a localized template filled with nicknames, colours
 * those nicknames, and can attach clickable user spans. It then puts the result in
 * mBinding.tvContent and shows the view again. setOperationData picks its wording from a string
 * event name and an ImOperationMemberBean. The IMCustomAttachment overload of setData picks by the
 * attachment's numeric `second` code and then by its concrete class. The ChatRoomMessage overload
 * shows raw text. Spans only respond to taps when LinkMovementMethod is set, so every branch that
 * adds spans sets it last.
 */
package com.dorlavo.star.room.screenmsg.v

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.user.model.BaseOtherUserInfo
import com.dorlavo.star.room.screenmsg.BmSpannableUtils
import com.dorlavo.star.room.screenmsg.RoomMessageAdapterUtils
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FollowRoomAttachment
import com.dorlavo.star.room.ws.att.ImOperationMemberBean
import com.dorlavo.star.room.ws.att.MemberAskedOutRoomAttachment
import com.dorlavo.star.room.ws.att.RoomClearScreenAttachment
import com.dorlavo.star.room.ws.att.RoomMicModelUpdateIMAttachment
import com.dorlavo.star.room.ws.att.RoomMicNumberUpdateIMAttachment
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment
import com.dorlavo.star.room.ws.att.RoomSwitchMusicAttachment
import com.dorlavo.star.room.ws.att.RoomTypeChangeAttachment
import com.dorlavo.star.room.ws.att.TalkMsgAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import roomUI.R
import roomUI.databinding.ItemRoomNoticeBinding
import java.util.Locale

/**
 * A horizontal LinearLayout that holds the inflated notice layout. It is filled through
 * setOperationData or one of the setData overloads, and one instance can be filled again and again
 * with different events.
 */
class RoomNoticeMsgView : LinearLayout {
    /**
     * Assigned only in the four-argument constructor. Every other constructor delegates to that
     * one, so the binding exists before any setter can run.
     */
    lateinit var mBinding: ItemRoomNoticeBinding

    /**
     * Each shorter constructor chains down to the four-argument one, so inflation, padding and
     * background are set up exactly once whichever constructor the framework or caller uses.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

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
        // Passing this with attachToParent true makes the layout's views children of this
        // LinearLayout, so tvContent is reached through the binding rather than through a separate
        // root view.
        mBinding = ItemRoomNoticeBinding.inflate(
            LayoutInflater.from(context), this,
            true
        )
        orientation = HORIZONTAL
        // The padding comes from RoomMessageAdapterUtils.horizontalPadding and verticalPadding,
        // the values that object exposes, and the same value is used on both ends of each axis.
        setPadding(
            RoomMessageAdapterUtils.horizontalPadding,
            RoomMessageAdapterUtils.verticalPadding,
            RoomMessageAdapterUtils.horizontalPadding,
            RoomMessageAdapterUtils.verticalPadding
        )
        // The drawable is loaded through ResUtils once, at construction. Later calls change only
        // the text and the movement method, never the background.
        background = ResUtils.getDrawable(R.drawable.bg_screen_common_msg)
    }

    /**
     * Fills the notice from an ImOperationMemberBean chosen by the event name in type. Each
     * handled branch formats a template with user1 (the actor) and user2 (the other party),
     * colours both names, and adds per-user spans tagged with an event key. Some of these steps
     * write to the bean passed in.
     */
    fun setOperationData(data: Any?, type: String?) {
        // Hides the view before the content changes. A null or empty type returns here, so the
        // view stays gone. Any other type reaches viewVisible at the end, even one that matches no
        // branch.
        viewGone(this)
        if (type == null || type.isEmpty()) {
            return
        }
        when (type) {
            "ChatRoomMemberKicked" -> {
                if (data is ImOperationMemberBean) {
                    // User1's display name comes from WsDataUtils.getUserNick, which takes the
                    // role and both nickname fields. User2 goes through formatRoomPersonName with
                    // level2 instead.
                    val userNick1 = "${
                        WsDataUtils.getUserNick(
                            data.otherRole1,
                            data.nick1, data.otherNick1
                        )
                    }"
                    val userNick2 = RoomMessageAdapterUtils.formatRoomPersonName(
                        data.nick2,
                        data.level2
                    )
                    // The template gets userNick1 as its first argument and userNick2 as its
                    // second. Locale.ENGLISH keeps any locale-sensitive formatting in the template
                    // the same on every device locale.
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_operation_hint_3),
                        userNick1, userNick2
                    )
                    // The spannable is built from the same content string, so the positions where
                    // the nicknames are found line up with the text the spans are later added to.
                    val spanStr = BmSpannableUtils.markTwoTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick1, userNick2
                    )
                    // A null uid1 becomes 0L. The tag "roomKickOut" and the bean itself are handed
                    // to appendUser1Span along with the name to locate in content.
                    RoomMessageAdapterUtils.appendUser1Span(
                        spanStr,
                        content,
                        userNick1,
                        data.uid1 ?: 0L,
                        "roomKickOut",
                        data
                    )

                    // This writes to the caller's bean, so the zeroed otherRole2 stays on the
                    // object after this method returns. It happens after userNick1 was built from
                    // otherRole1, so only the user2 span sees the change.
                    data.otherRole2 = 0
                    RoomMessageAdapterUtils.appendUser2Span(
                        spanStr, content, userNick2,
                        data.uid2 ?: 0L, "roomOperatorKickOut", data
                    )

                    mBinding.tvContent.text = spanStr
                    // Without LinkMovementMethod the TextView ignores taps on the spans added
                    // above.
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            "ChatRoomMemberBlackAdd" -> {
                if (data is ImOperationMemberBean) {
                    // Here user1's name comes from getUserNick1, which takes the whole bean,
                    // unlike the kick branch, which passes the fields one by one.
                    val userNick1 = "${WsDataUtils.getUserNick1(data)}"
                    val userNick2 = RoomMessageAdapterUtils.formatRoomPersonName(
                        data.nick2,
                        data.level2
                    )

                    // level1 equal to 5 selects the hint_11 template, and the check at 144 selects
                    // the Vip5 tags. For example, level1 = 5 gives "roomBeBlackListVip5" and
                    // "roomOperatorBlackListVip5", while level1 = 3 or null gives hint_4 with
                    // "roomBeBlackList" and "roomOperatorBlackList".
                    val content = if (data.level1 == 5) {
                        String.format(
                            Locale.ENGLISH,
                            ResUtils.getString(R.string.room_operation_hint_11),
                            userNick1, userNick2
                        )
                    } else {
                        String.format(
                            Locale.ENGLISH,
                            ResUtils.getString(R.string.room_operation_hint_4),
                            userNick1, userNick2
                        )
                    }
                    val spanStr = BmSpannableUtils.markTwoTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick1, userNick2
                    )

                    if (data.level1 == 5) {
                        RoomMessageAdapterUtils.appendUser1Span(
                            spanStr,
                            content,
                            userNick1,
                            data.uid1 ?: 0L,
                            "roomBeBlackListVip5",
                            data
                        )
                        // otherRole2 is cleared in both level branches before the user2 span is
                        // added, just as in the kick and invite branches.
                        data.otherRole2 = 0
                        RoomMessageAdapterUtils.appendUser2Span(
                            spanStr,
                            content,
                            userNick2,
                            data.uid2 ?: 0L,
                            "roomOperatorBlackListVip5",
                            data
                        )
                    } else {
                        RoomMessageAdapterUtils.appendUser1Span(
                            spanStr,
                            content,
                            userNick1,
                            data.uid1 ?: 0L,
                            "roomBeBlackList",
                            data
                        )
                        data.otherRole2 = 0
                        RoomMessageAdapterUtils.appendUser2Span(
                            spanStr,
                            content,
                            userNick2,
                            data.uid2 ?: 0L,
                            "roomOperatorBlackList",
                            data
                        )
                    }

                    mBinding.tvContent.text = spanStr
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            "userAcceptInvite" -> {
                if (data is ImOperationMemberBean) {
                    // Accepting an invite uses hint_7 and tags the two users "roomAcceptMic" and
                    // "roomInvitationMic". Apart from that it follows the same two-name flow as
                    // the kick branch.
                    val userNick1 = "${WsDataUtils.getUserNick1(data)}"
                    val userNick2 =
                        RoomMessageAdapterUtils.formatRoomPersonName(data.nick2, data.level2)
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_operation_hint_7),
                        userNick1, userNick2
                    )
                    val spanStr = BmSpannableUtils.markTwoTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick1, userNick2
                    )
                    RoomMessageAdapterUtils.appendUser1Span(
                        spanStr,
                        content,
                        userNick1,
                        data.uid1 ?: 0L,
                        "roomAcceptMic",
                        data
                    )
                    data.otherRole2 = 0
                    RoomMessageAdapterUtils.appendUser2Span(
                        spanStr,
                        content,
                        userNick2,
                        data.uid2 ?: 0L,
                        "roomInvitationMic",
                        data
                    )

                    mBinding.tvContent.text = spanStr
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            "userRejectInvite" -> {
                if (data is ImOperationMemberBean) {
                    // Both values start empty. If neither uid1 nor uid2 is the logged-in user, the
                    // format at 235 runs on an empty template and the notice text is empty.
                    var content = ""
                    var userNick1 = ""
                    // Which side is the local user decides both the template and whose name is
                    // shown. If uid1 is local, the raw nick2 is shown with hint_8. If uid2 is
                    // local, the formatted user1 name is shown with hint_9. userNick1 is just the
                    // variable that holds the one name.
                    if (UserInfoUtils.isLoginUser(data.uid1)) {
                        content =
                            ResUtils.getString(R.string.room_operation_hint_8);
                        userNick1 = data.nick2 ?: ""
                    } else if (UserInfoUtils.isLoginUser(data.uid2)) {
                        content =
                            ResUtils.getString(R.string.room_operation_hint_9);
                        userNick1 = "${WsDataUtils.getUserNick1(data)}"
                    }
                    // Both rejection templates take a single name, so only userNick1 is passed and
                    // only one name is coloured below.
                    content = String.format(Locale.ENGLISH, content, userNick1)
                    val spanStr = BmSpannableUtils.markTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick1
                    )
                    // When uid2 is local, the shown name belongs to user1, so the span links to
                    // uid1. Otherwise the shown name is nick2 (or empty), so the user2 span links
                    // to uid2 while reusing userNick1 as the text to find.
                    if (UserInfoUtils.isLoginUser(data.uid2)) {
                        RoomMessageAdapterUtils.appendUser1Span(
                            spanStr,
                            content,
                            userNick1,
                            data.uid1 ?: 0L,
                            "roomDeclinedMic",
                            data
                        )
                    } else {
                        data.otherRole2 = 0
                        RoomMessageAdapterUtils.appendUser2Span(
                            spanStr,
                            content,
                            userNick1,
                            data.uid2 ?: 0L,
                            "roomBeDeclinedMic",
                            data
                        )
                    }
                    mBinding.tvContent.text = spanStr;
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
        // Reached by every non-empty type, including ones with no branch. In that case tvContent
        // keeps whatever text it had from the previous call.
        viewVisible(this)
    }

    /**
     * Shows the message's content as it is, with no colouring or spans. The movement method is not
     * touched, so one set by an earlier call stays on the TextView.
     */
    fun setData(chatRoomMessage: ChatRoomMessage) {
        viewGone(this)
        mBinding.tvContent.text = chatRoomMessage.content
        viewVisible(this)
    }

    /**
     * Fills the notice from a custom attachment. Code 82 is handled on its own; every other code
     * goes through an ordered chain of class checks where the first match wins. A null attachment
     * leaves the view hidden.
     */
    fun setData(data: IMCustomAttachment?) {
        viewGone(this)
        if (data == null) return
        // Resets link handling before each fill, so branches that show plain text do not keep the
        // LinkMovementMethod from an earlier event. Branches that add spans set it again.
        mBinding.tvContent.movementMethod = null
        // The numeric subtype stored in `second` drives the outer when. It is checked again inside
        // the RoomQueueMsgAttachment branch further down.
        val type = data.second
        when (type) {
            82 -> {
                if (data is RoomQueueMsgAttachment) {
                    // A null userNick1 becomes an empty string, while the operator name goes
                    // through formatRoomPersonName with operatorRole.
                    val userNick1 = "${data.userNick1 ?: ""}"
                    val userNick2 =
                        RoomMessageAdapterUtils.formatRoomPersonName(
                            data.operatorNick,
                            data.operatorRole
                        )
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_operation_hint_2),
                        userNick1, userNick2
                    )

                    // markTwoSpanClick makes both names clickable, each with its own
                    // RoomMsgUserInfoAction. The integer tells the two apart: this call uses 0 and
                    // 1, and the other call sites use 2/3, 4/5 and 6/7, so a new pair must not
                    // reuse these.
                    val spanStr = BmSpannableUtils.markTwoSpanClick(
                        content,
                        userNick1,
                        userNick2,
                        color = ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        RoomMsgUserInfoAction(
                            data,
                            0
                        ), RoomMsgUserInfoAction(data, 1)
                    )

                    mBinding.tvContent.text = spanStr;
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            else -> {
                // Reached for every code other than 82. The class checks run in this order, and an
                // attachment of a type not listed here leaves the text unchanged.
                if (data is RoomMicNumberUpdateIMAttachment) {
                    val userNick2 =
                        RoomMessageAdapterUtils.formatRoomPersonName(
                            data.operatorNick,
                            data.operatorRole
                        )
                    // The mic-count template takes only the operator's name. That name is coloured
                    // and then linked to operatorUid under the tag "RoomNumberChange".
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_operation_hint_5),
                        userNick2
                    )

                    val spanStr = BmSpannableUtils.markTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick2
                    )

                    RoomMessageAdapterUtils.appendUser1Span(
                        spanStr,
                        content,
                        userNick2,
                        data.operatorUid ?: 0L,
                        "RoomNumberChange",
                        data
                    )

                    mBinding.tvContent.text = spanStr
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                } else if (data is RoomMicModelUpdateIMAttachment) {
                    // An applyMicrophone value of 1 shows the "opened" text, and any other value,
                    // including null, shows "closed". This is plain text, so the movement method
                    // stays null from 277.
                    mBinding.tvContent.text =
                        if (data.applyMicrophone == 1) {
                            ResUtils.getString(R.string.opened_the_mic_queue)
                        } else {
                            ResUtils.getString(R.string.closed_the_mic_queue)
                        }
                } else if (data is RoomQueueMsgAttachment) {
                    // Code 82 never gets here because the outer when takes it first. The remaining
                    // codes map to hints out of numeric order (155 to hint_1, 153 to hint_5), and
                    // an unlisted code leaves the text as it was.
                    when (type) {
                        153 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.room_notice_hint_5)
                        }
                        154 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.room_notice_hint_6)
                        }
                        155 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.room_notice_hint_1)
                        }
                        156 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.room_notice_hint_2)
                        }
                        157 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.room_notice_hint_3)
                        }
                        158 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.room_notice_hint_4)
                        }
                        1011 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.entry_limit_close_hint)
                        }
                        101 -> {
                            mBinding.tvContent.text =
                                ResUtils.getString(R.string.entry_limit_open_hint)
                        }
                    }
                } else if (data is RoomClearScreenAttachment) {
                    val userNick2 =
                        RoomMessageAdapterUtils.formatRoomPersonName(
                            data.operatorNick,
                            data.operatorRole
                        )
                    // Clearing the screen uses hint_1 with only the operator's name. The name is
                    // linked to operatorUid under "RoomClearScreen".
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_operation_hint_1),
                        userNick2
                    )

                    val spanStr = BmSpannableUtils.markTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick2
                    )

                    RoomMessageAdapterUtils.appendUser1Span(
                        spanStr,
                        content,
                        userNick2,
                        data.operatorUid ?: 0L,
                        "RoomClearScreen",
                        data
                    )

                    mBinding.tvContent.text = spanStr
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                } else if (data is RoomSwitchMusicAttachment) {
                    // The raw message is set first and then replaced at 416 by the same message
                    // with operatorNick coloured. No click span or movement method is added, so
                    // this notice cannot be tapped.
                    mBinding.tvContent.text = data.operatorMessage ?: ""
                    val userNick1 = "${data.operatorNick ?: ""}"
                    val content = data.operatorMessage
                    val spanStr = BmSpannableUtils.markTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick1
                    )
                    mBinding.tvContent.text = spanStr
                } else if (data is MemberAskedOutRoomAttachment) {
                    val userNick1 = "${data.userNick1 ?: ""}"
                    val userNick2 =
                        RoomMessageAdapterUtils.formatRoomPersonName(
                            data.operatorNick,
                            data.operatorRole
                        )
                    // Uses the same hint_3 template as the kick event in setOperationData, but
                    // both names are made clickable through markTwoSpanClick with actions 2 and 3.
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_operation_hint_3),
                        userNick1, userNick2
                    )

                    val spanStr = BmSpannableUtils.markTwoSpanClick(
                        content,
                        userNick1,
                        userNick2,
                        color = ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        RoomMsgUserInfoAction(
                            data,
                            2
                        ), RoomMsgUserInfoAction(data, 3)
                    )

                    mBinding.tvContent.text = spanStr;
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                } else if (data is RoomTypeChangeAttachment) {
                    // dataBean may be null. The safe calls then pass nulls into
                    // formatRoomPersonName, and the span falls back to uid 0L.
                    val attachment = data.dataBean
                    val userNick2 =
                        RoomMessageAdapterUtils.formatRoomPersonName(
                            attachment?.operatorNick,
                            attachment?.operatorRole
                        )
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_type_change_hint),
                        userNick2
                    )

                    val spanStr = BmSpannableUtils.markTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick2
                    )

                    // The room-type change links the operator under the "RoomClearScreen" tag, the
                    // same tag the clear-screen branch uses.
                    RoomMessageAdapterUtils.appendUser1Span(
                        spanStr,
                        content,
                        userNick2,
                        attachment?.operatorUid ?: 0L,
                        "RoomClearScreen",
                        data
                    )

                    mBinding.tvContent.text = spanStr
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                } else if (data is FollowRoomAttachment) {
                    // userNick1 is passed on as it is, with no null fallback or role formatting,
                    // into a single-name template. It is linked to data.uid under "RoomFollow".
                    val userNick1 = data.userNick1
                    val content = String.format(
                        Locale.ENGLISH,
                        ResUtils.getString(R.string.room_operation_hint_10),
                        userNick1
                    )

                    val spanStr = BmSpannableUtils.markTextColor(
                        ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                        content, userNick1
                    )

                    RoomMessageAdapterUtils.appendUser1Span(
                        spanStr,
                        content,
                        userNick1,
                        data.uid ?: 0L,
                        "RoomFollow",
                        data
                    )

                    mBinding.tvContent.text = spanStr;
                    mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                } else if (data is TalkMsgAttachment) {
                    val userNick1 = "${data.userNick1 ?: ""}"
                    val userNick2 = data.userNick2 ?: ""
                    // The duration text is built only for talkType 0. timeType 1, 2 and 3 choose
                    // fixed strings, and any other value falls back to the attachment's `second`
                    // value followed by "s": for example, a `second` of 30 gives "30s".
                    val timeDes = if (data.talkType == 0) {
                        // talkType 0: muted for a duration given by timeType, otherwise unmuted
                        when (data.timeType) {
                            1 -> {
                                ResUtils.getString(R.string.ten_minutes)
                            }
                            2 -> {
                                ResUtils.getString(R.string.one_hous)
                            }
                            3 -> {
                                ResUtils.getString(R.string.one_days)
                            }
                            else -> {
                                "${data.second}s"
                            }
                        }
                    } else ""

                    if (data.talkType == 0) {
                        // The operator name is userNick1 formatted with operatorRole, while the
                        // target userNick2 is left raw. The mute template takes three arguments:
                        // name, target and duration.
                        val name = RoomMessageAdapterUtils.formatRoomPersonName(
                            userNick1, data.operatorRole
                        )
                        val content = String.format(
                            Locale.ENGLISH,
                            ResUtils.getString(R.string.room_screen_mute),
                            name, userNick2, timeDes
                        )

                        // Both names get their own click actions, 4 and 5. The appendUser1Span
                        // call below adds a further span on the operator's name, tied to
                        // operatorUid under "RoomFollow".
                        val spanStr = BmSpannableUtils.markTwoSpanClick(
                            content,
                            name,
                            userNick2,
                            color = ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                            RoomMsgUserInfoAction(
                                data,
                                4
                            ), RoomMsgUserInfoAction(data, 5)
                        )

                        RoomMessageAdapterUtils.appendUser1Span(
                            spanStr,
                            content,
                            name,
                            data.operatorUid ?: 0L,
                            "RoomFollow",
                            data
                        )

                        mBinding.tvContent.text = spanStr;
                        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        // The unmute template takes only two arguments, and timeDes is not used on
                        // this path. The two click actions are 6 and 7, and no extra
                        // appendUser1Span is added.
                        val name = RoomMessageAdapterUtils.formatRoomPersonName(
                            userNick1, data.operatorRole
                        )
                        val content = String.format(
                            Locale.ENGLISH,
                            ResUtils.getString(R.string.room_screen_unmute),
                            name, userNick2
                        )

                        val spanStr = BmSpannableUtils.markTwoSpanClick(
                            content,
                            name,
                            userNick2,
                            color = ResUtils.getColor(obrinex.R.color.basic_color_yellow_300),
                            RoomMsgUserInfoAction(
                                data,
                                6
                            ), RoomMsgUserInfoAction(data, 7)
                        )

                        mBinding.tvContent.text = spanStr;
                        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
        // Reached by every non-null attachment, including those that matched no class or code.
        // Those keep the previous text, with the movement method cleared at 277.
        viewVisible(this)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
