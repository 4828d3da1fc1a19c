/*
 * Helpers for room chat messages. classifyMessage sets a priority on a ChatRoomMessage from its
 * route and, for public-screen messages, from its attachment's first and second codes.
 * createRandomId makes a 16-character alphanumeric id, and createRoomNoticeMessage builds a notice
 * tip from the current room info. sendCustomMessage wraps a style in an attachment and hands it to
 * sendMessage, which sends it through SocketActionManager without acting on the outcome.
 */
package com.dorlavo.star.room.msg

import android.text.TextUtils
import com.lannolio.lite.commom.base.getStringByApp
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.model.IMCustomAttachment
import com.dorlavo.star.room.ws.model.im.IMReportBean
import java.security.SecureRandom
import java.util.Random
import roomUI.R as R_2

object MessageImUtils {

    // 根据消息的route和附件类型设置优先级
    fun classifyMessage(msg: ChatRoomMessage) {
        // A null or empty route leaves the priority untouched. Each matched route returns at once,
        // so at most one rule sets the priority.
        val route: String = msg.route ?: return
        if (route.isEmpty()) {
            return
        }

        if ("ChatRoomWinPkTip".equals(route, ignoreCase = true)) {
            msg.priority = 1
            return
        }

        if ("ChatRoomTip".equals(route, ignoreCase = true)) {
            msg.priority = 1
            return
        }

        // 文本消息
        // 内容包含用户昵称的,优先级是14
        if ("sendTextReport".equals(route, ignoreCase = true)) {
            var priority = 3
            // With code 1 and a content that contains userNick, the priority rises from 3 to 14.
            // For example, nick "Ann" in "hi Ann" gives 14, while code 2 gives 3.
            if (msg.code != null && msg.code == 1 && msg.userNick != null
                && msg.content.contains(msg.userNick)
            ) {
                priority = 14
            }
            msg.priority = priority
            return
        }

        //聊天回复优先级
        if ("ChatQuoteReply".equals(route, ignoreCase = true)) {
            msg.priority = 10
            return
        }

        // 房主提醒
        if ("roomOwnerReminder".equals(route, ignoreCase = true)) {
            msg.priority = 14
            return
        }

        //房间公告
        if ("ChatRoomNoticeTip".equals(route, ignoreCase = true)) {
            msg.priority = 7
            return
        }

        if ("chatRoomMemberIn".equals(route, ignoreCase = true)) {
            //成员通知
            msg.priority = 6
            return
        }

        if ("chatRoomMemberInInvited".equals(route, ignoreCase = true)) {//被邀请进入房间通知
            msg.priority = 6
            return
        }

        if ("RoomNoticeTip".equals(route, ignoreCase = true)) {
            msg.priority = 99
            return
        }

        // 被管理员加入黑名单
        if ("ChatRoomMemberBlackAdd".equals(route, ignoreCase = true)) {
            msg.priority = 9
            return
        }

        // 被管理员踢出房间
        if ("ChatRoomMemberKicked".equals(route, ignoreCase = true)) {
            msg.priority = 9
            return
        }

        // 同意上麦
        if ("userAcceptInvite".equals(route, ignoreCase = true)) {
            msg.priority = 9
            return
        }

        // 拒绝上麦
        if ("userRejectInvite".equals(route, ignoreCase = true)) {
            msg.priority = 9
            return
        }

        if ("sayHello".equals(route, ignoreCase = true)) {
            msg.priority = 8
            return
        }

        //礼物反馈
        if ("giftFeedback".equals(route, ignoreCase = true)) {
            msg.priority = 88
            return
        }

        // 房间关注提醒
        if ("ChatRoomFollowTip".equals(route, ignoreCase = true)) {
            msg.priority = 5
            return
        }

        //房间麦克风权限收回的消息头
        if ("ChatRoomMicroPermissionTip".equals(route, ignoreCase = true)) {
            msg.priority = 11
            return
        }

        //宝箱开出的消息
        if ("roomTreasureResult".equals(route, ignoreCase = true)) {
            msg.priority = 1323
            return
        }

        //公屏消息优先级
        if (!"sendMessageReport".equals(route, ignoreCase = true)) {
            if (!"sendPublicMsgNotice".equals(route, ignoreCase = true)) {
                return
            }
            val attr = msg.attachment
            if (attr == null || attr.first != 19700) {
                return
            }
        }

        // For sendMessageReport, a missing attachment also leaves the priority unset.
        val attr = msg.attachment ?: return

        // The attachment's first code picks the rule. Unlisted codes, and unlisted second values
        // under 115, 102 and 112, leave the priority unchanged.
        when (attr.first) {
            // Codes 3, 12 and 17 depend on the device tier: they give 12 when
            // getPhoneLevel().isHeight() is true, otherwise 13.
            3 -> msg.priority = if (KSAAppBasicConfig.getPhoneLevel().isHeight()) 12 else 13
            4 -> msg.priority = 1
            8 -> msg.priority = 9
            9 -> {
                // A single face with faceId 24 gives 17. Otherwise, a first face with faceId 23
                // gives 18, even when several faces are listed. Anything else, including a null or
                // empty list or a non-face attachment, gives 2.
                if (attr is FaceAttachment) {
                    val list = attr.faceReceiveInfos
                    if (list != null && list.size == 1 && list[0].faceId == 24) {
                        msg.priority = 17
                    } else if (list != null && list.size >= 1 && list[0].faceId == 23) {
                        msg.priority = 18
                    } else {
                        msg.priority = 2
                    }
                } else {
                    msg.priority = 2
                }
            }
            16 -> msg.priority = 16
            17 -> msg.priority = if (KSAAppBasicConfig.getPhoneLevel().isHeight()) 12 else 13
            84 -> msg.priority = 84
            85 -> msg.priority = 9
            99 -> msg.priority = 9
            100 -> msg.priority = 9
            115 -> when (attr.second) {
                1151 -> msg.priority = 1151
                1152 -> msg.priority = 1152
                1153 -> msg.priority = 1153
            }
            // 优先级由附件的second决定
            116 -> msg.priority = attr.second
            12 -> msg.priority = if (KSAAppBasicConfig.getPhoneLevel().isHeight()) 12 else 13
            73 -> msg.priority = 4
            76 -> msg.priority = 76
            87 -> msg.priority = 9
            97 -> msg.priority = 97
            102 -> when (attr.second) {
                1021 -> msg.priority = 1021
                1022 -> msg.priority = 1022
                1023 -> msg.priority = 1023
            }
            107 -> msg.priority = 84
            112 -> when (attr.second) {
                1121 -> msg.priority = 1121
                1122 -> msg.priority = 1122
                1123 -> msg.priority = 1123
            }
            118 -> msg.priority = 91
            10081 -> msg.priority = 9
            19700 -> msg.priority = 19700
            89 -> msg.priority = 89
            90 -> msg.priority = 99
            91 -> msg.priority = 99
            92 -> msg.priority = 92
            93 -> msg.priority = 93
        }
    }

    // 生成16位随机字符串
    fun createRandomId(): String {
        // Sixteen characters are drawn independently from these 62 digits and letters using
        // SecureRandom, so the length is always 16. Nothing checks that ids are unique.
        val str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val sb = StringBuffer()
        val random: Random = SecureRandom()
        for (i in 0..15) {
            val number = random.nextInt(str.length)
            sb.append(str[number])
        }
        return sb.toString()
    }

    fun createRoomNoticeMessage(): ChatRoomMessage {
        var notice = ""
        val roomInfo = AvRoomDataManager.getInstance().roomInfo
        // A room with a non-empty roomNotice uses it, and a room with an empty notice uses the
        // room_notice_default string.
        roomInfo?.let {
            notice = if (TextUtils.isEmpty(roomInfo.roomNotice)) {
                getStringByApp(R_2.string.room_notice_default)
            } else {
                roomInfo.roomNotice!!
            }
        }
        // This covers a null roomInfo, where notice is still empty and falls back to the default
        // string.
        if (TextUtils.isEmpty(notice)) {
            notice = "" + getStringByApp(R_2.string.room_notice_default)
        }
        val chatRoomMessage = ChatRoomMessage()
        // This route makes classifyMessage give the message priority 7.
        chatRoomMessage.route = "ChatRoomNoticeTip"
        chatRoomMessage.content = notice
        return chatRoomMessage
    }

    /** 发送customer attachType*/
    fun sendCustomMessage(style: Int, roomId: String) {
        // 35 and style are passed to IMCustomAttachment unchanged. roomId must be set, because
        // sendMessage uses it as the socket target.
        val attachment = IMCustomAttachment(35, style)
        val message = ChatRoomMessage()
        message.roomId = roomId
        message.attachment = attachment
        sendMessage(message)
    }

    fun sendMessage(message: ChatRoomMessage) {
        // Concatenating with "" turns a null roomId into the text "null". Both callbacks are
        // empty, so the caller learns nothing about the outcome.
        SocketActionManager.getInstance().sendMessage("" + message.roomId, message, object :
            SocketEventCallBack() {
            override fun onError(error: String?) {
            }

            override fun onSuccess(imReportBean: IMReportBean) {

            }
        })
    }
}
