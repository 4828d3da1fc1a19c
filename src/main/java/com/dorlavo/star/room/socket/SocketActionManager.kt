/*
 * Builds room socket requests and hands them to WebSocketController.send through one lazily
 * created shared instance. Each socket method fills a Json body, wraps it with
 * IMModelFactory.packRequest under a route name such as enterChatRoom or sendText, and passes it
 * on with its callback. When IMModelFactory.getInstance() is null, the packed request is null and
 * send still receives it. Most methods read the current room from AvRoomDataManager, which
 * enterRoom updates with role and owner. upMic is the exception: it goes through ApiRoomController
 * and does not use the socket.
 */
package com.dorlavo.star.room.socket

import android.text.TextUtils
import com.lannolio.lite.commom.utils.BCSpUtils
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.RoomInfo
import com.mivenix.lib.core.KSAAppBasicConfig
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.model.Json
import com.dorlavo.star.room.model.json.JsonParser
import com.dorlavo.star.room.screenmsg.RoomQuoteMessageUtils
import com.dorlavo.star.room.socket.constants.SocketConstants
import com.dorlavo.star.room.socket.controller.EnterRoomCallback
import com.dorlavo.star.room.socket.controller.SendQuoteMsgCallback
import com.dorlavo.star.room.socket.controller.SendTextMsgCallback
import com.dorlavo.star.room.socket.controller.SendToUserTextMsgCallback
import com.dorlavo.star.room.socket.controller.SocketRoomMsgController
import com.dorlavo.star.room.socket.listener.SocketEventCallBack
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.ImageMsgAttachment
import com.dorlavo.star.room.ws.model.im.IMModelFactory
import com.dorlavo.star.room.ws.model.im.IMProCallBack
import kotlin.LazyThreadSafetyMode

class SocketActionManager {
    companion object {
        @JvmStatic
        fun getInstance(): SocketActionManager = instanceHolder.value

        /**
         * SYNCHRONIZED lazy means the first getInstance call, from any thread, creates the single
         * instance, and every later call returns that same object.
         */
        private val instanceHolder: Lazy<SocketActionManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SocketActionManager() }
    }

        fun enterRoom(roomInfo: RoomInfo, type: Int, callback: IMProCallBack) {
            val instance = SocketRoomMsgController.getInstance()
            // Drops whatever task SocketHandleMsgManager holds before a new enter request is
            // built.
            SocketHandleMsgManager.getInstance().currentRunnableTask = null
            val avRoomDataManager = AvRoomDataManager.getInstance()
            //角色
            avRoomDataManager.visitorRole = roomInfo.visitorRole
            //房主
            avRoomDataManager.roomOwner = roomInfo.owner
            // Persists the enter type in preferences under the key room_enter_type.
            BCSpUtils.saveInt("room_enter_type", type)
            // updateAndGet applies IdIncrementOperator atomically to the shared counter and
            // returns the new value. That value goes to EnterRoomCallback together with the
            // caller's callback and the enter type.
            val eventIdCounter =
                WebSocketController.getInstance().eventIdCounter.updateAndGet(IdIncrementOperator())
            val webSocketController = WebSocketController.getInstance()
            var packRequest: Json? = null
            if (IMModelFactory.getInstance() != null) {
                val body = Json()
                // If put throws, the exception is swallowed and the request is sent without
                // room_id.
                try {
                    body.put("room_id", roomInfo.roomId)
                } catch (_: Exception) {
                }
                body.putStringSafe("os", "android")
                body.putIntSafe("enterType", type)
                body.putStringSafe("appVersion", KSAAppBasicConfig.appVersion)
                // The enterType field is what tells this body apart from the exitChatRoom body
                // built below.
                packRequest = IMModelFactory.packRequest(body, "enterChatRoom")
            }
            val enterRoomCallback =
                EnterRoomCallback(eventIdCounter, callback, instance, type)
            webSocketController.send(packRequest, enterRoomCallback)
        }

        fun exitRoom(roomId: Long, back: SocketEventCallBack?) {
            SocketRoomMsgController.getInstance()
            val webSocketController = WebSocketController.getInstance()
            // Same body shape as enterRoom minus enterType; the callback may be null and is passed
            // straight to send.
            val packRequest = if (IMModelFactory.getInstance() != null) {
                val body = Json()
                try {
                    body.put("room_id", roomId)
                } catch (_: Exception) {
                }
                body.putStringSafe("os", "android")
                body.putStringSafe("appVersion", KSAAppBasicConfig.appVersion)
                IMModelFactory.packRequest(body, "exitChatRoom")
            } else {
                null
            }
            webSocketController.send(packRequest, back)
        }

        fun sendMessage(roomId: String?, message: ChatRoomMessage, back: SocketEventCallBack?) {
            SocketRoomMsgController.getInstance()
            val json = Json()
            json.putStringSafe("room_id", roomId)
            // The attachment is serialized to a JSON string and sent as the value of the custom
            // field.
            json.putStringSafe("custom", message.attachment.toJson(true))
            val chatRoomMember = message.member
            if (chatRoomMember != null) {
                // If Gson throws, member is sent as "{}". If the message has no member, the member
                // key is left out entirely.
                var result = "{}"
                try {
                    result = JsonParser.gson.toJson(chatRoomMember)
                } catch (_: Throwable) {
                    // 其他未知错误
                }
                json.putStringSafe("member", result)
            }
            val webSocketController = WebSocketController.getInstance()
            val packRequest =
                if (IMModelFactory.getInstance() != null) IMModelFactory.packRequest(json, "sendMessage") else null
            webSocketController.send(packRequest, back)
        }

        fun sendQuoteMessage(messageContent: String, quoteMsg: ChatRoomMessage): Boolean {
            SocketRoomMsgController.getInstance()
            // Returns false without sending when there is no current room, the quote is not
            // quotable, it has no member, the nick is blank after trimming, or no uid can be
            // found.
            val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return false
            if (!RoomQuoteMessageUtils.isQuotable(quoteMsg)) {
                return false
            }
            val quotedMember = quoteMsg.member ?: return false
            val quotedNick = quotedMember.nick?.trim()?.takeIf { it.isNotEmpty() } ?: return false
            // Falls back to the account parsed as a Long, so a non-numeric account also ends in
            // false.
            val quotedUid = quotedMember.uid
                ?: quotedMember.account?.toLongOrNull()
                ?: return false
            val mention = "@$quotedNick"
            // With nick Ann the mention is "@Ann". "@Ann hi" and "@Ann" are kept as they are. "hi"
            // becomes "@Ann hi". "@Anna hi" fails the whitespace check on 'a' and becomes "@Ann
            // @Anna hi".
            val finalContent = if (
                messageContent.startsWith(mention) &&
                (messageContent.length == mention.length || messageContent[mention.length].isWhitespace())
            ) {
                messageContent
            } else {
                "$mention $messageContent"
            }
            // Image quotes use type 2 and must produce a non-empty image URL or the method returns
            // false. Every other quote uses type 1 with an empty pictureUrl.
            val messageType = if (quoteMsg.attachment is ImageMsgAttachment) 2 else 1
            val pictureUrl = if (messageType == 2) {
                RoomQuoteMessageUtils.getQuoteImageUrl(quoteMsg).ifEmpty { null } ?: return false
            } else {
                ""
            }
            val body = Json()
            body.putStringSafe("room_id", roomInfo.roomId.toString())
            body.putStringSafe("content", finalContent)
            body.putStringSafe("userNick", quotedNick)
            try {
                body.put("userUid", quotedUid)
            } catch (_: Exception) {
            }
            body.putIntSafe("messageType", messageType)
            try {
                body.put("erbanNo", quotedMember.erbanNo)
            } catch (_: Exception) {
            }
            // The quoted member's uniqueId is sent under the key hawaNo.
            body.putStringSafe("hawaNo", quotedMember.uniqueId)
            body.putStringSafe("pictureUrl", pictureUrl)
            body.putStringSafe("quoteText", RoomQuoteMessageUtils.getQuotePreviewText(quoteMsg))

            val webSocketController = WebSocketController.getInstance()
            val packRequest =
                if (IMModelFactory.getInstance() != null) IMModelFactory.packRequest(body, "ChatQuoteReply") else null
            val callback = SendQuoteMsgCallback(SocketConstants.SEND_QUOTE_MSG)
            webSocketController.send(packRequest, callback)
            // True only means the request was handed to send, not that the server accepted it.
            return true
        }

        fun sendTextReport(messageDetail: String) {
            SocketRoomMsgController.getInstance()
            val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
            // The trim strips every character up to and including space. Text that is blank after
            // trimming sends nothing, but the untrimmed text is what gets sent.
            if (TextUtils.isEmpty(messageDetail.trim { it <= ' ' })) {
                return
            }
            val message = ChatRoomMessage(roomInfo.roomId.toString(), messageDetail)
            message.route = "sendTextReport"
            val body = Json()
            body.putStringSafe("room_id", "${roomInfo.roomId}")
            if (message.content.isNotEmpty()) {
                body.putStringSafe("content", message.content)
            }
            val webSocketController = WebSocketController.getInstance()
            val packRequest =
                if (IMModelFactory.getInstance() != null) IMModelFactory.packRequest(body, "sendText") else null
            val callback = SendTextMsgCallback(SocketConstants.SEND_TEXT_MSG)
            webSocketController.send(packRequest, callback)
        }

        fun sendToUserTextMsg(userToUid: Long?, userOtherRole: Int?, userNick: String?, message: String?) {
            SocketRoomMsgController.getInstance()
            // Logs nick, uid and message at error level before the room check, so the log is
            // written even when nothing is sent.
            HxhlLog.e(SocketRoomMsgController.TAG, "sendToUserTextMsg nickName"+userNick +" uid"+userToUid+" message"+message)
            val roomInfo = AvRoomDataManager.getInstance().roomInfo ?: return
            val toUserMessage = ChatRoomMessage(roomInfo.roomId.toString(), userNick, userToUid, message, 1)
            toUserMessage.route = "sendTextReport"
            val body = Json()
            body.putStringSafe("room_id", "${roomInfo.roomId}")
            // Private fields are added only when the message contains the nick. "@Bo hello" with
            // nick Bo gets them all; "hello" sends a body with only room_id, still on the sendText
            // route.
            if (message != null && userNick != null && message.contains(userNick)) {
                body.putStringSafe("content", message)  //私文内容
                body.putStringSafe("userNick", userNick)    //被私文用户昵称
                // In this branch userToUid must be non-null; a null throws NullPointerException
                // before anything is sent.
                val uidValue: Long = userToUid!!
                try {
                    body.put("userUid", uidValue) //被私文用户Uid
                } catch (_: Exception) {
                }
                // A missing role is sent as 0.
                body.putIntSafe("userOtherRole", userOtherRole ?:0)   //被私文用户房间角色
                body.putIntSafe("messageType", 1)   //被私文类型： 1=普通文本 2=图片
            }
            HxhlLog.i("sendToUserTextMsg ${body}")
            val webSocketController = WebSocketController.getInstance()
            val packRequest =
                if (IMModelFactory.getInstance() != null) IMModelFactory.packRequest(body, "sendText") else null
            // Uses the same sendText route as sendTextReport; only the callback constant and the
            // extra body fields differ.
            val callback = SendToUserTextMsgCallback(SocketConstants.SEND_TO_USER_TEXT_MSG)
            webSocketController.send(packRequest, callback)
        }


        /**
         * 上麦
         */
        fun upMic(position: Int, upMicUid: String, roomId: Long, uid: Long, upOrDown: Boolean) {
            SocketRoomMsgController.getInstance()
            // The uid is converted to a string, and no callback is passed to
            // ApiRoomController.upMic.
            ApiRoomController.upMic(position, upMicUid, roomId, uid.toString(), upOrDown, null)
        }

}
